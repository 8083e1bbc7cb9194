/*
 * Comparator with three orderings chosen by the constructor's int. A selector of 0 compares Lists
 * with TextTrackInfo.compareSelections. A selector of 1, or any other value, compares
 * VideoTrackInfo pairs, each using a different VideoTrackInfo helper.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

// Comparator whose ordering is picked by kind.
public final class IL1Iii_2 implements Comparator {
    public final int I1I;

    public IL1Iii_2(int kind) {
        I1I = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.I1I;
        // Any value besides 0 and 1 falls to the default branch, so selector 5 behaves exactly
        // like selector 2.
        switch (kind) {
            case 0:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) first, (List) second);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.IL1Iii((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            default:
                return DefaultTrackSelector.VideoTrackInfo.ILil((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
        }
    }
}
