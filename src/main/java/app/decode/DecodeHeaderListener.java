/*
 * Configures an ImageDecoder once the image header is known, using the options that
 * BaseBitmapDecoder.decodeSource gathered into the final fields. onHeaderDecoded picks a hardware
 * or software allocator through the owner's shared ReminderConstants, lowers memory use when
 * RGB_565 is preferred, makes partial images fail, and scales the output with the
 * DownsampleStrategy. It then picks sRGB or Display P3 as the target color space. decodeSource
 * builds a new listener for each decode.
 */
package app.decode;

import bitmap.DownsampleStrategy;
import bitmap.ReminderConstants;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.compat.DecoderCompat;
import app.compat.JobNetworkCompat;
import app.compat.MediaViewCompat;
import app.compat.WindowMediaCompat;

public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BaseBitmapDecoder owner;
    public final int targetWidth;
    public final int targetHeight;
    public final boolean allowHardware;
    public final load.PreferredColorSpace preferredFormat;
    public final DownsampleStrategy strategy;
    public final load.Gamut colorSpace;

    public DecodeHeaderListener(BaseBitmapDecoder decoder, int targetWidth, int targetHeight, boolean allowHardware,
                                 load.PreferredColorSpace preferredFormat, DownsampleStrategy strategy,
                                 load.Gamut colorSpace) {
        this.owner = decoder;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.allowHardware = allowHardware;
        this.preferredFormat = preferredFormat;
        this.strategy = strategy;
        this.colorSpace = colorSpace;
    }

    @Override
    @SuppressLint("Override")
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        ReminderConstants cacheManager = owner.cacheManager;
        int width = targetWidth;
        int height = targetHeight;
        boolean allowHardware = this.allowHardware;
        int wideGamut = 0;

        // The fourth argument is always false here; anything the shared ReminderConstants refuses
        // falls back to the software allocator.
        if (cacheManager.isHardwareConfigAllowed(width, height, allowHardware, false)) {
            AudioJobCompat.setHardwareAllocator(decoder);
        } else {
            JobNetworkCompat.setSoftwareAllocator(decoder);
        }

        if (preferredFormat == load.PreferredColorSpace.PREFER_RGB_565) {
            DecoderCompat.setDecoderLowRamMemoryPolicy(decoder);
        }

        // PartialImageListener returns false, so truncated or corrupt input aborts the decode with
        // an exception instead of yielding a partial bitmap.
        decoder.setOnPartialImageListener(new PartialImageListener());

        Size originalSize = info.getSize();
        int requestedWidth = targetWidth;
        // Integer.MIN_VALUE as a target means keep the original size in that dimension.
        if (requestedWidth == Integer.MIN_VALUE) {
            requestedWidth = originalSize.getWidth();
        }
        int requestedHeight = targetHeight;
        if (requestedHeight == Integer.MIN_VALUE) {
            requestedHeight = originalSize.getHeight();
        }

        // E.g. a 4000x3000 image with a factor of 0.25 from the strategy rounds 1000.0 and 750.0,
        // so the decoder targets 1000x750.
        float scaleFactor = strategy.getScaleFactor(originalSize.getWidth(), originalSize.getHeight(), requestedWidth, requestedHeight);
        int scaledWidth = Math.round(originalSize.getWidth() * scaleFactor);
        int scaledHeight = Math.round(originalSize.getHeight() * scaleFactor);

        if (Log.isLoggable("ImageDecoder", 2)) {
            WindowMediaCompat.logSizeWidth(originalSize);
            MediaViewCompat.logSizeHeight(originalSize);
        }

        decoder.setTargetSize(scaledWidth, scaledHeight);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            ColorSpace targetColorSpace;
            // Display P3 is chosen only when P3 was requested and the source reports a non-null
            // wide-gamut color space; every other case decodes to sRGB.
            if (colorSpace == load.Gamut.DISPLAY_P3
                    && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                wideGamut = 1;
            }
            if (wideGamut != 0) {
                targetColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else {
                targetColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            decoder.setTargetColorSpace(targetColorSpace);
        } else if (sdkInt >= 26) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
