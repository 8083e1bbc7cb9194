/*
 * Screen that shows the usage counters stored in preferences as animated numbers with a
 * green-to-red gradient. onBeforeCreateView sets up window and bar styling before the StatsBinding
 * layout is inflated. setupViews then chooses the header and icon, starts one counter animation
 * per stored value and wires the buttons. The back key is swallowed, so the screen closes only
 * through its own buttons. On destroy it writes the current time under "startRunTime" in the same
 * preferences store.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView
import app.binding.StatsBinding
import usage.UsageIconState

class MsgUsageReportActivity : BaseActivity<ViewBinding>() {

    companion object {
        /**
         * Default for the "from" intent extra, so a launch without that extra takes the non-1
         * layout path.
         */
        const val FROM_NONE = 0
    }

    override fun onBeforeCreateView() {
        // Zero enter and exit animation ids turn off the window transition for this launch.
        overridePendingTransition(0, 0)
        StatusBarUtils.setLightStatusBar(true, this)
        StatusBarUtils.setLightNavigationBar(true, this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning systemUiVisibility replaces every earlier flag with just these two,
            // letting the layout draw under a light status bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_status_bar))
    }

    override fun createBinding(): ViewBinding {
        return StatsBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so the default handling that would finish the
            // activity never runs; every other key goes to the superclass.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun setupViews() {
        val from: Int = intent.getIntExtra("from", FROM_NONE)
        // Only "from" == 1 shows lineHomeUsage and marks the usage icon as shown. A missing extra reads
        // as 0 and shows tvContinue instead.
        if (from == 1) {
            binding<StatsBinding>().lineHomeUsage.visibility = View.VISIBLE
            binding<StatsBinding>().tvContinue.visibility = View.GONE
            UsageIconState.markShown()
        } else {
            binding<StatsBinding>().tvContinue.visibility = View.VISIBLE
            binding<StatsBinding>().lineHomeUsage.visibility = View.GONE
        }

        //渐变色
        val startColor = Color.parseColor("#00D888")
        val endColor = Color.parseColor("#FF4040")

        // States 0, 1 and 2 each get their own icon; any other value, negative ones included,
        // shows ic_state_3.
        val startState = UsageIconState.getState()
        when (startState) {
            0 -> {
                binding<StatsBinding>().icon.setImageResource(R.drawable.ic_state_0)
            }
            1 -> {
                binding<StatsBinding>().icon.setImageResource(R.drawable.ic_state_1)
            }
            2 -> {
                binding<StatsBinding>().icon.setImageResource(R.drawable.ic_state_2)
            }
            else -> {
                binding<StatsBinding>().icon.setImageResource(R.drawable.ic_state_3)
            }
        }

        // linkedMapOf keeps insertion order, so the six counters are set up in the order listed.
        // Each value is the stored Long turned into a string, so a stored 0 shows as "0".
        val textViewMap = linkedMapOf(
            binding<StatsBinding>().inUsage1.toolbar as ScrollingDigitalAnimTextView to PreferenceUtils.getInstance().getLong("startAppNumber").toString(),
            binding<StatsBinding>().inUsage1.appBar as ScrollingDigitalAnimTextView to PreferenceUtils.getInstance().getLong("recoveryMessage").toString(),
            binding<StatsBinding>().inUsage2.secondCounter to PreferenceUtils.getInstance().getLong("appSelected").toString(),
            binding<StatsBinding>().inUsage2.firstCounter to PreferenceUtils.getInstance().getLong("saveRunTime").toString(),
            binding<StatsBinding>().inUsage3.secondCounter to PreferenceUtils.getInstance().getLong("recoveryVideo").toString(),
            binding<StatsBinding>().inUsage3.firstCounter to PreferenceUtils.getInstance().getLong("recoveryImage").toString(),
        )

        textViewMap.forEach{ entry ->
            val textView = entry.key
            val text = entry.value
            // The gradient runs from (0,0) to (text width, textSize), measured on the final text.
            // For example, "12" measuring 40 px at a 48 px size gives a line from (0,0) to
            // (40,48). CLAMP keeps the end colors past those points.
            val gradient = LinearGradient(
                0f,
                0f,
                textView.paint.measureText(text),
                textView.textSize,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            // The shader sits on the view's paint, so every frame the animation draws uses the
            // same gradient.
            textView.paint.setShader(gradient)
            textView.text = text
            // Duration is in milliseconds and is set before animateTo, so the animation starts
            // with the one-second length.
            textView.duration = 1000
            textView.animateTo(text)
        }

        binding<StatsBinding>().tvContinue.setOnClickListener(ViewClickHandler(this, 4))

        binding<StatsBinding>().tvClose.setOnClickListener(ViewClickListener(this, 4))

        ViewClickUtils.setClickListenerWithDelay(binding<StatsBinding>().lineShareImage, UsageReportLayoutAction(this))

        // Only values of 2 or more log the event, so the first recorded start is not counted.
        if (PreferenceUtils.getInstance().getLong("startAppNumber") > 1L) {
            AnalyticsLogger.logEvent("old_show_report_page")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stored after super.onDestroy, in milliseconds since the epoch, replacing any earlier
        // "startRunTime" value.
        val currentTime = System.currentTimeMillis()
        PreferenceUtils.getInstance().putLong(currentTime, "startRunTime")
    }
}
