/*
 * Serves three unrelated orderings from one Comparator class. The int fixed at construction
 * chooses whether both arguments are treated as BaseUrl, CacheSpan or File values, and compare
 * delegates each pair to a static helper defined elsewhere.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

// Comparator whose ordering is picked by kind.
public final class IL1Iii_2 implements Comparator {
    /**
     * Set once in the constructor, so a given instance always compares the same argument type.
     */
    public final int I1I;

    public IL1Iii_2(int kind) {
        I1I = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Each branch casts both arguments to its type, so a mismatched pair throws
        // ClassCastException. Any selector other than 0 or 1 uses the File ordering.
        switch (this.I1I) {
            case 0:
                return BaseUrlExclusionList.IL1Iii((BaseUrl) first, (BaseUrl) second);
            case 1:
                return LeastRecentlyUsedCacheEvictor.IL1Iii((CacheSpan) first, (CacheSpan) second);
            default:
                return CrashlyticsReportPersistence.I1I((File) first, (File) second);
        }
    }
}
