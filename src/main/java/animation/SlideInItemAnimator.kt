/*
 * Slides each added list item in from the left: it starts one full width to the left and animates
 * to zero translation over 400 milliseconds, then the default add handling runs and its result is
 * returned.
 */
package animation

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class SlideInItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.translationX = -holder.itemView.width.toFloat()
        ObjectAnimator.ofFloat(holder.itemView, "translationX", 0f).apply {
            duration = 400L
            start()
        }

        return super.animateAdd(holder)
    }
}
