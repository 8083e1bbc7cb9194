/*
 * Shows a usage report screen. It builds the view binding by requiring a fixed set of child views,
 * then draws a full-screen light status bar. It picks a level icon and fills six counters from
 * UsageStats, each animated with a gradient shader. It wires the close and next buttons. The back
 * key is swallowed, so the screen is left only through those buttons, and destroying the activity
 * stores the current time under "startRunTime".
 */
package com.weldeza.deleted.text.messages.backup.activity

import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import stats.UsageStats
import app.binding.LayoutUsage1Binding
import app.binding.LayoutUsage2Binding
import app.binding.LayoutUsage3Binding
import app.binding.MsgUsageReportGuideBinding
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView
import androidx.core.content.ContextCompat
import com.weldeza.deleted.text.messages.backup.R

class MsgUsageReportGuideActivity :
    BaseActivity<MsgUsageReportGuideBinding>() {

    override fun createBinding(): MsgUsageReportGuideBinding {
        // Inflating with a null parent makes the layout's own root the returned view; the cast to
        // LinearLayout when the binding is built relies on that root type.
        val view = layoutInflater.inflate(R.layout.activity_usage_report, null, false)
        // Required views are looked up in turn; the id of the first missing one is reported
        var id = R.id.guideUsage1
        val usage1View = ViewBindings.findChildViewById<View>(view, R.id.guideUsage1)
        if (usage1View != null) {
            val inUsage1 = LayoutUsage1Binding.bind(usage1View)
            id = R.id.guideUsage2
            val usage2View = ViewBindings.findChildViewById<View>(view, R.id.guideUsage2)
            if (usage2View != null) {
                val inUsage2 = LayoutUsage2Binding.bind(usage2View)
                id = R.id.guideUsage3
                val usage3View = ViewBindings.findChildViewById<View>(view, R.id.guideUsage3)
                if (usage3View != null) {
                    val inUsage3 = LayoutUsage3Binding.bind(usage3View)
                    id = R.id.ivStar4
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.ivStar4)
                    if (imageView != null) {
                        id = R.id.lineNoticeTitle
                        // This view and several later ones are only checked for presence and are
                        // not passed into the binding, yet a missing one still fails the whole
                        // lookup.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.lineNoticeTitle) != null) {
                            id = R.id.lineWhetherSatisfied
                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lineWhetherSatisfied)
                            if (linearLayout != null) {
                                id = R.id.llUsageFooter
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llUsageFooter) != null) {
                                    id = R.id.nsvUsage
                                    if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsvUsage) != null) {
                                        id = R.id.tvPageNum
                                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tvPageNum)
                                        if (textView != null) {
                                            id = R.id.tvPostTime
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvPostTime) != null) {
                                                id = R.id.tvSearch
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvSearch) != null) {
                                                    id = R.id.tvUsageShare
                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvUsageShare) != null) {
                                                        // The binding keeps only the root, the three
                                                        // included sections, the star image, the satisfied
                                                        // row and the page-number text.
                                                        return MsgUsageReportGuideBinding(
                                                            view as LinearLayout, inUsage1,
                                                            inUsage2, inUsage3, imageView, linearLayout,
                                                            textView
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If guideUsage2 is absent, id still holds
        // R.id.guideUsage2, so the exception names that view and not any later one.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onBeforeCreateView() {
        // Zero enter and exit animations make the screen appear without a transition.
        overridePendingTransition(0, 0)
        StatusBarUtils.setLightStatusBar(true, this)
        StatusBarUtils.setTranslucentStatus(true, this)
        // The assignment replaces the whole flag set with these two flags, and it runs only on API
        // 23 or later, where the light status bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The status bar colour is applied after the flags, so it is the last change to the bar.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.tm))
    }

    override fun setupViews() {
        UsageStats.getTodayResourceTotalCount()

        val startColor: Int = Color.parseColor("#00D888")
        val endColor: Int = Color.parseColor("#FF4040")

        // Levels 0, 1 and 2 each have their own drawable, and any other value, including a
        // negative one, falls through to icon_score_b.
        val scoreImageRes = when (UsageStats.getReportLevel()) {
            0 -> {
                R.drawable.icon_score_c
            }

            1 -> {
                R.drawable.icon_right_arrow
            }

            2 -> {
                R.drawable.icon_score_a
            }

            else -> {
                R.drawable.icon_score_b
            }
        }
        binding.ivReportLevel.setImageResource(scoreImageRes)

        // Each view is a key, so each counter is set and animated exactly once.
        val counterTexts: Map<ScrollingDigitalAnimTextView, String> = mapOf(
            binding.inUsage1.tvStartApp to UsageStats.getStartAppCount().toString(),
            binding.inUsage1.tvRecoveryMsg to UsageStats.getRecoveryMsgCount().toString(),
            binding.inUsage2.tvSelectApp to UsageStats.getSelectAppCount().toString(),
            binding.inUsage2.tvRunTime to UsageStats.getRunTime().toString(),
            binding.inUsage3.tvRestoreVideo to UsageStats.getRestoreVideoCount().toString(),
            binding.inUsage3.tvRestorePictures to UsageStats.getRestorePicturesCount().toString()
        )

        counterTexts.forEach { entry ->
            val textView: ScrollingDigitalAnimTextView = entry.key
            val targetNumber: String = entry.value
            // The gradient runs diagonally from (0,0) to the measured width of the final digits
            // and the text size. For example, if "125" measures 60px, it spans 60px across, and
            // CLAMP repeats the end colours beyond that box.
            val textWidth = textView.paint.measureText(targetNumber)
            val textHeight = textView.textSize
            val shader = LinearGradient(0f, 0f, textWidth, textHeight,
                startColor, endColor,
                Shader.TileMode.CLAMP)
            // The shader goes on the paint before the text changes, so the first frame of the
            // animation is already drawn with the gradient.
            textView.paint.shader = shader
            // The final value is set as text first, and animateTo then runs toward that same
            // target.
            textView.text = targetNumber
            textView.duration = 1000
            textView.animateTo(targetNumber)
        }

        binding.btnClose.setOnClickListener(ViewClickHandler(this, 4))

        // The next button uses the delayed click utility, and its listener receives this activity.
        ViewClickUtils.setClickListenerWithDelay(binding.btnNext, ReportGuideNextListener(this))

        // The event is logged only when the stored launch count is above 1, so a stored value of 0
        // or 1 logs nothing.
        if (PreferenceUtils.getInstance().getLong("startAppNumber") > 1L) {
            AnalyticsLogger.logEvent("old_show_report_page")
        }
    }

    /**
     * This runs on every destroy of this activity and overwrites the previous timestamp.
     */
    override fun onDestroy() {
        super.onDestroy()
        val currentTimeMillis = System.currentTimeMillis()
        PreferenceUtils.getInstance().putLong(currentTimeMillis, "startRunTime")
    }

    /**
     * Returning true consumes the back key so the screen does not close; every other key goes to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val defaultFrom: Int = 0
    }
}
