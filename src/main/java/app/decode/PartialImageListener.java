/*
 * Rejects partial images: returning false tells ImageDecoder to abort and throw rather than keep
 * incomplete pixels.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
