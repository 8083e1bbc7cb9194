/*
 * Static helpers that call removeAll, get and replaceValues on a SortedSetMultimap, each in two
 * versions. One version is declared to return Collection and the other to return Set. Both
 * versions in a pair make the same call and differ only in the declared return type, so a caller
 * can bind to either signature.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.NullableDecl;

import java.util.Collection;
import java.util.Set;

public final class u4e281u4e28iIl_2<K, V> {

    @CanIgnoreReturnValue
    public static Collection I1I(SortedSetMultimap sortedSetMultimap, @NullableDecl Object key) {
        // The removed values are returned, and CanIgnoreReturnValue marks that callers may drop
        // them.
        return sortedSetMultimap.removeAll(key);
    }

    public static Collection IL1Iii(SortedSetMultimap sortedSetMultimap, @NullableDecl Object key) {
        return sortedSetMultimap.get(key);
    }

    public static Set ILil(SortedSetMultimap sortedSetMultimap, @NullableDecl Object key) {
        return sortedSetMultimap.get(key);
    }

    @CanIgnoreReturnValue
    public static Collection Ilil(SortedSetMultimap sortedSetMultimap, Object key, Iterable values) {
        return sortedSetMultimap.replaceValues(key, values);
    }

    @CanIgnoreReturnValue
    public static Set I丨L(SortedSetMultimap sortedSetMultimap, @NullableDecl Object key) {
        // Same removeAll call as I1I, typed as a Set instead of a Collection.
        return sortedSetMultimap.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Set l丨Li1LL(SortedSetMultimap sortedSetMultimap, Object key, Iterable values) {
        // Same replaceValues call as Ilil, with the old values typed as a Set.
        return sortedSetMultimap.replaceValues(key, values);
    }
}
