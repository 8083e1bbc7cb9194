package app.compat2;

import android.media.MediaFormat;

/**
 * Compatibility methods for {@link MediaFormat}.
 */
public final class MediaFormatTrackCompat {

  public static int getChannelCount(MediaFormat format) {
    // -1 marks a missing channel count.
    return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
  }

  /** Calls {@link MediaFormat#getInteger(String, int)} on {@code format} with a default of zero. */
  public static int getIntegerByKey(final MediaFormat format, final String key) {
    // A missing key returns 0, which cannot be told apart from a stored zero.
    return format.getInteger(key, /* defaultValue= */ 0);
  }

  public static int getMaxInputSize(final MediaFormat format) {
    // -1 means the format has no max input size entry.
    return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
  }

  /**
   * -1 marks a missing caption service number, and the same holds for color transfer.
   */
  public static int getCaptionServiceNumber(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
  }
  public static int getColorTransfer(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
  }

  /** Calls {@link MediaFormat#getInteger(String, int)} with {@code KEY_ENCODER_DELAY}. */
  public static int getEncoderDelay(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_ENCODER_DELAY, /* defaultValue= */ 0);
  }
}
