/*
 * Comparator over three argument types chosen by the int given at construction. A selector of 0
 * compares VideoTrackInfo pairs, 1 compares Format pairs with BaseTrackSelection.IL1Iii, and any
 * other value compares Integer pairs with DefaultTrackSelector.IL1Iii.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

// Comparator whose ordering is picked by kind.
public final class iIu4e28LLL1_2 implements Comparator {
    public final int I1I;

    public iIu4e28LLL1_2(int kind) {
        I1I = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The casts happen inside each branch, so mismatched arguments fail with
        // ClassCastException only when compare runs.
        switch (this.I1I) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.ILil((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 1:
                return BaseTrackSelection.IL1Iii((Format) first, (Format) second);
            default:
                return DefaultTrackSelector.IL1Iii((Integer) first, (Integer) second);
        }
    }
}
