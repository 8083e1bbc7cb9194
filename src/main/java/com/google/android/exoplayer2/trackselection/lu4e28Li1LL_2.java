/*
 * Comparator with three orderings chosen by the constructor's int. A selector of 0 compares Lists
 * with AudioTrackInfo.compareSelections. A selector of 1, or any other value, compares
 * VideoTrackInfo pairs, each using a different VideoTrackInfo helper.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

// Comparator whose ordering is picked by kind.
public final class lu4e28Li1LL_2 implements Comparator {
    public final int I1I;

    public lu4e28Li1LL_2(int kind) {
        I1I = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.I1I;
        // Every value other than 0 or 1, negatives included, takes the default VideoTrackInfo.ILil
        // ordering.
        switch (kind) {
            case 0:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) first, (List) second);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.IL1Iii((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            default:
                return DefaultTrackSelector.VideoTrackInfo.ILil((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
        }
    }
}
