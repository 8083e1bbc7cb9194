package com.weldeza.deleted.text.messages.backup.views

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import animation.AnimatedTextObserver
import animation.PiecewiseInterpolator
import com.weldeza.deleted.text.messages.backup.AnimationUpdateListener
import java.math.BigDecimal

/**
 * TextView whose number rolls up from 0 to the target value; [prefix] and [suffix] frame it.
 */
class ScrollingDigitalAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var prefix = ""
    var suffix = ""
    var duration = 1000L
    var animator: ValueAnimator? = null

    /** Rolls the shown number from 0 to [number]; text that is no number is shown as it is. */
    fun animateTo(number: String) {
        val target = number.toBigDecimalOrNull() ?: return run { text = prefix + number + suffix }
        animator?.cancel()
        animator = ValueAnimator.ofObject(
            TypeEvaluator<BigDecimal> { fraction, start, end -> start + (end - start) * BigDecimal(fraction.toDouble()) },
            BigDecimal.ZERO, target,
        ).also {
            it.duration = duration
            it.interpolator = PiecewiseInterpolator()
            it.addUpdateListener(AnimationUpdateListener(this, 1))
            it.start()
        }
        (context as? LifecycleOwner)?.let { it.lifecycle.addObserver(AnimatedTextObserver(this, it)) }
    }
}
