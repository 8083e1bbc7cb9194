package animation

import android.animation.TimeInterpolator

class PiecewiseInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        // The first 35% of time covers 70% of progress; both pieces give 0.7 at input = 0.35.
        return if (input < 0.35f) {
            // 0.7 * (input / 0.35)
            0.7f * (input / 0.35f)
        } else {
            // 0.7 + 0.3 * ((input - 0.35) / 0.65)
            0.7f + 0.3f * ((input - 0.35f) / 0.65f)
        }
    }
}
