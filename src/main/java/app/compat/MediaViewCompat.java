/*
 * Static helpers that set MediaDescription.Builder fields, toggle nested scrolling and build
 * accessibility collection item info.
 */
package app.compat;

import android.media.MediaDescription;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MediaViewCompat {
    public static void setMediaTitle(MediaDescription.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    public static void setMediaExtras(MediaDescription.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The caller's argument order differs from obtain: selected comes before columnSpan here and
     * is moved to the end, and heading is always passed as false.
     */
    public static AccessibilityNodeInfo.CollectionItemInfo obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, boolean selected, int columnSpan) {
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }

    public static void logSizeHeight(Size size) {
        size.getHeight();
    }
}
