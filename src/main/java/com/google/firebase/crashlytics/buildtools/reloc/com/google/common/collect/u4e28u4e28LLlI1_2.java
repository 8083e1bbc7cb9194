/*
 * Accumulating BiConsumer that passes a container, an element and two captured functions to a
 * static helper. The helper is ImmutableListMultimap.iI丨LLL1 when the case index is 0 and
 * ImmutableSortedMultiset.I丨iL for any other index.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

// Shared lambda class; the case index selects which body runs.
public final class u4e28u4e28LLlI1_2 implements BiConsumer {

    public final int I1I;

    public final Object Ilil;

    public final Function I丨L;

    public u4e28u4e28LLlI1_2(int i, Object secondFunction, Function function) {
        this.I1I = i;
        // The typed Function goes to I丨L and the untyped second argument to Ilil, which is cast to
        // Function in case 0 and to ToIntFunction in the default case.
        this.I丨L = function;
        this.Ilil = secondFunction;
    }

    @Override
    public final void accept(Object container, Object element) {
        switch (this.I1I) {
            case 0:
                ImmutableListMultimap.iI丨LLL1(this.I丨L, (Function) this.Ilil, (ImmutableListMultimap.Builder) container, element);
                return;
            default:
                // The container must be a Multiset here, whereas in case 0 it must be an
                // ImmutableListMultimap.Builder.
                ImmutableSortedMultiset.I丨iL(this.I丨L, (ToIntFunction) this.Ilil, (Multiset) container, element);
                return;
        }
    }
}
