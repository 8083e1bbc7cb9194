/*
 * Single static helper that returns the element set view of a SortedMultisetBridge.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;

public final class lu4e28_2<E> {

    public static Set IL1Iii(SortedMultisetBridge bridge) {
        return bridge.elementSet();
    }
}
