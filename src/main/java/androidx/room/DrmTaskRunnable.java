/*
 * Bundles a numbered action with three arguments into one Runnable, in the same way as the
 * two-argument dispatch class in this package. run reads the kind, casts the stored objects to the
 * types its branch needs and forwards them to a static helper; nothing is returned, so results
 * travel only through the objects passed in.
 */
package androidx.room;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.util.Util;

public final class DrmTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the fields: the first object comes before the kind.
     */
    public DrmTaskRunnable(final Object o, final int kind, final Object second, final Object third) {
        this.kind = kind;
        this.first = o;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Any kind other than 1 or 2, zero included, lands here.
            default: {
                Util.ILil((com.google.common.util.concurrent.Iu4e28iL_2)first, (Runnable)second, third);
                return;
            }
            case 2: {
                final OfflineLicenseHelper helper = (OfflineLicenseHelper)first;
                final com.google.common.util.concurrent.Iu4e28iL_2 future = (com.google.common.util.concurrent.Iu4e28iL_2)second;
                // The helper takes the session first, so the third and first stored objects are
                // passed in a different order from how they are stored.
                OfflineLicenseHelper.Ilil((DrmSession)third, helper, future);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.Ilil((DrmSessionEventListener.EventDispatcher)first, (DrmSessionEventListener)second, (Exception)third);
                return;
            }
        }
    }
}
