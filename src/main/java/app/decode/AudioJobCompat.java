package app.decode;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.view.View;

public final class AudioJobCompat {
    public static int getMusicMinVolume(AudioManager am) {
        // 3 is AudioManager.STREAM_MUSIC.
        return am.getStreamMinVolume(3);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static View findViewByIdRequired(int id, View parent) {
        // Throws IllegalArgumentException when no view has the id, so this never returns null.
        return parent.requireViewById(id);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE, which gives an immutable bitmap whose pixels
        // cannot be read directly.
        decoder.setAllocator(3);
    }
}
