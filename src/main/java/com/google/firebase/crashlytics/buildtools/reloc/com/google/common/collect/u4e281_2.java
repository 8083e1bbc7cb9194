/*
 * Stateless Function whose case index, fixed at construction, picks one of nine conversions. They
 * cover finishing a builder or accumulator into an immutable collection, copying a ListMultimap,
 * and taking a Map.Entry key or value. They also cover handing an Iterable, LongStream or
 * Spliterator to Streams helpers.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.LongStream;

// Shared lambda class; the case index selects which body runs.
public final class u4e281_2 implements Function {

    public final int I1I;

    public u4e281_2(int i) {
        this.I1I = i;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.I1I) {
            case 0:
                return ((Sets.Accumulator) input).toImmutableSet();
            case 1:
                return ((ImmutableRangeSet.Builder) input).build();
            case 2:
                return ((ImmutableListMultimap.Builder) input).build();
            case 3:
                return ImmutableListMultimap.copyOf((ListMultimap) input);
            case 4:
                // Cases 4 and 6 read the key and the value of the same kind of input, a Map.Entry.
                return ((Map.Entry) input).getKey();
            case 5:
                return Streams.stream((Iterable) input);
            case 6:
                return ((Map.Entry) input).getValue();
            case 7:
                return Streams.ILil((LongStream) input);
            default:
                // Any index outside 0 to 7, negative ones included, lands here and casts its input
                // to Spliterator.
                return Streams.IL1Iii((Spliterator) input);
        }
    }
}
