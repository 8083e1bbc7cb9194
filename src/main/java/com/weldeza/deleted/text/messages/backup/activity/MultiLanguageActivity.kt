/*
 * Shows the language-picker screen. It inflates the layout by hand, checks that each required
 * child view exists, and wires the confirm label to a delayed click action. It also logs whether
 * the page was shown on a first or a later launch, and it swallows the back key so back does not
 * leave.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import app.binding.TextRowBinding as LanguageBinding
import com.weldeza.deleted.text.messages.backup.R

class MultiLanguageActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_multilanguage, null, false)
        // Every required child has to be present; the first missing id is reported
        val missingId = run {
            if (ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroupLanguage) == null) {
                return@run R.id.radioGroupLanguage
            }
            // Walks every integer id from rbChineseFT up to rbVietnamese, so it relies on the
            // radio-button ids between those two ends being numbered consecutively.
            for (radioId in R.id.rbChineseFT..R.id.rbVietnamese) {
                if (ViewBindings.findChildViewById<RadioButton>(view, radioId) == null) {
                    return@run radioId
                }
            }
            val label = ViewBindings.findChildViewById<TextView>(view, R.id.tvConfirm)
                ?: return@run R.id.tvConfirm
            // This return leaves createBinding itself because run is inline, so missingId is only
            // assigned when a check above fails, and that leads straight to the throw.
            return LanguageBinding(view as LinearLayout, label)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupViews() {
        val safeBinding = binding as LanguageBinding
        
        ViewClickUtils.setClickListenerWithDelay(
            safeBinding.label,
            LanguageConfirmAction(this)
        )

        // A stored launch count of 2 or more logs old_show_language_page, while 1 or 0 logs
        // new_show_language_page.
        if (PreferenceUtils.getInstance()
                .getLong("startAppNumber") > 1
        ) {
            AnalyticsLogger.logEvent("old_show_language_page")
        } else {
            AnalyticsLogger.logEvent("new_show_language_page")
        }
    }

    // Back navigation is blocked on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        // Every key other than back keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
