/*
 * Plays a scripted demo on a TutorialDialogFragment in six steps run 150 ms apart. The first five
 * simulate a touch near each of the four star images and the indicator image. The sixth clears
 * selectedCount, the five flags and all five images. The flags are Ref.BooleanRef holders, so the
 * resets are seen by everyone holding the same refs. StarAnimationCoroutine wraps the function as
 * a suspend (CoroutineScope) -> Unit so it can run as a coroutine block.
 */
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
    starFlag1: Ref.BooleanRef,
    starFlag2: Ref.BooleanRef,
    starFlag3: Ref.BooleanRef,
    starFlag4: Ref.BooleanRef,
    starFlag5: Ref.BooleanRef
) {
    for (step in 1..6) {
        when (step) {
            1 -> {
                ivStar1.let {
                    // The touch coordinates sit one width left of and one height above the view's
                    // x and y. For a star at x = 300 with width 80, the touch x is 220.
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
                // A null indicatorImage skips this touch, but the step's delay still runs.
                indicatorImage?.let {
                    simulateTouch(
                        it,
                        it.x - it.width,
                        it.y - it.height
                    )
                }
            }
            6 -> {
                selectedCount = 0
                starFlag1.element = false
                starFlag2.element = false
                starFlag3.element = false
                starFlag4.element = false
                starFlag5.element = false
                ivStar1.setImageResource(R.drawable.empty)
                ivStar2.setImageResource(R.drawable.empty)
                ivStar3.setImageResource(R.drawable.empty)
                ivStar4.setImageResource(R.drawable.empty)
                indicatorImage?.setImageResource(R.drawable.empty)
            }
        }
        // Every step, including step 6, ends with a cancellable delay, so the whole sequence takes
        // about 900 ms. Cancellation during a delay skips the remaining steps and the animation
        // setup, leaving isSelectionLocked unchanged.
        delay(150)
    }
    // The shared animation is set to play once, for 800 ms at constant speed, before it starts on
    // the indicator.
    sharedAnimation?.duration = 800
    sharedAnimation?.repeatCount = 0
    sharedAnimation?.interpolator = LinearInterpolator()
    indicatorImage?.startAnimation(sharedAnimation)
    // isSelectionLocked is cleared only after the animation has been started, and the touch target is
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
    private val starFlag1: Ref.BooleanRef,
    private val starFlag2: Ref.BooleanRef,
    private val starFlag3: Ref.BooleanRef,
    private val starFlag4: Ref.BooleanRef,
    private val starFlag5: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call runs the extension function on owner with the stored views
     * and flags.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.starAnimationCoroutine(
        ivStar1, ivStar2, ivStar3, ivStar4, starFlag1, starFlag2, starFlag3, starFlag4, starFlag5
    )
}
