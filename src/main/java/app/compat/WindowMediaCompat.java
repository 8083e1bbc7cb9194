/*
 * Static helpers over windows, outlines, accessibility collections, media descriptions, metadata
 * parcelling, audio attributes and browser-service results, each forwarding to one platform call.
 */
package app.compat;

import android.graphics.Color;
import android.graphics.Outline;
import android.media.AudioAttributes;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Size;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

public final class WindowMediaCompat {
    /**
     * Hierarchical is always passed as false, so the collection is reported as flat.
     */
    public static AccessibilityNodeInfo.CollectionInfo obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
    }

    public static void clearStatusBarColor(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setMediaIdentifier(MediaDescription.Builder builder, String id) {
        builder.setMediaId(id);
    }

    public static void writeMetadataToParcel(MediaMetadata metadata, Parcel dest) {
        // Flags of 0 write the metadata for general parcelling rather than as a return value.
        metadata.writeToParcel(dest, 0);
    }

    public static void setAudioLegacyStreamType(AudioAttributes.Builder builder, int legacyStreamType) {
        builder.setLegacyStreamType(legacyStreamType);
    }

    public static void setOutlineTransparent(Outline outline) {
        // Alpha 0 marks the outline fully transparent, which scales the view's shadow down to
        // nothing.
        outline.setAlpha(0.0f);
    }

    public static void sendEmptyResult(MediaBrowserService.Result result) {
        result.sendResult(null);
    }

    public static void logSizeWidth(Size size) {
        size.getWidth();
    }
}
