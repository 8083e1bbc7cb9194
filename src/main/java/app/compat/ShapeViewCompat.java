/*
 * Static helpers that enable nested scrolling, tint a ShapeDrawable white, raise a view's
 * elevation to a fixed 10 pixels, set a MediaDescription icon and subtitle, and test a
 * PersistableBundle for the work-spec id key.
 */
package app.compat;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.View;

public final class ShapeViewCompat {
    public static void enableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(true);
    }

    public static void setDrawableTintDefault(ShapeDrawable drawable) {
        drawable.setTint(Color.WHITE);
    }

    public static void setMediaIconUri(MediaDescription.Builder builder, Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    /**
     * Uses the same key that MediaMetaCompat.getWorkSpecId reads, so it can tell an absent key
     * from a stored null.
     */
    public static boolean hasWorkSpecId(PersistableBundle extras) {
        return extras.containsKey("EXTRA_WORK_SPEC_ID");
    }

    public static void setMediaSubtitle(MediaDescription.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setViewElevation(View view) {
        view.setElevation(10.0f);
    }
}
