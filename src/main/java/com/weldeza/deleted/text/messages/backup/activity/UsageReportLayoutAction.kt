/*
 * Builds the usage report as a shareable image. It inflates a stats layout, sets a grade icon and
 * gradient-coloured counters from stored preference values, and renders the layout offscreen into
 * a bitmap. It then shows a cancelable loading dialog, and after one second it replaces that
 * dialog with a share-preview dialog that holds the bitmap. The LinearLayout argument is never
 * used, because every view comes from the newly inflated binding. Both dialogs are found by their
 * tags, dialog_loading and showDialogPreviewShare.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.binding.StatsBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.fragment.CancelableDialogFragment
import com.weldeza.deleted.text.messages.backup.fragment.SharePreviewDialogFragment
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView
import kotlinx.coroutines.delay
import usage.UsageIconState
import com.weldeza.deleted.text.messages.backup.R

class UsageReportLayoutAction(private val activity: MsgUsageReportActivity) :
    (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        val report = StatsBinding.inflate(LayoutInflater.from(activity))
        // The image shows the share logo and hides the continue button and the home-usage row.
        report.lineShareLogo.visibility = View.VISIBLE
        report.tvContinue.visibility = View.GONE
        report.lineHomeUsage.visibility = View.GONE
        val currentState = UsageIconState.getState()
        val levelIcon = report.icon
        // States 0, 1 and 2 map to the S, A and B icons. Any other value, including a negative
        // one, gets the C icon.
        when (currentState) {
            0 -> {
                levelIcon.setImageResource(R.drawable.icon_score_s)
            }

            1 -> {
                levelIcon.setImageResource(R.drawable.icon_score_a)
            }

            2 -> {
                levelIcon.setImageResource(R.drawable.icon_score_b)
            }

            else -> {
                levelIcon.setImageResource(R.drawable.icon_score_c)
            }
        }
        val startColor = Color.parseColor("#4040FF")
        val endColor = Color.parseColor("#FF4040")
        // Pairs each counter view with its text so that the gradient and the text are set in one
        // loop. The keys are six distinct views, so no entry replaces another.
        val counterTexts = mutableMapOf<ScrollingDigitalAnimTextView, String>()
        val header = report.inUsage1
        // The header's toolbar and appBar views are cast to the animated counter type; any other
        // view type throws ClassCastException here.
        val startAppCounter = header.toolbar as ScrollingDigitalAnimTextView
        counterTexts[startAppCounter] = PreferenceUtils.getInstance().getLong("startAppNumber").toString()
        val recoveryCounter = header.appBar as ScrollingDigitalAnimTextView
        counterTexts.put(recoveryCounter, PreferenceUtils.getInstance().getLong("recoveryMessage").toString())
        val counters = report.inUsage2
        counterTexts.put(
            counters.secondCounter,
            PreferenceUtils.getInstance().getLong("appSelected").toString()
        )
        counterTexts.put(
            counters.firstCounter,
            PreferenceUtils.getInstance().getLong("saveRunTime").toString()
        )
        val stats = report.inUsage3
        counterTexts.put(
            stats.secondCounter,
            PreferenceUtils.getInstance().getLong("recoveryVideo").toString()
        )
        counterTexts.put(
            stats.firstCounter,
            PreferenceUtils.getInstance().getLong("recoveryImage").toString()
        )
        for ((counter, text) in counterTexts) {
            counter.paint
                .apply {
                    // The gradient runs across the measured text width and down the text size. For
                    // text 120px wide at a 40px size, it goes from the start colour at (0,0) to
                    // the end colour at (120,40) and is clamped past those points.
                    val textWidth = measureText(text)
                    shader = LinearGradient(
                        0f,
                        0f,
                        textWidth,
                        counter.textSize,
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP
                    )
                }
            counter.text = text
        }

        val rootLayout = report.rootLayout

        // Lay the report out offscreen at screen width and render it into a bitmap
        val displayMetrics = ApplicationHolder.getApplication().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        rootLayout.layout(0, 0, screenWidth, screenHeight)

        // The width is fixed at the screen width, and the height may grow only up to the screen
        // height. The next layout call then uses the measured size.
        rootLayout.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        )

        rootLayout.layout(0, 0, rootLayout.measuredWidth, rootLayout.measuredHeight)

        val width = rootLayout.width
        val height = rootLayout.height

        // The bitmap takes the laid-out size. A zero width or height would make createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // The white fill comes first, so transparent areas of the layout appear white in the
            // image.
            drawColor(Color.WHITE)
            rootLayout.layout(0, 0, width, height)
            rootLayout.draw(this)
        }

        val supportFragmentManager = activity.supportFragmentManager

        // One transaction removes any loading dialog still under the same tag and adds the new
        // one; show(transaction, tag) commits it.
        supportFragmentManager.beginTransaction()
            .also { transaction ->
                supportFragmentManager.findFragmentByTag("dialog_loading")?.also { transaction.remove(it) }
            }.also {
                CancelableDialogFragment().apply {
                    Bundle().apply {
                        putBoolean("enable_cancel", true)
                        arguments = this
                    }
                    show(it, "dialog_loading")
                }
            }

        // After a short delay, replace the loading dialog with the share preview
        activity.lifecycleScope.launch {
            // The coroutine belongs to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed during the delay.
            delay(1000L)
            val loadingManager = activity.supportFragmentManager
            (loadingManager.findFragmentByTag("dialog_loading") as? DialogFragment)?.dismiss()
            val previewManager = activity.supportFragmentManager
            // A preview is added only when none is already registered under its tag.
            if (previewManager.findFragmentByTag("showDialogPreviewShare") == null) {
                SharePreviewDialogFragment().also { fragment: SharePreviewDialogFragment ->
                    fragment.bitmap = bitmap
                    fragment.show(previewManager, "showDialogPreviewShare")
                }
            }
        }
    }
}
