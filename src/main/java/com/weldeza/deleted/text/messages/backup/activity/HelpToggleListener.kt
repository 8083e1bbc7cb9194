/*
 * Click listener that expands or collapses one of three help sections in HelpActivity, picked by
 * the index given at construction. Each click flips a Boolean stored on the activity, then sets
 * that section's arrow image and text visibility from the new value. The flag and the views stay
 * in step only while every change to them goes through this listener.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import com.weldeza.deleted.text.messages.backup.R
import app.binding.SettingsPanelBinding

class HelpToggleListener(
    private val activity: HelpActivity,
    private val toggleIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Indexes 0 and 1 have their own sections; any other value, including negatives and
        // numbers above 1, falls to the else branch and drives helpItemEnabled9.
        when (toggleIndex) {
            0 -> {
                // The flag is flipped before the check, so the branch reads the new state: true
                // shows the up arrow and hides text1, false shows the down arrow and text1.
                activity.helpItemEnabled1 = !activity.helpItemEnabled1
                if (activity.helpItemEnabled1) {
                    activity.binding<SettingsPanelBinding>().image1.setImageResource(R.drawable.ic_arr_up)
                    activity.binding<SettingsPanelBinding>().text1.visibility = View.GONE
                } else {
                    activity.binding<SettingsPanelBinding>().image1.setImageResource(R.drawable.ic_arr_down)
                    activity.binding<SettingsPanelBinding>().text1.visibility = View.VISIBLE
                }
            }

            1 -> {
                activity.helpItemEnabled5 = !activity.helpItemEnabled5
                // This section hides or shows text7 through text11 together as one group under the
                // single image5 arrow.
                if (activity.helpItemEnabled5) {
                    activity.binding<SettingsPanelBinding>().image5.setImageResource(R.drawable.ic_arr_up)
                    activity.binding<SettingsPanelBinding>().text7.visibility = View.GONE
                    activity.binding<SettingsPanelBinding>().text8.visibility = View.GONE
                    activity.binding<SettingsPanelBinding>().text9.visibility = View.GONE
                    activity.binding<SettingsPanelBinding>().text10.visibility = View.GONE
                    activity.binding<SettingsPanelBinding>().text11.visibility = View.GONE
                } else {
                    activity.binding<SettingsPanelBinding>().image5.setImageResource(R.drawable.ic_arr_down)
                    activity.binding<SettingsPanelBinding>().text7.visibility = View.VISIBLE
                    activity.binding<SettingsPanelBinding>().text8.visibility = View.VISIBLE
                    activity.binding<SettingsPanelBinding>().text9.visibility = View.VISIBLE
                    activity.binding<SettingsPanelBinding>().text10.visibility = View.VISIBLE
                    activity.binding<SettingsPanelBinding>().text11.visibility = View.VISIBLE
                }
            }

            else -> {
                activity.helpItemEnabled9 = !activity.helpItemEnabled9
                if (activity.helpItemEnabled9) {
                    activity.binding<SettingsPanelBinding>().image9.setImageResource(R.drawable.ic_arr_up)
                    activity.binding<SettingsPanelBinding>().text15.visibility = View.GONE
                } else {
                    activity.binding<SettingsPanelBinding>().image9.setImageResource(R.drawable.ic_arr_down)
                    activity.binding<SettingsPanelBinding>().text15.visibility = View.VISIBLE
                }
            }
        }
    }
}
