/*
 * Gives a TextView press feedback by shrinking it to 95% on touch down and restoring full size on
 * up or cancel, with the callback run only on up.
 */
package com.weldeza.deleted.text.messages.backup

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class ScaleTouchListener(private val view : TextView, private val callback: () -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A 1 ms duration makes the scale change look instant rather than animated.
                view.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(1)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a completed tap triggers the callback; a cancelled gesture just restores
                // the scale.
                if (event.action == MotionEvent.ACTION_UP) callback()
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1)
                    .start()
            }
        }
        // Returning true consumes every event, so the view's own click handling never sees them
        // and the callback here acts as the click.
        return true
    }
}
