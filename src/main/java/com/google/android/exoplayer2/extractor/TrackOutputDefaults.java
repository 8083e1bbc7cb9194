/*
 * Static helpers that forward a sample-data write to a TrackOutput and fill in
 * SAMPLE_DATA_PART_MAIN as the part; one overload reads from a DataReader, the other from a
 * ParsableByteArray.
 */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

// Writes sample data to a track output as its main sample data part.
public final class TrackOutputDefaults {
    /**
     * Returns whatever the track output's own sampleData returns, with allowEndOfInput passed
     * through unchanged.
     */
    public static int sampleData(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        return trackOutput.sampleData(dataReader, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    public static void sampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }
}
