/*
 * IntFunction that maps an index to an element of a captured indexed view. For case 0 it returns
 * an ArrayTable.ArrayMap entry, and otherwise it returns an item from an
 * ImmutableSortedMap$1_1EntrySet$1.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.IntFunction;

// Shared lambda class; the case index selects which body runs.
public final class u4e28il_2 implements IntFunction {

    public final int IL1Iii;

    public final Object ILil;

    @Override
    public final Object apply(int i) {
        switch (this.IL1Iii) {
            case 0:
                // The index is passed straight through, so its valid range is whatever getEntry
                // accepts.
                return ((ArrayTable.ArrayMap) this.ILil).getEntry(i);
            default:
                return ((ImmutableSortedMap$1_1EntrySet$1) this.ILil).get(i);
        }
    }

    public u4e28il_2(Object target, int i) {
        this.IL1Iii = i;
        this.ILil = target;
    }
}
