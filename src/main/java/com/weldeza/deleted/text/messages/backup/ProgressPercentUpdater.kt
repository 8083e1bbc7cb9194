/*
 * Writes the animator's current value as a percentage label on the welcome screen's progress
 * binding.
 */
package com.weldeza.deleted.text.messages.backup

import android.animation.ValueAnimator
import app.binding.ProgressBinding

/**
 * 百分比数更新
 * @param activity Welcome页
 */
class ProgressPercentUpdater(private val activity: WelcomeActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; for example, 42 becomes "42%".
        val progress: Int = animation.animatedValue as Int
        (activity.binding as ProgressBinding).label.text = "$progress%"
    }
}
