/*
 * One-line forwards that fetch the UserManager service, tint an Icon, choose a preferred output
 * device for an AudioTrack, set StaticLayout line spacing, set a big-picture notification's large
 * icon and attach a media Uri to a description.
 */
package app.compat2;

import android.app.Notification;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;

public final class MediaResourceCompat {

  public static Object getUserManager(Context context) {
    // Returned as Object, so callers cast it to UserManager; getSystemService can return null.
    return context.getSystemService(UserManager.class);
  }
  
  public static void setIconTintList(Icon icon, ColorStateList tintList) {
    icon.setTintList(tintList);
  }

  public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
    // Passing null restores the default routing.
    audioTrack.setPreferredDevice(audioDeviceInfo);
  }

  public static void setLineSpacingPair(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
    builder.setLineSpacing(spacingAdd, spacingMult);
  }

  public static void setBigLargeIcon(Notification.BigPictureStyle targetStyle,
                                     Icon icon) {
    targetStyle.bigLargeIcon(icon);
  }

  public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
    builder.setMediaUri(mediaUri);
  }
}
