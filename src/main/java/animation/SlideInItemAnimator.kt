package animation

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.Iu4e28L_2
import androidx.recyclerview.widget.RecyclerView

class SlideInItemAnimator : Iu4e28L_2() {
    override fun Ll丨1(holder: RecyclerView.u4e28u4e28_2) {
        // Start one item width to the left, then slide to 0 over 400 ms.
        holder.itemView.translationX = -holder.itemView.width.toFloat()
        ObjectAnimator.ofFloat(holder.itemView, "translationX", 0f).apply {
            duration = 400L
            start()
        }

        super.Ll丨1(holder)
    }
}
