package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

// Writes sample data to a track output as sample data part 0.
public final class I1I_2 {
    /**
     * Returns the sampleData result unchanged, and allowEndOfInput is passed through as given.
     */
    public static int IL1Iii(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
    }

    /**
     * No end-of-input flag applies here.
     */
    public static void ILil(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }
}
