/*
 * Three unrelated one-line forwards: setting the view a node is traversed after, putting extras on
 * a PlaybackState builder, and marking a Message asynchronous so that Looper synchronization
 * barriers do not hold it back.
 */
package app.compat2;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CompatMiscHelper {
    public static void setTraversalAfter(View v, AccessibilityNodeInfo info) {
        info.setTraversalAfter(v);
    }

    public static void setPlaybackExtras(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
