/*
 * Static helpers that clear a BitmapFactory output color space, look up one notification channel
 * by id, build a one-shot vibration and set a Configuration's color mode.
 */
package app.decode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.VibrationEffect;

public final class ConfigColorCompat {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager manager) {
        // Returns null if no channel with this id has been created.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static VibrationEffect createVibrationOneShot() {
        // Vibrates for 500 ms at the default amplitude.
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void setConfigurationColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }
}
