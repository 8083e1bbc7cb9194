/*
 * BiConsumer used as an accumulator: each call hands a mutable container and an element, plus two
 * captured functions, to a static helper picked by the case index. Case 0 targets a
 * Maps.Accumulator, case 1 an ImmutableSetMultimap.Builder and case 2 a Multimap. Any other value
 * targets a Multiset and reads the second function as a ToIntFunction.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

// Shared lambda class; the case index selects which body runs.
public final class lu4e28u4e28i11 implements BiConsumer {

    public final int I1I;

    public final Object Ilil;

    public final Function I丨L;

    @Override
    public final void accept(Object container, Object element) {
        switch (this.I1I) {
            case 0:
                Maps.IL1Iii(this.I丨L, (Function) this.Ilil, (Maps.Accumulator) container, element);
                return;
            case 1:
                ImmutableSetMultimap.iI丨LLL1(this.I丨L, (Function) this.Ilil, (ImmutableSetMultimap.Builder) container, element);
                return;
            case 2:
                Multimaps.I丨L(this.I丨L, (Function) this.Ilil, (Multimap) container, element);
                return;
            default:
                // Only this case reads Ilil as a ToIntFunction, so a plain Function captured for
                // it fails with a ClassCastException.
                ImmutableMultiset.ILil(this.I丨L, (ToIntFunction) this.Ilil, (Multiset) container, element);
                return;
        }
    }

    public lu4e28u4e28i11(int i, Object secondFunction, Function function) {
        this.I1I = i;
        // The typed Function goes to I丨L and the untyped argument to Ilil, which is cast to
        // Function or ToIntFunction according to the case.
        this.I丨L = function;
        this.Ilil = secondFunction;
    }
}
