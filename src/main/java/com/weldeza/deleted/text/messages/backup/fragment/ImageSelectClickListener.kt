package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import com.weldeza.deleted.text.messages.backup.R

/**
 * flag2 is this star's own toggle, and flag1 belongs to the star below.
 */
class ImageSelectClickListener(
    val flag3: Ref.BooleanRef,
    val flag4: Ref.BooleanRef,
    val flag5: Ref.BooleanRef,
    val iconA: ImageView,
    val iconB: ImageView,
    val iconC: ImageView,
    val iconD: ImageView,
    val flag2: Ref.BooleanRef,
    val owner: TutorialDialogFragment,
    val iconE: ImageView,
    val drawables: Array<Int>,
    val flag1: Ref.BooleanRef
) : View.OnClickListener {

    /**
     * First click selects 2 with drawables[2]. The next drops to 1 and sets flag1, so the first
     * star then steps to 0. While isSelectionLocked, only flag2 flips.
     */
    override fun onClick(v: View?) {
        flag3.element = false
        flag4.element = false
        flag5.element = false
        iconA.setImageResource(R.drawable.pl_star)

        if (!flag2.element) {
            iconB.setImageResource(R.drawable.pl_star)
            if (!owner.isSelectionLocked) {
                iconC.setImageResource(drawables.get(2))
                owner.selectedCount = 2
                flag1.element = false
            }

            flag2.element = true
        } else {
            iconB.setImageResource(R.drawable.pl_star2)
            if (!owner.isSelectionLocked) {
                iconC.setImageResource(drawables.get(1))
                owner.selectedCount = 1
                flag1.element = true
            }

            flag2.element = false
        }

        iconD.setImageResource(R.drawable.pl_star2)
        iconE.setImageResource(R.drawable.pl_star2)
        if (owner.indicatorImage != null) {
            owner.indicatorImage?.setImageResource(R.drawable.pl_star2)
        }

        owner.updateButtons()
    }
}
