/*
 * Shows the password setting screen, made of a toolbar, a detail row and a switch. createBinding
 * inflates the layout and looks up the three child views in order, then either builds the binding
 * or fails naming the first one absent. setupViews casts binding to that same binding type and
 * fills it from stored settings. It then wires the toolbar, switch and row to listeners. The back
 * key is consumed, so this screen closes only through those listeners or other navigation.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import app.binding.SwitchRowBinding as ActivityPasswordSettingBinding
import app.binding.AppBarToolbarBinding as LayoutToolbarBinding

class PasswordSettingActivity : BaseActivity<ViewBinding>() {
    companion object Starter {
        const val origin = 0

        /**
         * Launches the screen from any Context, putting origin (0) into the intent under the extra
         * "from".
         */
        fun start(context: Context) {
            val intent = Intent(context, PasswordSettingActivity::class.java)
            intent.putExtra("from", origin)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_password_setting, null, false)
        // id of the first required child that could not be found
        var missingId = R.id.contact
        // The toolbar include is checked first; if it is absent, missingId keeps R.id.contact and
        // the exception below names it.
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.contact)
        if (toolbarView != null) {
            val contact = LayoutToolbarBinding.bind(toolbarView)
            val detailRow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.detail_row)
            if (detailRow != null) {
                val toggle = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.toggle)
                if (toggle != null) {
                    // Reached only when all three views exist; the root view is cast to
                    // LinearLayout, so the layout's root must be one.
                    return ActivityPasswordSettingBinding(view as LinearLayout, contact, detailRow, toggle)
                }
                missingId = R.id.toggle
            } else {
                missingId = R.id.detail_row
            }
        }
        // Reached only after a lookup returned null, e.g. toolbar and detail row found but no
        // toggle yields the resource name of R.id.toggle.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // A null or empty screenPassword leaves the detail row at its layout visibility; any
        // non-empty value makes it visible.
        if (!TextUtils.isEmpty(AppSettings.getInstance().screenPassword)) {
            (binding as ActivityPasswordSettingBinding).detailRow.visibility = View.VISIBLE
        }
        (binding as ActivityPasswordSettingBinding).toggle.isChecked =
            PreferenceUtils.getInstance().getBoolean("ispOpenScreen", false)
        (binding as ActivityPasswordSettingBinding).contact.toolbar.title = resources.getString(R.string.home_settings_password)
        (binding as ActivityPasswordSettingBinding).contact.toolbar.contentInsetStartWithNavigation = 0
        //设置toolbar左侧返回箭头图标
        (binding as ActivityPasswordSettingBinding).contact.toolbar.setNavigationIcon(R.drawable.ic_back)
        (binding as ActivityPasswordSettingBinding).contact.toolbar.setNavigationOnClickListener(ViewClickHandler(this, 5))
        // Listeners are attached only after the switch state was restored from "ispOpenScreen"
        // above, so that restore does not fire the checked-change listener; from here a tap
        // reaches both the delayed click listener and the change listener.
        ViewClickUtils.setClickListenerWithDelay((binding as ActivityPasswordSettingBinding).toggle, PasswordSwitchListener(this))
        (binding as ActivityPasswordSettingBinding).toggle.setOnCheckedChangeListener(ReminderToggleListener(1))
        (binding as ActivityPasswordSettingBinding).detailRow.setOnClickListener(SwitchClickListener(this, 4))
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
}
