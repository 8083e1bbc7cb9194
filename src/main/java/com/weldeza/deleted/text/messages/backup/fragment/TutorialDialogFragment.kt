/*
 * A tutorial dialog that cannot be cancelled. Option listeners change selectedCount and then call
 * updateButtons, which uses that count to choose the confirm button's state and label and the
 * message text. The view fields are public and nullable, and every use goes through a safe call,
 * so any that are unset are skipped. The WobbleAnimation singleton is taken at construction and is
 * torn down, along with pendingJob, in both onDismiss and onDestroy.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import animation.WobbleAnimation
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TutorialDialogFragment : DialogFragment() {
    companion object {
        const val defaultMode = DialogFragment.STYLE_NORMAL
    }

    var indicatorImage: ImageView? = null
    var confirmButton: TextView? = null
    /**
     * The number of chosen stars, read by updateButtons. It starts at 0, and the shown listeners
     * set it to values from 2 to 4.
     */
    var selectedCount = 0
    var messageText: TextView? = null
    var touchTarget: View? = null
    var sharedAnimation: WobbleAnimation? = null

    var touchSupported: Boolean = true
    /** True until the star demo has run; taps while it is set don't change the count. */
    var isSelectionLocked = true
    var pendingJob: CoroutineScope? = null

    /**
     * Reuses the global WobbleAnimation and creates one only when WobbleAnimation.instance is
     * null, so several dialogs can hold the same object.
     */
    init {
        if (WobbleAnimation.instance == null) {
            WobbleAnimation.instance = WobbleAnimation()
        }
        sharedAnimation = WobbleAnimation.instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(defaultMode, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both flags off, tapping outside the dialog or pressing back does not cancel it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val attr = dialog?.window?.attributes
        // The width is the screen width minus 70dp, rounded to pixels. At density 2.0, 70*2+0.5 =
        // 140.5 truncates to 140, so a 1080px screen gives 940px. With no context, 70px is
        // subtracted.
        attr?.width = ApplicationHolder.getApplication().resources.displayMetrics.widthPixels - (context?.let {
            70 * (it.resources?.displayMetrics?.density ?: 70f) + 0.5f
        } ?: 70f).toInt()
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The edited attributes must be assigned back to the window for the new width and height
        // to take effect.
        dialog?.window?.attributes = attr
        dialog?.setOnKeyListener(DialogBackKeyListener(0))
        return inflater.inflate(R.layout.dialog_tutorial_optimized, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDismiss runs the same teardown. Nulling pendingJob and sharedAnimation makes the second
        // run do nothing.
        pendingJob?.let { it.cancel() }
        pendingJob = null
        if (sharedAnimation != null) {
            val animation = WobbleAnimation.instance
            animation?.cancel()
            // This clears the shared static animation, so any other holder of
            // WobbleAnimation.instance loses it too.
            WobbleAnimation.instance = null // Clear global reference
            sharedAnimation = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pendingJob?.let { it.cancel() }
        pendingJob = null
        if (sharedAnimation != null) {
            val animation = WobbleAnimation.instance
            animation?.cancel()
            WobbleAnimation.instance = null
            sharedAnimation = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.optionsUI).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.listViewUI).visibility = View.GONE
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener(CommentClickListener(0, this, view))

        view.findViewById<TextView>(R.id.btnConfirm).setOnClickListener(ViewClickListener(this, 7))
    }

    fun updateButtons() {
        val tutorialStringIds = arrayOf(
            R.string.tutorial_appear_on_left,
            R.string.tutorial_appear_on_left_option_1,
            R.string.tutorial_appear_on_left_option_2
        )
        val tutorialSuffixIds = arrayOf(
            R.string.tutorial_appear_on_left_with_1,
            R.string.tutorial_appear_on_left_with_multiple
        )
        // Confirm is enabled only when the count is above 0. At 0 or below, it is disabled and
        // dimmed to 30% alpha.
        if (selectedCount > 0) {
            confirmButton?.isEnabled = true
            confirmButton?.alpha = 1f
        } else {
            confirmButton?.isEnabled = false
            confirmButton?.alpha = 0.3f
        }

        // Counts of 5 or more switch the button to the "now" label.
        if (selectedCount < 5) {
            confirmButton?.text = getString(R.string.try_the_feature)
        } else {
            confirmButton?.text = getString(R.string.try_the_feature_now)
        }

        // Message ranges: 0 uses the first string. Counts 1 to 3 use option 1 with the single
        // suffix, and 4 and 5 use option 2 with the multiple suffix. Negative counts and counts of
        // 6 or more keep whatever text was there before.
        if (selectedCount == 0) {
            messageText?.text = getString(tutorialStringIds[0])
        }

        if (1 <= selectedCount && selectedCount < 4) {
            messageText?.text = getString(tutorialStringIds[1]) + "\n" + getString(tutorialSuffixIds[0])
        }

        if (4 <= selectedCount && selectedCount < 6) {
            messageText?.text = getString(tutorialStringIds[2]) + "\n" + getString(tutorialSuffixIds[1])
        }
    }

    // Sends a synthetic tap to the view; if that fails, touch simulation is switched off.
    fun simulateTouch(view: ImageView, x: Float, y: Float) {
        val startTime = SystemClock.uptimeMillis()
        try {
            // Both events use the same x and y, and the up event is stamped 1000 ms after the
            // down. They go straight to view.onTouchEvent, bypassing the window's normal dispatch.
            val downEvent = MotionEvent.obtain(
                startTime,
                startTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                0
            )

            val upEvent = MotionEvent.obtain(
                startTime + 1000,
                startTime + 1000,
                MotionEvent.ACTION_UP,
                x,
                y,
                0
            )

            view.onTouchEvent(downEvent)
            view.onTouchEvent(upEvent)

            // Events from MotionEvent.obtain come from a pool and are recycled once both have been
            // delivered.
            downEvent.recycle()
            upEvent.recycle()
        } catch (e: Exception) {
            touchSupported = false
            touchTarget?.visibility = View.GONE
        }
    }
}
