/*
 * Supplier whose get either passes the captured Iterable to Iterables$1.IL1Iii (case 0) or calls
 * build on the captured ListMultimapBuilder (any other case).
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Supplier;

// Shared lambda class; the case index selects which body runs.
public final class lu4e28liiI1_2 implements Supplier {

    public final int I1I;

    public final Object I丨L;

    @Override
    public final Object get() {
        switch (this.I1I) {
            case 0:
                return Iterables$1.IL1Iii((Iterable) this.I丨L);
            default:
                // build runs on every get, not once at construction.
                return ((MultimapBuilder.ListMultimapBuilder) this.I丨L).build();
        }
    }

    public lu4e28liiI1_2(Object target, int i) {
        this.I1I = i;
        this.I丨L = target;
    }
}
