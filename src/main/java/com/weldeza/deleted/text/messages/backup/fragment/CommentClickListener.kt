/*
 * One click listener with two behaviours chosen by mode. In the tag branch, the click is passed to
 * the TagView's listener, and then every check box is re-synced against the view's selectKey. In
 * the other branch, a tutorial dialog's satisfaction row is turned into a five-star rating row.
 * That branch binds the rating views onto the owner, creates the shared selection flags, starts
 * the star animation, and gives each star its own listener. Those listeners keep the flags, the
 * star images, the rating image and owner.selectedCount in step.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.views.TagView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import com.weldeza.deleted.text.messages.backup.R

// Mode 0: target is the dialog fragment and extra its root view; otherwise target is a TagView and extra a map entry.
class CommentClickListener : View.OnClickListener {
    /**
     * Zero selects the rating branch; any other value selects the tag branch.
     */
    val mode: Int
    val target: Any?
    val extra: Any?
    constructor(mode: Int, target: Any?, extra: Any?) {
        this.mode = mode
        this.target = target
        this.extra = extra
    }

    override fun onClick(v: View?) {
        if (this.mode != 0) {
            val tagView: TagView = this.target as TagView
            val entry: Map.Entry<*, *> = this.extra as Map.Entry<*, *>
            val tagClickListener = tagView.tagClickListener
            if (tagClickListener != null) {
                // Only the entry's value is passed on, and it is cast to String, so tag entries
                // must hold String values.
                tagClickListener.onTagClick(entry.value as String)
            }

            // Runs after the tag listener, so the check marks reflect whatever selectKey holds
            // once that listener returns. Every child is cast to CheckBox, so the TagView must
            // hold only check boxes.
            val childCount = tagView.getChildCount()
            for (index in 0 until childCount) {
                val box: CheckBox = tagView.getChildAt(index) as CheckBox
                // A box is checked only when its tag's text equals selectKey, so at most the boxes
                // sharing that key stay checked.
                box.isChecked = box.getTag().toString() == tagView.selectKey
            }
        } else {
            val owner: TutorialDialogFragment = this.target as TutorialDialogFragment
            val root: View = this.extra as View
            AnalyticsLogger.logEvent("gc_comment_yes")
            // Hides the satisfied/unsatisfied question and shows the comment area in its place.
            root.findViewById<LinearLayout>(R.id.lineWhetherSatisfied).setVisibility(View.GONE)
            root.findViewById<LinearLayout>(R.id.lineComments).setVisibility(View.VISIBLE)
            val ratingImage: ImageView = root.findViewById(R.id.ivTopImage)
            val star1: ImageView = root.findViewById(R.id.ivStar1)
            val star2: ImageView = root.findViewById(R.id.ivStar2)
            val star3: ImageView = root.findViewById(R.id.ivStar3)
            val star4: ImageView = root.findViewById(R.id.ivStar4)
            owner.indicatorImage = root.findViewById(R.id.ivStar5)
            owner.touchTarget = root.findViewById(R.id.viewNoComments)
            owner.messageText = root.findViewById<View?>(R.id.tvPlDesc) as TextView
            owner.confirmButton = root.findViewById<View?>(R.id.tvStarRating) as TextView
            // Five flags, all starting false, shared by every listener below. star1 owns starFlag1,
            // star2 owns starFlag2 and the indicator owns starFlag5.
            val starFlag1: Ref.BooleanRef = Ref.BooleanRef()
            val starFlag2: Ref.BooleanRef = Ref.BooleanRef()
            val starFlag3: Ref.BooleanRef = Ref.BooleanRef()
            val starFlag4: Ref.BooleanRef = Ref.BooleanRef()
            val starFlag5: Ref.BooleanRef = Ref.BooleanRef()
            val scope = MainScope()
            // The scope is handed to the owner as pendingJob, so it is not cancelled here.
            owner.pendingJob = scope
            val starAnimation: StarAnimationCoroutine = StarAnimationCoroutine(
                owner, star1, star2, star3, star4, starFlag1, starFlag2, starFlag3, starFlag4, starFlag5, null
            )
            scope.launch(block = starAnimation)
            // The index equals the rating, so a star listener that sets selectedCount to n also
            // shows images[n]. For example, 3 stars shows icon_lib_rate_emoji_star_3.
            val images: Array<Int> = arrayOf(
                R.drawable.icon_lib_rate_emoji_star_0,
                R.drawable.icon_lib_rate_emoji_star_1,
                R.drawable.icon_lib_rate_emoji_star_2,
                R.drawable.icon_lib_rate_emoji_star_3,
                R.drawable.icon_lib_rate_emoji_star_4,
                R.drawable.icon_lib_rate_emoji_star_5
            )
            // This call uses the constructor that sets mode 0. Star 1 toggles starFlag1 and clears
            // starFlag2 to starFlag5, giving a rating of 1 or 0.
            val switchListener: ImageSwitchClickListener = ImageSwitchClickListener(
                starFlag2, starFlag3, starFlag4, starFlag5, starFlag1, star1, owner, ratingImage, images, star2, star3, star4
            )
            star1.setOnClickListener(switchListener)
            val selectListener: ImageSelectClickListener = ImageSelectClickListener(
                starFlag3, starFlag4, starFlag5, star1, star2, ratingImage, star3, starFlag2, owner, star4, images, starFlag1
            )
            // Star 2 toggles starFlag2 between ratings 2 and 1. Dropping to 1 sets starFlag1, so
            // the next tap on star 1 goes to 0.
            star2.setOnClickListener(selectListener)
            val altToggleListener: AltImageToggleListener = AltImageToggleListener(
                starFlag1, starFlag4, starFlag5, star1, star2, star3, ratingImage, starFlag3, owner, star4, images, starFlag2
            )
            star3.setOnClickListener(altToggleListener)
            val toggleListener: ImageToggleListener = ImageToggleListener(
                starFlag1, starFlag2, starFlag5, star1, star2, star3, star4, starFlag4, owner, ratingImage, images, starFlag3
            )
            star4.setOnClickListener(toggleListener)
            // This call uses the constructor that sets mode 1. The fifth star toggles starFlag5
            // between ratings 5 and 4, filling stars 1 to 4 either way.
            owner.indicatorImage?.setOnClickListener(
                ImageSwitchClickListener(
                    starFlag1, starFlag2, starFlag3, star1, star2, star3, star4, starFlag5, owner, ratingImage, images, starFlag4
                )
            )

            owner.confirmButton?.setOnClickListener(ViewClickHandler(owner, 7))
        }

    }
}
