package app.compat;

import android.graphics.ImageDecoder;
import android.view.DisplayCutout;

public final class DecoderCompat {
    public static void setDecoderLowRamMemoryPolicy(ImageDecoder decoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        decoder.setMemorySizePolicy(0);
    }

    public static void getCutoutSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
