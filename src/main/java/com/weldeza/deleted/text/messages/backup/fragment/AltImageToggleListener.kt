/*
 * Click handler for one option of the tutorial dialog. It clears flag1, flag4 and flag5 and the
 * first two checkbox icons, then flips flag3. Once the demo is over, it also sets selectedCount,
 * flag2 and ratingImage to match, and asks the owning TutorialDialogFragment to redraw. Each flag
 * is a Ref.BooleanRef, so any listener built with the same holder sees the change.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import com.weldeza.deleted.text.messages.backup.R
import kotlin.jvm.internal.Ref

class AltImageToggleListener(
    val flag1: Ref.BooleanRef,
    val flag4: Ref.BooleanRef,
    val flag5: Ref.BooleanRef,
    val star1: ImageView,
    val star2: ImageView,
    val star3: ImageView,
    val ratingImage: ImageView,
    val flag3: Ref.BooleanRef,
    val owner: TutorialDialogFragment,
    val star4: ImageView,
    val imageIds: Array<Int>,
    val flag2: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clears the other options and their icons before flipping flag3. star4 ends up checked
        // whatever the branch.
        flag1.element = false
        flag4.element = false
        flag5.element = false
        star1.setImageResource(R.drawable.ic_checkbox_unchecked)
        star2.setImageResource(R.drawable.ic_checkbox_unchecked)
        // Trace with the demo over: a tap with flag3 false sets selectedCount to 3, flag2 false
        // and flag3 true. The next tap sets selectedCount to 2, flag2 true and flag3 false.
        if (!flag3.element) {
            star3.setImageResource(R.drawable.ic_checkbox_unchecked)

            // Unless the demo still runs, the count is set to 3 or 2. So imageIds needs at
            // least 4 entries.
            if(!owner.isSelectionLocked){
                ratingImage.setImageResource(imageIds[3])
                owner.selectedCount = 3
                flag2.element = false
            }
            flag3.element = true
        } else {
            star3.setImageResource(R.drawable.ic_checkbox_checked)

            if(!owner.isSelectionLocked){
                ratingImage.setImageResource(imageIds[2])
                owner.selectedCount = 2
                flag2.element = true
            }
            flag3.element = false
        }
        star4.setImageResource(R.drawable.ic_checkbox_checked)
        owner.indicatorImage?.setImageResource(R.drawable.ic_checkbox_checked)
        // This runs after selectedCount is updated, because updateButtons reads that count to set
        // the confirm button and the message.
        owner.updateButtons()
    }

}
