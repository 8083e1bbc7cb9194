/*
 * Click handler for the fourth option of the tutorial dialog. It clears flag1, flag2 and flag5 and
 * the first three checkbox icons, then flips flag4. Once the demo is over, it sets selectedCount,
 * flag3 and ratingImage to match, then lets the owning TutorialDialogFragment redraw from the new
 * count.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import com.weldeza.deleted.text.messages.backup.R
import kotlin.jvm.internal.Ref

class ImageToggleListener(
    val flag1: Ref.BooleanRef,
    val flag2: Ref.BooleanRef,
    val flag5: Ref.BooleanRef,
    val star1: ImageView,
    val star2: ImageView,
    val star3: ImageView,
    val star4: ImageView,
    val flag4: Ref.BooleanRef,
    val owner: TutorialDialogFragment,
    val ratingImage: ImageView,
    val imageIds: Array<Int>,
    val flag3: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        flag1.element = false
        flag2.element = false
        flag5.element = false
        star1.setImageResource(R.drawable.ic_checkbox_unchecked)
        star2.setImageResource(R.drawable.ic_checkbox_unchecked)
        star3.setImageResource(R.drawable.ic_checkbox_unchecked)
        // Trace with the demo over: a tap with flag4 false sets selectedCount to 4, flag3 false
        // and flag4 true. A second tap sets selectedCount to 3, flag3 true and flag4 false.
        if (!flag4.element) {
            star4.setImageResource(R.drawable.ic_checkbox_unchecked)

            // Unless the demo still runs, the count goes to 4 or 3 and ratingImage shows the
            // matching entry. So imageIds needs at least 5 entries.
            if(!owner.isSelectionLocked){
                star4.setImageResource(R.drawable.ic_checkbox_unchecked)
                ratingImage.setImageResource(imageIds[4])
                owner.selectedCount = 4
                flag3.element = false
            }
            flag4.element = true
        } else {
            star4.setImageResource(R.drawable.ic_checkbox_checked)

            if(!owner.isSelectionLocked){
                ratingImage.setImageResource(imageIds[3])
                owner.selectedCount = 3
                flag3.element = true
            }
            flag4.element = false
        }

        // indicatorImage is set to checked on every tap, in either branch. updateButtons must come
        // after the count change because it reads selectedCount.
        owner.indicatorImage?.setImageResource(R.drawable.ic_checkbox_checked)
        owner.updateButtons()
    }

}
