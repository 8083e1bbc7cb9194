/*
 * Reads the pixel aspect ratio, width, rotation and color standard from a MediaFormat, and
 * forwards setters for contextual notification actions, system window insets and system-generated
 * contextual actions.
 */
package app.compat2;

import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class NotificationMediaCompat {

  public static float getPixelWidthHeightRatio(MediaFormat format) {
    // Defaults to 1.0, meaning square pixels, when this custom key is missing.
    return format.getFloat("pixel-width-height-ratio-float", 1.0F);
  }

  public static int getWidth(MediaFormat format) {
    // Returns -1 when the width is absent.
    return format.getInteger(MediaFormat.KEY_WIDTH, -1);
  }

  public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
    builder.setContextual(contextual);
  }

  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void setAllowSystemContextualActions(Notification.Builder builder, boolean allowed) {
    builder.setAllowSystemGeneratedContextualActions(allowed);
  }

  public static int getRotationDegrees(MediaFormat format) {
    // A missing rotation reads as 0 degrees rather than -1, so an absent key looks the same as an
    // unrotated stream.
    return format.getInteger(MediaFormat.KEY_ROTATION, 0);
  }

  public static int getColorStandard(MediaFormat format) {
    // Returns -1 when no color standard is present.
    return format.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
  }
}
