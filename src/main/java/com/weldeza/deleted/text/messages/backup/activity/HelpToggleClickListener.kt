/*
 * Toggles two more help sections with the same pattern: type 0 flips helpItemEnabled3 and switches
 * image3, text4 and text5, while every other type value flips helpItemEnabled7 and switches image7
 * and text13. No type value closes the activity here.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import app.binding.SettingsPanelBinding
import com.weldeza.deleted.text.messages.backup.R

class HelpToggleClickListener(
    private val activity: HelpActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // 切换 helpItemEnabled3
                activity.helpItemEnabled3 = !activity.helpItemEnabled3
                // Throws ClassCastException if the activity's binding is not a
                // SettingsPanelBinding.
                val panel = activity.binding as SettingsPanelBinding
                if (activity.helpItemEnabled3) {
                    panel.image3.setImageResource(R.drawable.ic_subtraction)
                    panel.text4.visibility = View.GONE
                    panel.text5.visibility = View.GONE
                } else {
                    panel.image3.setImageResource(R.drawable.ic_add)
                    panel.text4.visibility = View.VISIBLE
                    panel.text5.visibility = View.VISIBLE
                }
            }
            else -> {
                // 切换 helpItemEnabled7
                activity.helpItemEnabled7 = !activity.helpItemEnabled7
                val panel = activity.binding as SettingsPanelBinding
                // A true flag shows ic_subtraction and hides text13; false shows ic_add and text13
                // again.
                if (activity.helpItemEnabled7) {
                    panel.image7.setImageResource(R.drawable.ic_subtraction)
                    panel.text13.visibility = View.GONE
                } else {
                    panel.image7.setImageResource(R.drawable.ic_add)
                    panel.text13.visibility = View.VISIBLE
                }
            }
        }
    }
}
