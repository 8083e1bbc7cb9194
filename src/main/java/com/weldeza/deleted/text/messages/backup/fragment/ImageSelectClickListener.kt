/*
 * Handles taps on the second rating star by toggling between ratings 2 and 1. It keeps the shared
 * flags consistent so that the next tap on a neighbouring star moves the rating correctly.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import com.weldeza.deleted.text.messages.backup.R

class ImageSelectClickListener(
    val flag3: Ref.BooleanRef,
    val flag4: Ref.BooleanRef,
    val flag5: Ref.BooleanRef,
    val star1: ImageView,
    val star2: ImageView,
    val ratingImage: ImageView,
    val star3: ImageView,
    val flag2: Ref.BooleanRef,
    val owner: TutorialDialogFragment,
    val star4: ImageView,
    val drawables: Array<Int>,
    val flag1: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any tap here leaves stars 3 to 5 unselected, so their flags are cleared.
        flag3.element = false
        flag4.element = false
        flag5.element = false
        star1.setImageResource(R.drawable.pl_star)

        if (!flag2.element) {
            star2.setImageResource(R.drawable.pl_star)
            // While the owner's selection is locked, only the star image and flag2 change. The
            // rating image, selectedCount and flag1 keep their values.
            if (!owner.isSelectionLocked) {
                ratingImage.setImageResource(drawables.get(2))
                owner.selectedCount = 2
                flag1.element = false
            }

            flag2.element = true
        } else {
            star2.setImageResource(R.drawable.pl_star2)
            if (!owner.isSelectionLocked) {
                ratingImage.setImageResource(drawables.get(1))
                owner.selectedCount = 1
                // Marks star 1 as the current top star, so its own listener steps the rating from
                // 1 down to 0.
                flag1.element = true
            }

            flag2.element = false
        }

        // Stars above the second are always shown empty after this tap.
        star3.setImageResource(R.drawable.pl_star2)
        star4.setImageResource(R.drawable.pl_star2)
        if (owner.indicatorImage != null) {
            owner.indicatorImage?.setImageResource(R.drawable.pl_star2)
        }

        owner.updateButtons()
    }
}
