/*
 * Reads the PCM encoding, frame rate and encoder padding from a MediaFormat with fallback
 * defaults, and binds a service whose callbacks run on a given Executor.
 */
package app.compat2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaFormat;

import java.util.concurrent.Executor;

public final class MediaFormatCompat {

  public static int getPcmEncoding(MediaFormat format) {
    // Returns -1 when this custom key is absent.
    return format.getInteger("exo-pcm-encoding", -1);
  }

  public static float getFrameRate(MediaFormat format) {
    // Returns -1.0 when the format has no frame rate.
    return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0F);
  }

  public static boolean bindServiceWithExecutor(
      final int flags,
      final Context context,
      final Intent intent,
      final ServiceConnection connection,
      final Executor executor) {
    // The argument order differs from this method's own: flags goes between the intent and the
    // executor.
    return context.bindService(intent, flags, executor, connection);
  }

  public static int getEncoderPadding(MediaFormat format) {
    // Missing padding reads as 0, unlike the -1 fallbacks above, so an absent key looks the same
    // as zero padding.
    return format.getInteger(MediaFormat.KEY_ENCODER_PADDING, /* defaultValue= */ 0);
  }

}
