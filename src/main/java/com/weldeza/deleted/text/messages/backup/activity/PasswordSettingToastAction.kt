/*
 * Shows detailRow on the activity's binding and pops a short toast with the successfully-modified
 * message.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import android.widget.Toast
import app.binding.SwitchRowBinding as PasswordSettingActivityBinding
import com.weldeza.deleted.text.messages.backup.R

class PasswordSettingToastAction(private val activity: PasswordSettingActivity) : Function0<Unit> {

    /**
     * The activity's binding must be a SwitchRowBinding, imported here under an alias, or the cast
     * throws.
     */
    override fun invoke() {

        (activity.binding as PasswordSettingActivityBinding).detailRow.visibility = View.VISIBLE
        Toast.makeText(activity, activity.getString(R.string.text_successfully_modified), Toast.LENGTH_SHORT).show()

    }


}
