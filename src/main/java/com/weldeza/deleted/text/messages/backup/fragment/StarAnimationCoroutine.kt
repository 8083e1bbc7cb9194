package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.weldeza.deleted.text.messages.backup.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Touches each star in turn with a short pause, resets them, then starts the indicator animation.
internal suspend fun TutorialDialogFragment.starAnimationCoroutine(
    ivStar1: ImageView,
    ivStar2: ImageView,
    ivStar3: ImageView,
    ivStar4: ImageView,
    isStart1: Ref.BooleanRef,
    isStart2: Ref.BooleanRef,
    isStart3: Ref.BooleanRef,
    isStart4: Ref.BooleanRef,
    isStart5: Ref.BooleanRef
) {
    // Six steps of 150 ms each, so about 900 ms pass before the indicator animation starts.
    for (step in 1..6) {
        when (step) {
            1 -> {
                ivStar1.let {
                    // The touch point is offset up and left by the view's own size, e.g. x=200 and
                    // width=48 give 152.
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            2 -> {
                ivStar2.let {
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            3 -> {
                ivStar3.let {
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            4 -> {
                ivStar4.let {
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            5 -> {
                // If indicatorImage is null this step does nothing but still waits its 150 ms.
                indicatorImage?.let {
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            6 -> {
                // Clears the count and all five flags so the next run starts from an unselected
                // state.
                selectedCount = 0
                isStart1.element = false
                isStart2.element = false
                isStart3.element = false
                isStart4.element = false
                isStart5.element = false
                ivStar1.setImageResource(R.drawable.empty)
                ivStar2.setImageResource(R.drawable.empty)
                ivStar3.setImageResource(R.drawable.empty)
                ivStar4.setImageResource(R.drawable.empty)
                indicatorImage?.setImageResource(R.drawable.empty)
            }
        }
        delay(150)
    }
    // With repeatCount 0 and a linear interpolator, the animation plays once over 800 ms at a
    // constant rate.
    sharedState?.duration = 800
    sharedState?.repeatCount = 0
    sharedState?.interpolator = LinearInterpolator()
    indicatorImage?.startAnimation(sharedState)
    // isRunning is cleared only after the animation has been started, and the touch target is
    // hidden last.
    isSelectionLocked = false
    touchTarget?.visibility = View.GONE
}

/** The star demo as the block that CommentClickListener launches; [completion] is unused. */
internal class StarAnimationCoroutine(
    private val owner: TutorialDialogFragment,
    private val ivStar1: ImageView,
    private val ivStar2: ImageView,
    private val ivStar3: ImageView,
    private val ivStar4: ImageView,
    private val isStart1: Ref.BooleanRef,
    private val isStart2: Ref.BooleanRef,
    private val isStart3: Ref.BooleanRef,
    private val isStart4: Ref.BooleanRef,
    private val isStart5: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.starAnimationCoroutine(
        ivStar1, ivStar2, ivStar3, ivStar4, isStart1, isStart2, isStart3, isStart4, isStart5
    )
}
