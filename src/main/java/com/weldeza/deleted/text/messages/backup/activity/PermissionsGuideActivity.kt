/*
 * Shows a permission guide screen of two text views. onBeforeCreateView turns off the opening
 * animation and colors the status bar. createBinding then builds the binding from the two views,
 * and setupViews underlines the second one, attaches click listeners and logs whether the launch
 * counts as new or returning. Each onResume rechecks whether this package is among the enabled
 * notification listeners and restyles the first view to match, so the state refreshes whenever the
 * user comes back to the screen. The back key is consumed.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import androidx.core.content.ContextCompat
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import app.binding.TwoTextBinding as ActivityPermissionsGuideBinding

class PermissionsGuideActivity : BaseActivity<ViewBinding>() {

    companion object Starter {
        const val origin = 0

        /**
         * Launches the guide from any Context, putting origin (0) into the intent under the extra
         * "from".
         */
        fun start(context: Context) {
            val intent = Intent(context, PermissionsGuideActivity::class.java)
            intent.putExtra("from", origin)
            context.startActivity(intent)
        }
    }

    override fun onBeforeCreateView() {
        // Passing 0 for both enter and exit animations shows this screen without a window
        // transition.
        overridePendingTransition(0, 0)
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f9))
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_permissions_guide, null, false)
        // id of the first required child that could not be found
        var missingId = R.id.first
        // missingId starts at R.id.first and moves to R.id.second only once first is found, so the
        // exception always names the first view that is missing.
        val first = ViewBindings.findChildViewById<TextView>(view, R.id.first)
        if (first != null) {
            missingId = R.id.second
            val second = ViewBindings.findChildViewById<TextView>(view, R.id.second)
            if (second != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one.
                return ActivityPermissionsGuideBinding(view as LinearLayout, first, second)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        (binding as ActivityPermissionsGuideBinding).second.setPaintFlags((binding as ActivityPermissionsGuideBinding).second.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        (binding as ActivityPermissionsGuideBinding).first.setOnClickListener(ViewClickListener(this, 5))
        (binding as ActivityPermissionsGuideBinding).second.setOnClickListener(ActionClickListener(this, 4))

        // A count above 1 counts as a returning launch: 2 logs "old_show_permissions_page", while
        // 0 or 1 logs "new_show_permissions_page".
        val startCount = PreferenceUtils.getInstance().getLong("startAppNumber")
        if (startCount > 1L) {
            AnalyticsLogger.logEvent("old_show_permissions_page")
        } else {
            AnalyticsLogger.logEvent("new_show_permissions_page")
        }
    }

    /**
     * Returning true for KEYCODE_BACK swallows the back key; every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Starts false, so a failed or empty settings read shows the turned-off state.
        var enabled = false
        var packageNames: String? = null
        try {
            // This secure setting lists the enabled notification listener components in one
            // string, which is then tested for this packageName as a plain substring.
            packageNames = Settings.Secure.getString(
                this.contentResolver,
                "enabled_notification_listeners"
            )
        } catch (e: Exception) {
            // treated as not enabled
        }
        // isEmpty also covers null, so the !! below only runs on a non-empty string.
        if (!TextUtils.isEmpty(packageNames)) {
            enabled = packageNames!!.contains(this.packageName)
        }

        // Enabled shows common_accessibility_service_is_on on a green background; otherwise
        // common_turn_on on a purple one.
        if (enabled) {
            (binding as ActivityPermissionsGuideBinding).first.setText(getString(R.string.common_accessibility_service_is_on))
            (binding as ActivityPermissionsGuideBinding).first.setBackgroundResource(R.drawable.bg_green_round_rectangle)
        } else {
            (binding as ActivityPermissionsGuideBinding).first.setText(getString(R.string.common_turn_on))
            (binding as ActivityPermissionsGuideBinding).first.setBackgroundResource(R.drawable.bg_purple_round_rectangle)
        }
    }
}
