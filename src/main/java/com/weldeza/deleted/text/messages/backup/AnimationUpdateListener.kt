/*
 * Forwards each ValueAnimator frame to one of two targets. Case 0 scales MainActivity's avatar
 * evenly by the animated Float. Any other case shows the animated BigDecimal as a whole number
 * between the view's prefix and suffix.
 */
package com.weldeza.deleted.text.messages.backup

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView
import java.math.BigDecimal
import java.text.DecimalFormat

/** Animation listener shared by two targets; [caseId] selects which one is updated. */
class AnimationUpdateListener(
    val target: KeyEvent.Callback,
    val caseId: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                val activity = target as MainActivity
                // animatedValue must be a Float here, and the same value sets both axes so the
                // avatar keeps its shape.
                activity.binding.content.avatar.scaleX =
                    animation.animatedValue as Float
                activity.binding.content.avatar.scaleY =
                    animation.animatedValue as Float
            }

            else -> {
                target as ScrollingDigitalAnimTextView
                // The "####" pattern has no fraction digits and rounds half-even by default, so
                // 12.6 shows as "13". A new formatter is built on every frame.
                target.setText(
                    target.prefix + DecimalFormat("####").format(
                        animation.animatedValue as BigDecimal,
                    ) + target.suffix
                )
            }
        }
    }
}
