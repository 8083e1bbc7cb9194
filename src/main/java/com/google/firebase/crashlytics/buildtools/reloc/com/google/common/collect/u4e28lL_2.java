/*
 * Predicate that tests an element by calling a static IL1Iii helper with a captured collection and
 * a captured predicate. The collection is a TransformedCollection for case 0 and a
 * TransformingSequentialList otherwise.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

// Shared lambda class; the case index selects which body runs.
public final class u4e28lL_2 implements Predicate {

    public final int I1I;

    public final AbstractCollection Ilil;

    public final Predicate I丨L;

    /**
     * The collection's runtime type must match the case index, because test casts it without a
     * check.
     */
    public u4e28lL_2(AbstractCollection abstractCollection, Predicate predicate, int i) {
        this.I1I = i;
        this.Ilil = abstractCollection;
        this.I丨L = predicate;
    }

    @Override
    public final boolean test(Object element) {
        switch (this.I1I) {
            case 0:
                return Collections2.TransformedCollection.IL1Iii((Collections2.TransformedCollection) this.Ilil, this.I丨L, element);
            default:
                return Lists.TransformingSequentialList.IL1Iii((Lists.TransformingSequentialList) this.Ilil, this.I丨L, element);
        }
    }
}
