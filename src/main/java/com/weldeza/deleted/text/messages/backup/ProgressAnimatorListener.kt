/*
 * Writes each animated value as a percent label on the welcome screen's progress binding, e.g. 42
 * becomes "42%"; a non-Int value or other binding type throws ClassCastException.
 */
package com.weldeza.deleted.text.messages.backup

import android.animation.ValueAnimator
import app.binding.ProgressBinding

class ProgressAnimatorListener(private val activity: WelcomeActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (activity.binding as ProgressBinding).label.text =
            (valueAnimator.animatedValue as Int).toString() + "%"
    }
}
