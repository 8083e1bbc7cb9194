package com.weldeza.deleted.text.messages.backup.fragment

import android.view.View
import android.widget.ImageView
import com.weldeza.deleted.text.messages.backup.R
import kotlin.jvm.internal.Ref

class ImageToggleListener(
    val flag1: Ref.BooleanRef,
    val flag2: Ref.BooleanRef,
    val flag5: Ref.BooleanRef,
    val image1: ImageView,
    val image2: ImageView,
    val image3: ImageView,
    val image4: ImageView,
    val flag4: Ref.BooleanRef,
    val owner: TutorialDialogFragment,
    val image5: ImageView,
    val imageIds: Array<Int>,
    val flag3: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clears the other three options before flipping flag4.
        flag1.element = false
        flag2.element = false
        flag5.element = false
        image1.setImageResource(R.drawable.ic_checkbox_unchecked)
        image2.setImageResource(R.drawable.ic_checkbox_unchecked)
        image3.setImageResource(R.drawable.ic_checkbox_unchecked)
        // flag4 is flipped on every click, and the checked icon is shown only on the path that
        // sets it back to false.
        if (!flag4.element) {
            image4.setImageResource(R.drawable.ic_checkbox_unchecked)

            // Unless the demo still runs, the count goes to 4 or 3 and image5 shows the
            // matching entry. So imageIds needs at least 5 entries.
            if(!owner.isSelectionLocked){
                image4.setImageResource(R.drawable.ic_checkbox_unchecked)
                image5.setImageResource(imageIds[4])
                owner.selectedCount = 4
                flag3.element = false
            }
            flag4.element = true
        } else {
            image4.setImageResource(R.drawable.ic_checkbox_checked)

            if(!owner.isSelectionLocked){
                image5.setImageResource(imageIds[3])
                owner.selectedCount = 3
                flag3.element = true
            }
            flag4.element = false
        }

        // The indicator is always marked checked, then the button and message are recomputed from
        // the new count.
        owner.indicatorImage?.setImageResource(R.drawable.ic_checkbox_checked)
        owner.updateButtons()
    }

}
