/*
 * BiConsumer that adds one element to a container. For case 0 it offers the element to a
 * TopKSelector, and for cases 1, 2 and any other index it adds it to an ImmutableList,
 * ImmutableSet or ImmutableSortedSet builder.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;

// Shared lambda class; the case index selects which collector receives the element.
public final class u4e28u4e28u4e281u4e28_2 implements BiConsumer {

    public final int I1I;

    @Override
    public final void accept(Object container, Object element) {
        switch (this.I1I) {
            case 0:
                ((TopKSelector) container).offer(element);
                return;
            case 1:
                ((ImmutableList.Builder) container).add(element);
                return;
            case 2:
                ((ImmutableSet.Builder) container).add(element);
                return;
            // Any index other than 0, 1 or 2, negative ones included, treats the container as an
            // ImmutableSortedSet.Builder.
            default:
                ((ImmutableSortedSet.Builder) container).add(element);
                return;
        }
    }

    public u4e28u4e28u4e281u4e28_2(int i) {
        this.I1I = i;
    }
}
