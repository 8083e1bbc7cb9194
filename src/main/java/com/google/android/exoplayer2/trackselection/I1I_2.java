/*
 * Comparator whose int selector picks between comparing two Lists with
 * VideoTrackInfo.compareSelections (0) and two Integers with DefaultTrackSelector.l丨Li1LL (any
 * other value).
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

// Comparator whose ordering is picked by kind.
public final class I1I_2 implements Comparator {
    public final int I1I;

    public I1I_2(int kind) {
        I1I = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.I1I;
        switch (kind) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) first, (List) second);
            default:
                // A non-Integer argument fails the cast with ClassCastException.
                return DefaultTrackSelector.l丨Li1LL((Integer) first, (Integer) second);
        }
    }
}
