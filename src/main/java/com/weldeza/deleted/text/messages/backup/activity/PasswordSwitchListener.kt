/*
 * Handles the screen-password switch. When no screen password is stored, it turns the switch back
 * off and asks for input in a CommentInputDialog, and the switch turns on only after that dialog
 * submits. When a password already exists, the call changes nothing, so the switch is left as it
 * is.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.TextUtils
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.weldeza.deleted.text.messages.backup.fragment.CommentInputDialog
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import app.binding.SwitchRowBinding as PasswordSettingBinding

class PasswordSwitchListener(private val activity: PasswordSettingActivity) :
    (SwitchMaterial) -> Unit {
    override fun invoke(passwordSwitch: SwitchMaterial) {
        val screenPassword = AppSettings.get().getScreenPassword()
        if (TextUtils.isEmpty(screenPassword)) {
            (activity.binding as PasswordSettingBinding).toggle.isChecked = false
            val fragmentManager = activity.supportFragmentManager
            // The tag lookup stops repeated taps from stacking a second dialog while one is
            // already showing.
            val dialogFragment = fragmentManager.findFragmentByTag("showDialogPasswordSettingFragment")
            if (dialogFragment == null) {
                val commentInputPopup = CommentInputDialog()
                commentInputPopup.onSubmit = {
                    (activity.binding as PasswordSettingBinding).toggle.isChecked = true
                    // makes sure the settings instance exists
                    AppSettings.get()
                    PreferenceUtils.getInstance().putBoolean("ispOpenScreen", true)
                    (activity.binding as PasswordSettingBinding).detailRow.visibility = View.VISIBLE
                }
                commentInputPopup.show(fragmentManager, "showDialogPasswordSettingFragment")
            }
        }
    }
}
