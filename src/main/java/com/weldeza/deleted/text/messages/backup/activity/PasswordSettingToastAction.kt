package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import android.widget.Toast
import app.binding.SwitchRowBinding as PasswordSettingActivityBinding

/**
 * Shows the detail row first, then a short toast from a string resource.
 */
class PasswordSettingToastAction(private val activity: PasswordSettingActivity) : Function0<Unit> {

    override fun invoke() {

        (activity.binding as PasswordSettingActivityBinding).detailRow.visibility = View.VISIBLE
        Toast.makeText(activity, activity.getString(2131952053), Toast.LENGTH_SHORT).show()

    }


}
