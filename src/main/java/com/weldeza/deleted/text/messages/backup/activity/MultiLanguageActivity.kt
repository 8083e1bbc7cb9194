package com.weldeza.deleted.text.messages.backup.activity

import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import app.binding.TextRowBinding as LanguageBinding

/**
 * Language picker whose back key is swallowed, so the user leaves only through the confirm label.
 */
class MultiLanguageActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558456, null, false)
        // Every required child has to be present; the first missing id is reported
        val missingId = run {
            if (u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362380, view) as RadioGroup? == null) {
                return@run 2131362380
            }
            // The range is inclusive, so all 21 consecutive ids must resolve to RadioButtons; none
            // of them is kept in the binding.
            for (radioId in 2131362382..2131362402) {
                if (u4e28iIu4e28u4e28LLl_2.l丨liiI1(radioId, view) as RadioButton? == null) {
                    return@run radioId
                }
            }
            val label = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362561, view) as TextView?
                ?: return@run 2131362561
            // This return leaves createBinding, so the throw below runs only when a required view
            // is missing.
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

        // A startAppNumber above 1 counts as a returning launch; anything else logs the new-user
        // event.
        if (PreferenceUtils.getInstance()
                .getLong("startAppNumber") > 1
        ) {
            u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("old_show_language_page")
        } else {
            u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("new_show_language_page")
        }
    }

    // Back navigation is blocked on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
