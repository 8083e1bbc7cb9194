/*
 * Toggles one of two collapsible help entries: index 0 drives the helpItemEnabled4 flag with
 * image4 and text6, and any other index drives helpItemEnabled8 with image8 and text14. Each click
 * flips the activity's flag first and then sets the icon and text visibility from the new value,
 * so the flag and the views stay in step.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import com.weldeza.deleted.text.messages.backup.R
import app.binding.SettingsPanelBinding

class HelpClickListener(private val activity: HelpActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Because the flag flips before the check, a flag that starts false shows the open
                // icon and hides text6 on the first click.
                activity.helpItemEnabled4 = !activity.helpItemEnabled4
                if (activity.helpItemEnabled4) {
                    (activity.binding as SettingsPanelBinding).image4.setImageResource(R.drawable.ic_help_open)
                    (activity.binding as SettingsPanelBinding).text6.visibility = View.GONE
                } else {
                    (activity.binding as SettingsPanelBinding).image4.setImageResource(R.drawable.ic_help_close)
                    (activity.binding as SettingsPanelBinding).text6.visibility = View.VISIBLE
                }
            }
            else -> {
                activity.helpItemEnabled8 = !activity.helpItemEnabled8
                if (activity.helpItemEnabled8) {
                    (activity.binding as SettingsPanelBinding).image8.setImageResource(R.drawable.ic_help_open)
                    (activity.binding as SettingsPanelBinding).text14.visibility = View.GONE
                } else {
                    (activity.binding as SettingsPanelBinding).image8.setImageResource(R.drawable.ic_help_close)
                    (activity.binding as SettingsPanelBinding).text14.visibility = View.VISIBLE
                }
            }
        }
    }

}
