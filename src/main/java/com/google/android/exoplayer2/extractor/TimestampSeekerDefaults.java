package com.google.android.exoplayer2.extractor;

/**
 * Has no fields, so using it has no side effects.
 */
public final class TimestampSeekerDefaults {
    // Does nothing with the seeker.
    public static void onSeekFinished(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
