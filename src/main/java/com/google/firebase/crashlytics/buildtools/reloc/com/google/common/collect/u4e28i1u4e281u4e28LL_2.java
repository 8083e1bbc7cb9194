/*
 * Static one-line delegates for removeAll, entries, get and replaceValues on a SetMultimap, each
 * declared to return Collection and returning the multimap's own result unchanged.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.NullableDecl;

import java.util.Collection;

public final class u4e28i1u4e281u4e28LL_2<K, V> {

    @CanIgnoreReturnValue
    public static Collection I1I(SetMultimap setMultimap, @NullableDecl Object key) {
        return setMultimap.removeAll(key);
    }

    public static Collection IL1Iii(SetMultimap setMultimap) {
        // entries takes no key, so it covers every key and value pair of the multimap.
        return setMultimap.entries();
    }

    public static Collection ILil(SetMultimap setMultimap, @NullableDecl Object key) {
        return setMultimap.get(key);
    }

    @CanIgnoreReturnValue
    public static Collection I丨L(SetMultimap setMultimap, Object key, Iterable values) {
        // Like removeAll, this call changes the multimap, so its returned old values may be
        // dropped, as CanIgnoreReturnValue marks.
        return setMultimap.replaceValues(key, values);
    }
}
