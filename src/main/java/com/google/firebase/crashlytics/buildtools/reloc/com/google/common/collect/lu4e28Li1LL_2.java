/*
 * Consumer that routes each element, with two captured objects, to one of three static methods
 * picked by a case index. Case 0 goes to AbstractMapBasedMultimap.I1I, case 1 to
 * Iterables$4.IL1Iii, and any other value to Iterables$5.IL1Iii.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Function;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Predicate;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

// Shared lambda class; the case index selects which body runs.
public final class lu4e28Li1LL_2 implements Consumer {

    public final int IL1Iii;

    public final Object I1I;

    public final Object ILil;

    @Override
    public final void accept(Object element) {
        switch (this.IL1Iii) {
            case 0:
                AbstractMapBasedMultimap.I1I((BiConsumer) this.ILil, this.I1I, element);
                return;
            case 1:
                // Here ILil holds the base Predicate and I1I holds the downstream Consumer.
                Iterables$4.IL1Iii((Predicate) this.ILil, (Consumer) this.I1I, element);
                return;
            default:
                // In the default case the roles flip: ILil is a Consumer and I1I is a base
                // Function.
                Iterables$5.IL1Iii((Consumer) this.ILil, (Function) this.I1I, element);
                return;
        }
    }

    public lu4e28Li1LL_2(int i, Object first, Object second) {
        this.IL1Iii = i;
        // Arguments are stored crosswise, the first in ILil and the second in I1I; swapping them
        // at a call site fails with a ClassCastException in accept.
        this.ILil = first;
        this.I1I = second;
    }
}
