/*
 * Reads the bitrate, subsample offset, sample rate, color range and height from a MediaFormat with
 * fallback defaults. It also forwards setters for stable insets, a view's transition visibility,
 * bubble metadata and the audio capture policy.
 */
package app.compat2;

import android.app.Notification;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.View;
import android.view.WindowInsets;

public final class WindowMediaCompat {

  public static int getBitrate(MediaFormat format) {
    // Returns -1 when the bitrate is absent.
    return format.getInteger(MediaFormat.KEY_BIT_RATE, /* defaultValue= */ -1);
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static long getSubsampleOffsetUs(MediaFormat format) {
    // Long.MAX_VALUE marks an absent offset, so callers must compare against it before using the
    // value in arithmetic.
    return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
  }

  public static void setViewTransitionVisibility(int transitionVisibility, View view) {
    // Takes View.VISIBLE, INVISIBLE or GONE and changes visibility without triggering layout or
    // invalidation.
    view.setTransitionVisibility(transitionVisibility);
  }

  /**
   * Clears any {@link Notification.BubbleMetadata} if already applied to the
   * {@link Notification.Builder}.
   */
  public static void clearBubbleMetadata(Notification.Builder builder) {
    builder.setBubbleMetadata(null);
  }

  public static int getSampleRate(MediaFormat format) {
    // Returns -1 when the sample rate is absent.
    return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
  }

  public static int getColorRange(MediaFormat format) {
    // Returns -1 when the color range is absent.
    return format.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
  }

  public static int getHeight(MediaFormat format) {
    // Returns -1 when the height is absent.
    return format.getInteger(MediaFormat.KEY_HEIGHT, -1);
  }

  public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
    // Takes one of the AudioAttributes.ALLOW_CAPTURE_BY_* constants.
    builder.setAllowedCapturePolicy(allowedCapturePolicy);
  }
}
