/*
 * One listener class serves two stars of the rating row, and the constructor used fixes which one.
 * Both branches clear the flags of the other stars. Each then toggles its own flag, sets the star
 * images, and, unless the owner's selection is locked, sets the rating image and
 * owner.selectedCount. Both branches end by asking the owner to refresh its buttons. The flags are
 * shared Ref cells, so a change made here is seen by every other star's listener.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import com.weldeza.deleted.text.messages.backup.R

// Mode 1 serves the owner's indicator image, mode 0 the first of the four rating images.
class ImageSwitchClickListener : View.OnClickListener {
    /**
     * Fixed by the constructor: the first sets 1 and the second sets 0.
     */
    val mode: Int
    val flag1: Ref.BooleanRef
    val flag2: Ref.BooleanRef
    val flag3: Ref.BooleanRef
    val flag4: Ref.BooleanRef
    val flag5: Ref.BooleanRef
    val topIcon: ImageView
    val iconB: ImageView
    val iconC: ImageView
    val iconD: ImageView
    val iconE: ImageView
    val owner: TutorialDialogFragment
    val drawables: Array<Int>
    /**
     * In this form, topIcon through iconD are stars 1 to 4 and iconE is the rating image. flag4 is
     * this star's own flag, and flag5 belongs to the star just below it.
     */
    constructor(flag1: Ref.BooleanRef, flag2: Ref.BooleanRef, flag3: Ref.BooleanRef, topIcon: ImageView, iconB: ImageView, iconC: ImageView, iconD: ImageView, flag4: Ref.BooleanRef, owner: TutorialDialogFragment, iconE: ImageView, drawables: Array<Int>, flag5: Ref.BooleanRef) {
        this.mode = 1
        this.flag1 = flag1
        this.flag2 = flag2
        this.flag3 = flag3
        this.topIcon = topIcon
        this.iconB = iconB
        this.iconC = iconC
        this.iconD = iconD
        this.flag4 = flag4
        this.owner = owner
        this.iconE = iconE
        this.drawables = drawables
        this.flag5 = flag5
    }

    override fun onClick(v: View?) {
        if (this.mode != 0) {
            flag1.element = false
            flag2.element = false
            flag3.element = false
            topIcon.setImageResource(R.drawable.pl_star)
            iconB.setImageResource(R.drawable.pl_star)
            iconC.setImageResource(R.drawable.pl_star)
            iconD.setImageResource(R.drawable.pl_star)
            // Off to on: the rating becomes 5 and flag5 is cleared. On to off: the rating becomes
            // 4 and flag5 is set, so a later tap on star 4 lowers the rating to 3.
            if (!flag4.element) {
                if (owner.indicatorImage != null) {
                    owner.indicatorImage?.setImageResource(R.drawable.pl_star)
                }
                // When locked, only the star images and flags change, and selectedCount keeps its
                // value.
                if (!owner.isSelectionLocked) {
                    iconE.setImageResource(drawables.get(5))
                    owner.selectedCount = 5
                    flag5.element = false
                }
                flag4.element = true
            } else {
                if (owner.indicatorImage != null) {
                    owner.indicatorImage?.setImageResource(R.drawable.pl_star2)
                }
                if (!owner.isSelectionLocked) {
                    iconE.setImageResource(drawables.get(4))
                    owner.selectedCount = 4
                    flag5.element = true
                }
                flag4.element = false
            }
            owner.updateButtons()
        } else {
            // In this form, iconB is the rating image and flag5 is this star's own flag. Every
            // higher star's flag is cleared.
            flag1.element = false
            flag2.element = false
            flag3.element = false
            flag4.element = false
            // The first tap gives rating 1 with images[1]. A second tap gives rating 0 with
            // images[0] and an empty star.
            if (!flag5.element) {
                topIcon.setImageResource(R.drawable.pl_star)
                if (!owner.isSelectionLocked) {
                    iconB.setImageResource(drawables.get(1))
                    owner.selectedCount = 1
                }
                flag5.element = true
            } else {
                topIcon.setImageResource(R.drawable.pl_star2)
                if (!owner.isSelectionLocked) {
                    iconB.setImageResource(drawables.get(0))
                    owner.selectedCount = 0
                }
                flag5.element = false
            }
            // Stars 2 to 5 are always shown empty after a tap on star 1.
            iconC.setImageResource(R.drawable.pl_star2)
            iconD.setImageResource(R.drawable.pl_star2)
            iconE.setImageResource(R.drawable.pl_star2)
            if (owner.indicatorImage != null) {
                owner.indicatorImage?.setImageResource(R.drawable.pl_star2)
            }
            owner.updateButtons()
        }
    }

    /**
     * Argument order differs from the first constructor. topIcon is star 1, iconB is the rating
     * image, and iconC to iconE are stars 2 to 4.
     */
    constructor(flag1: Ref.BooleanRef, flag2: Ref.BooleanRef, flag3: Ref.BooleanRef, flag4: Ref.BooleanRef, flag5: Ref.BooleanRef, topIcon: ImageView, owner: TutorialDialogFragment, iconB: ImageView, drawables: Array<Int>, iconC: ImageView, iconD: ImageView, iconE: ImageView) {
        this.mode = 0
        this.flag1 = flag1
        this.flag2 = flag2
        this.flag3 = flag3
        this.flag4 = flag4
        this.flag5 = flag5
        this.topIcon = topIcon
        this.owner = owner
        this.iconB = iconB
        this.drawables = drawables
        this.iconC = iconC
        this.iconD = iconD
        this.iconE = iconE
    }
}
