package com.google.android.exoplayer2.extractor;

/**
 * Has no fields, so using it has no side effects.
 */
public final class IL1Iii_2 {
    // Does nothing with the seeker.
    public static void IL1Iii(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
