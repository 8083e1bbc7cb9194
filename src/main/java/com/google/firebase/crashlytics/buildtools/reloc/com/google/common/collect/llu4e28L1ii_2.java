/*
 * Consumer that forwards each accepted element, together with two captured objects, to a static
 * method chosen by an integer case. Case 0 goes to
 * CollectSpliterators$1_1FlatMapSpliterator.IL1Iii, and any other value goes to
 * ImmutableMultimap.I丨L.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

// Shared lambda class; the case index selects which body runs.
public final class llu4e28L1ii_2 implements Consumer {

    public final int IL1Iii;

    public final Object I1I;

    public final Object ILil;

    @Override
    public final void accept(Object element) {
        switch (this.IL1Iii) {
            case 0:
                CollectSpliterators$1_1FlatMapSpliterator.IL1Iii((Consumer) this.I1I, (Function) this.ILil, element);
                return;
            default:
                ImmutableMultimap.I丨L((BiConsumer) this.ILil, this.I1I, element);
                return;
        }
    }

    public llu4e28L1ii_2(int i, Object first, Object second) {
        this.IL1Iii = i;
        // The first constructor argument lands in ILil and the second in I1I. In case 0 the first
        // must therefore be the Function and the second the Consumer.
        this.ILil = first;
        this.I1I = second;
    }
}
