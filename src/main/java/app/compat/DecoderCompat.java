/*
 * Static helpers that call single ImageDecoder and DisplayCutout methods; the decoder helper
 * requests a low-RAM memory policy.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.view.DisplayCutout;

public final class DecoderCompat {
    public static void setDecoderLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void getCutoutSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
