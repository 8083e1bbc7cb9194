/*
 * Supplier that calls Comparators.IL1Iii with the captured int and Comparator on each get; nothing
 * is cached in this class.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class u4e28lu4e28 implements Supplier {

    public final int I1I;

    public final Comparator I丨L;

    public u4e28lu4e28(int i, Comparator comparator) {
        this.I1I = i;
        this.I丨L = comparator;
    }

    @Override
    public final Object get() {
        return Comparators.IL1Iii(this.I1I, this.I丨L);
    }
}
