/*
 * Static helpers that clear a BitmapFactory preferred color space, register a receiver as not
 * exported, set a view's next forward keyboard-navigation cluster and set POSIX file permissions.
 */
package app.decode;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.android.gms.ads.internal.util.u4e28il_2;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class SessionCompat {
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void registerSessionReceiver(Context context, u4e28il_2 sessionReceiver, IntentFilter filter) {
        context.registerReceiver(sessionReceiver, filter, 4);
    }

    public static void setViewNextClusterForwardId(int clusterId, View view) {
        view.setNextClusterForwardId(clusterId);
    }

    public static void setFilePosixPermissions(Path path, Set perms) throws IOException {
        // Throws UnsupportedOperationException on file systems without a POSIX attribute view.
        Files.setPosixFilePermissions(path, perms);
    }
}
