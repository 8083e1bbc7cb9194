/*
 * Static helpers for BitmapFactory color space, broadcast receiver registration, path building,
 * autofill importance, job storage constraints, audio focus and directory creation. Most
 * registration helpers pass flag 4, Context.RECEIVER_NOT_EXPORTED, so only this app and the system
 * can deliver to those receivers; registerReceiverWithFlags lets the caller pick the flags.
 */
package app.decode;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

import com.android.billingclient.api.Iu4e28Ii_2;
import com.google.android.gms.ads.internal.util.Llu4e281_2;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class ReceiverCompat {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static Intent registerNullReceiver(Context context, IntentFilter filter) {
        // A null receiver registers nothing; the call only returns the current sticky Intent that
        // matches the filter, or null if there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static Intent registerReceiverWithResult(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 4);
    }

    public static Path getPathFromFileSystem(FileSystem fs, String[] more) {
        // The result is relative, starting at "." with each element of more joined after it; e.g.
        // {"a","b"} gives ./a/b on a Unix file system.
        return fs.getPath(".", more);
    }

    public static void setAutofillImportance(int mode, View view) {
        view.setImportantForAutofill(mode);
    }

    public static void registerReceiverWithFlags(Context context, Iu4e28Ii_2 receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerCallbackReceiver(Context context, Llu4e281_2 callbackReceiver, IntentFilter filter) {
        context.registerReceiver(callbackReceiver, filter, 4);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void setJobStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void abandonAudioFocus(AudioManager am, AudioFocusRequest focusRequest) {
        // Expects the same AudioFocusRequest that was passed when focus was requested.
        am.abandonAudioFocusRequest(focusRequest);
    }

    public static void createDirectoriesWithAttributes(Path dir, FileAttribute[] attrs) throws IOException {
        // Missing parent directories are created as well, and an existing directory is not an
        // error.
        Files.createDirectories(dir, attrs);
    }
}
