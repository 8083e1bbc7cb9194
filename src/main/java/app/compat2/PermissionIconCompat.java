/*
 * Forwards StaticLayout padding, non-blocking timed AudioTrack writes, the AppOpsManager lookup,
 * permission requests with fixed request codes, and creating an Icon from a byte range.
 */
package app.compat2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioTrack;
import android.text.StaticLayout;

import java.nio.ByteBuffer;

public final class PermissionIconCompat {
  public static void setIncludePad(StaticLayout.Builder builder, boolean includePadding) {
    builder.setIncludePad(includePadding);
  }

  public static int writeAudio(AudioTrack audioTrack, ByteBuffer data, int size, long pst) {
    // WRITE_NON_BLOCKING returns at once with the number of bytes written, which can be fewer than
    // size, or a negative error code. pst is the presentation timestamp in nanoseconds.
    return audioTrack.write(data, size, AudioTrack.WRITE_NON_BLOCKING, pst);
  }

  public static Object getAppOpsManager(Context context) {
    return context.getSystemService(AppOpsManager.class);
  }

  public static void requestPermissionsWithCode(Activity activity, String[] permissions) {
    // Results come back to onRequestPermissionsResult with request code 12345, so the handler must
    // check for that value.
    activity.requestPermissions(permissions, 12345);
  }

  public static void requestPermissionsDefault(Activity activity, String[] permissions) {
    // Makes the same request with request code 0.
    activity.requestPermissions(permissions, 0);
  }

  /**
   * Calls {@code Icon#createWithData}.
   */
  public static Icon createIconFromData(int offset, byte[] data, int length) {
    // The parameters here are (offset, data, length), but the platform call takes (data, offset,
    // length).
    return Icon.createWithData(data, offset, length);
  }
}
