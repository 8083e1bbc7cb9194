/*
 * Static fallbacks for extractor creation: one forwards to the factory's no-argument
 * createExtractors, the other returns a zero-length array.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactoryDefaults {
    // The uri and map are ignored.
    public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    /**
     * A new empty array is built on each call.
     */
    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }
}
