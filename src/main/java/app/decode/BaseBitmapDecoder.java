/*
 * Decodes an ImageDecoder.Source into a pooled BitmapResource. Every instance shares one
 * ReminderConstants, which DecodeHeaderListener asks whether hardware bitmaps are allowed.
 * decodeSource turns the load options into that listener, runs ImageDecoder.decodeBitmap and wraps
 * the bitmap with the pool of the SourceBitmapDecoder subclass.
 */
package app.decode;

import bitmap.BitmapResource;
import bitmap.DecodeOptions;
import bitmap.DownsampleStrategy;
import bitmap.ReminderConstants;
import bitmap.SourceBitmapDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import load.ResourceDecoder;

import java.io.IOException;

import engine.Resource;

public abstract class BaseBitmapDecoder<T> implements ResourceDecoder {
    public final ReminderConstants cacheManager;

    public BaseBitmapDecoder() {
        // The second check inside the class lock stops a thread that waited on the lock from
        // replacing an instance another thread just created.
        if (ReminderConstants.INSTANCE == null) {
            synchronized (ReminderConstants.class) {
                if (ReminderConstants.INSTANCE == null) {
                    ReminderConstants.INSTANCE = new ReminderConstants();
                }
            }
        }
        cacheManager = ReminderConstants.INSTANCE;
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int outWidth, int outHeight, load.Options options) throws IOException {
        load.PreferredColorSpace preferredColorSpace = options.get(DecodeOptions.PREFERRED_COLOR_SPACE);
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        load.Option<Boolean> option = DecodeOptions.ALLOW_HARDWARE_CONFIG;
        // Hardware is allowed only when the option is present and true; a missing option counts as
        // false.
        boolean allowHardware = (options.get(option) == null || !options.get(option).booleanValue()) ? false : true;
        load.Gamut gamut = options.get(DecodeOptions.COLOR_GAMUT);
        DecodeHeaderListener headerListener = new DecodeHeaderListener(this, outWidth, outHeight, allowHardware, preferredColorSpace, downsampleStrategy, gamut);
        // Subclasses must be SourceBitmapDecoder, or this cast throws ClassCastException.
        SourceBitmapDecoder sourceDecoder = (SourceBitmapDecoder) this;
        // decodeBitmap calls the listener's onHeaderDecoded after reading the header and before
        // decoding pixels; decode failures surface as IOException.
        Bitmap bitmap2 = ImageDecoder.decodeBitmap(source, headerListener);
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap2.getWidth();
            bitmap2.getHeight();
        }
        return new BitmapResource(bitmap2, sourceDecoder.bitmapPool);
    }

    @Override // load.ResourceDecoder
    public final Resource decode(Object source, int outWidth, int outHeight, load.Options options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, outWidth, outHeight, options);
    }

    @Override // load.ResourceDecoder
    public final boolean handles(Object source, load.Options options) {
        // Accepts every source; decode then casts it to ImageDecoder.Source.
        return true;
    }
}
