/*
 * Static helpers that wrap arrays and iterators in spliterators, test int, long and double
 * spliterators for the SUBSIZED characteristic, and turn a spliterator into a stream. Each method
 * is a single delegation to Spliterators, StreamSupport or Spliterator.hasCharacteristics, and the
 * methods share no state.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class llliI_2 {
   // 16 is Spliterator.ORDERED
   public static Spliterator L丨1丨1丨I(Object[] array, int size) {
      // Only indexes 0 up to size are covered, so slots at or past size are never reported; a size
      // larger than the array length makes Spliterators throw.
      return Spliterators.spliterator(array, 0, size, 16);
   }

   // 16384 is Spliterator.SUBSIZED
   public static boolean LL1IL(Spliterator.OfInt spliterator) {
      return spliterator.hasCharacteristics(16384);
   }

   /**
    * The same SUBSIZED test as for int spliterators, applied to long ones.
    */
   public static boolean L11丨丨丨1(Spliterator.OfLong spliterator) {
      return spliterator.hasCharacteristics(16384);
   }

   public static boolean lI丨II(Spliterator.OfDouble spliterator) {
      return spliterator.hasCharacteristics(16384);
   }

   /**
    * Characteristics 0 means the spliterator reports an unknown size and no ordering or other
    * guarantee.
    */
   public static Spliterator iI丨LLL1(Iterator iterator) {
      return Spliterators.spliteratorUnknownSize(iterator, 0);
   }

   public static Stream lI丨lii(Spliterator spliterator) {
      // Passing false makes the stream sequential.
      return StreamSupport.stream(spliterator, false);
   }
}
