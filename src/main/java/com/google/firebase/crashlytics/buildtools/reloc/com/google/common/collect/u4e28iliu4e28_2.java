package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public final class u4e28iliu4e28_2 {

    public static Spliterator.OfDouble I丨iL(int fromIndex, double[] array, int toIndex) {
        // Covers fromIndex up to, not including, toIndex; here the array sits between the two
        // bounds. 1040 is Spliterator.IMMUTABLE | Spliterator.ORDERED, as for the long arrays.
        return Spliterators.spliterator(array, fromIndex, toIndex, 1040);
    }

    public static void LlLI1(CompletionStage completionStage, BiConsumer biConsumer) {
        // The stage returned by whenComplete is discarded.
        completionStage.whenComplete(biConsumer);
    }

    // 1040 is Spliterator.IMMUTABLE | Spliterator.ORDERED
    public static Spliterator.OfLong L丨1丨1丨I(long[] array, int fromIndex, int toIndex) {
        return Spliterators.spliterator(array, fromIndex, toIndex, 1040);
    }
}
