/*
 * Empty static methods that take an ExoTrackSelection and ignore it; the boolean one returns false
 * whatever position, chunk or list it is given.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.chunk.Chunk;

import java.util.List;

// No-op implementations taking the selection as a parameter.
public final class Iu4e28iL_2 {
    public static void I1I(ExoTrackSelection selection) {
    }

    public static void IL1Iii(ExoTrackSelection selection) {
    }

    public static void ILil(ExoTrackSelection selection, boolean enabled) {
    }

    public static boolean I丨L(ExoTrackSelection selection, long positionUs, Chunk chunk, List list) {
        // None of the arguments are read.
        return false;
    }
}
