/*
 * Static helpers that set job storage and battery constraints, clear a BitmapFactory output config
 * and register a receiver that other apps cannot send to.
 */
package app.decode;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.google.android.gms.ads.internal.util.lIiu4e28I_2;

public final class BroadcastCompat {
    public static void setJobRequiresStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setJobRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void registerNotExportedReceiver(Context context, lIiu4e28I_2 receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, which limits delivery to broadcasts from this
        // app or the system.
        context.registerReceiver(receiver, filter, 4);
    }
}
