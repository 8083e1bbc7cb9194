/*
 * Static helpers that read the music stream's minimum volume, mark a job important while in the
 * foreground, look up a required view and choose a hardware bitmap allocator.
 */
package app.decode;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.view.View;

public final class AudioJobCompat {
    public static int getMusicMinVolume(AudioManager am) {
        return am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static View findViewByIdRequired(int id, View parent) {
        // Throws IllegalArgumentException instead of returning null when no matching view exists.
        return parent.requireViewById(id);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // A hardware bitmap is immutable, and its pixels cannot be read directly.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
