/*
 * Maps an input in 0 to 1 onto evenly spaced samples, interpolating linearly between the two
 * neighbouring samples.
 */
package app.interpolator;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public abstract class LookupInterpolator implements Interpolator {

    // vars --------------------------------------------------------------------------------------

    public final float step;
    public final float[] values;

    // constructors ------------------------------------------------------------------------------

    public LookupInterpolator(final @NonNull float[] values) {
        this.values = values;
        // At least two values are needed; step is the input distance between neighbouring samples.
        this.step = 1f / (values.length - 1);
    }

    // public methods ----------------------------------------------------------------------------

    @Override
    public final float getInterpolation(float input) {
        // Inputs outside 0 to 1 clamp to exactly 0 or 1, not to the first or last sample.
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // For values {0, 0.5, 1}, step is 0.5, and input 0.75 gives position 1 and quantized 0.5,
        // so the result is 0.5 + 0.5 * 0.5 = 0.75. The min keeps position + 1 in range.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        return values[position] + (input - quantized) / step * (values[position + 1] - values[position]);
    }
}
