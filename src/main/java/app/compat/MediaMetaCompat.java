/*
 * Static helpers that build a path-driven ObjectAnimator, read a work-spec id from a
 * PersistableBundle and fill fields of a MediaDescription.Builder.
 */
package app.compat;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaDescription;
import android.os.PersistableBundle;
import android.util.Property;

public final class MediaMetaCompat {
    /**
     * The null converter means each PointF along the path goes to the property as is, so the
     * property must accept PointF values.
     */
    public static ObjectAnimator createPathAnimator(Object target, Property property, Path targetValue) {
        return ObjectAnimator.ofObject(target, property, null, targetValue);
    }

    /**
     * Returns null when the key is absent; ShapeViewCompat.hasWorkSpecId checks the same key.
     */
    public static String getWorkSpecId(PersistableBundle extras) {
        return extras.getString("EXTRA_WORK_SPEC_ID");
    }

    public static void setMediaIcon(MediaDescription.Builder builder, Bitmap icon) {
        builder.setIconBitmap(icon);
    }

    public static void setMediaDescription(MediaDescription.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }
}
