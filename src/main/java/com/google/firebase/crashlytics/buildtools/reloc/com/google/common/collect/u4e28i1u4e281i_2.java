/*
 * Visits every entry of a Multimap and feeds each key and value pair to a BiConsumer. ILil unpacks
 * a single Map.Entry into key and value for that consumer.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Preconditions;

import java.util.Map;
import java.util.function.BiConsumer;

public final class u4e28i1u4e281i_2<K, V> {

    public static void ILil(BiConsumer biConsumer, Map.Entry entry) {
        biConsumer.accept(entry.getKey(), entry.getValue());
    }

    public static void IL1Iii(Multimap multimap, BiConsumer biConsumer) {
        // Checking first makes a null BiConsumer fail at once, even for an empty multimap with no
        // entries to visit.
        Preconditions.checkNotNull(biConsumer);
        multimap.entries().forEach(new li_2(biConsumer, 1));
    }
}
