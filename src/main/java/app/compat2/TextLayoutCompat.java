/*
 * Mixes StaticLayout.Builder work (obtaining a builder and setting its hyphenation, alignment and
 * maximum line count) with a resource color lookup, two self-permission checks, a MediaDrm
 * key-status listener and a NotificationManager lookup. Each method is one direct platform call,
 * and none of them shares state.
 */
package app.compat2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaDrm;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutCompat {
  public static int getColorCompat(Resources res, int id) {
    // A null theme resolves the color without theme attributes; an unknown id throws
    // Resources.NotFoundException.
    return res.getColor(id, null);
  }

  public static int checkReadStoragePermission(Activity activity) {
    // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
    return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
  }

  public static StaticLayout.Builder obtainStaticLayoutBuilder(
      CharSequence source, int end, TextPaint paint, int width) {
    // Lays out source from index 0 up to end, with end exclusive, so end must not exceed
    // source.length().
    return StaticLayout.Builder.obtain(source, 0, end, paint, width);
  }

  public static int checkDeviceStatsPermission(Context context) {
    // Returns PERMISSION_GRANTED or PERMISSION_DENIED for the calling context.
    return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
  }

  public static void setKeyStatusListener(MediaDrm mediaDrm,
                                          MediaDrm.OnKeyStatusChangeListener listener) {
    // A null handler makes the listener run on the calling thread's Looper.
    mediaDrm.setOnKeyStatusChangeListener(listener, /* handler= */ null);
  }

  public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
    builder.setHyphenationFrequency(hyphenationFrequency);
  }

  public static Object getNotificationManager(Context context) {
    // Returned as Object, so callers cast it; getSystemService can return null.
    return context.getSystemService(NotificationManager.class);
  }

  public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
    builder.setAlignment(alignment);
  }

  public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
    builder.setMaxLines(maxLines);
  }
}
