/*
 * Static helpers for an Android MediaParser. Three set a parameter under a fixed string key,
 * passing the value through unchanged, and one runs a single advance step over a seekable input.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

public final class IL1Iii_2 {
    public static void ILL(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", value);
    }

    // The result of advance is discarded.
    public static void I丨iL(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        // Any IOException thrown by advance propagates to the caller.
        mediaParser.advance(seekableInputReader);
    }

    public static void L丨1丨1丨I(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", value);
    }

    public static void 丨il(MediaParser mediaParser, ArrayList formats) {
        // The list is handed to setParameter as given; its element type is not checked here.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }
}
