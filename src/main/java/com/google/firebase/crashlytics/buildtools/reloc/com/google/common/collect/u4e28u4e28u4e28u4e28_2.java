/*
 * Supplier with no captured state that returns the result of ImmutableTable.I丨L for case 0,
 * ImmutableTable.Ilil for case 1 and Maps.I丨L for any other index. The call is made again on every
 * get.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Supplier;

// Shared lambda class; the case index selects which factory runs.
public final class u4e28u4e28u4e28u4e28_2 implements Supplier {

    public final int I1I;

    @Override
    public final Object get() {
        switch (this.I1I) {
            case 0:
                return ImmutableTable.I丨L();
            case 1:
                return ImmutableTable.Ilil();
            default:
                return Maps.I丨L();
        }
    }

    public u4e28u4e28u4e28u4e28_2(int i) {
        this.I1I = i;
    }
}
