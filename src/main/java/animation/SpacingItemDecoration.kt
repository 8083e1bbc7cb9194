/*
 * Offsets list items laid out by a LinearLayoutManager, adding extra space before the first item
 * and after the last along the scroll direction.
 */
package animation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base offsets and the last-item extra are all zero, so only firstItemExtra has an effect; with 16
 * in a vertical list, the first item gets top 16 and every other offset is 0.
 */
class SpacingItemDecoration(val firstItemExtra:Int) : RecyclerView.ItemDecoration() {
    val left: Int = 0
    val right: Int = 0
    val top: Int = 0
    val bottom: Int = 0
    val lastItemExtra:Int =0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A missing or non-linear layout manager throws, because orientation is read from the
        // linear one below.
        if (parent.layoutManager !is LinearLayoutManager) {
           throw IllegalArgumentException("layoutManager must LinearLayoutManager")
        }

        val itemPosition = parent.getChildLayoutPosition(view)
        val orientation = (parent.layoutManager as LinearLayoutManager).orientation

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.apply {
                this.left = this@SpacingItemDecoration.left
                this.right = this@SpacingItemDecoration.right
                this.top = if (itemPosition == 0) this@SpacingItemDecoration.top + firstItemExtra else this@SpacingItemDecoration.top
                // With no adapter the comparison is against null, so no item counts as last.
                this.bottom = if (parent.adapter?.itemCount?.minus(1) == itemPosition) this@SpacingItemDecoration.bottom + lastItemExtra else this@SpacingItemDecoration.bottom
            }
        } else {
            outRect.apply {
                this.top = this@SpacingItemDecoration.top
                this.bottom = this@SpacingItemDecoration.bottom
                this.left = if (itemPosition == 0) this@SpacingItemDecoration.left + firstItemExtra else this@SpacingItemDecoration.left
                this.right = if (parent.adapter?.itemCount?.minus(1) == itemPosition) this@SpacingItemDecoration.right + lastItemExtra else this@SpacingItemDecoration.right
            }
        }
    }
}
