/*
 * Toggles sections of the help screen when their rows are tapped. Type 0 and type 1 each flip one
 * boolean held on HelpActivity, then set that section's icon and text visibility from the new
 * value; any other type closes the activity instead. The flag lives on the activity, so its state
 * carries across clicks without the listener keeping its own copy.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import app.binding.SettingsPanelBinding
import com.weldeza.deleted.text.messages.backup.R

class HelpItemClickListener(
    private val activity: HelpActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // 切换 helpItemEnabled2
                activity.helpItemEnabled2 = !activity.helpItemEnabled2
                val panel = activity.binding as SettingsPanelBinding
                // Example: a false flag becomes true, so image2 shows ic_subtraction and text2 and
                // text3 are hidden; the next click shows them again with ic_add.
                if (activity.helpItemEnabled2) {
                    panel.image2.setImageResource(R.drawable.ic_subtraction)
                    panel.text2.visibility = View.GONE
                    panel.text3.visibility = View.GONE
                } else {
                    panel.image2.setImageResource(R.drawable.ic_add)
                    panel.text2.visibility = View.VISIBLE
                    panel.text3.visibility = View.VISIBLE
                }
            }
            1 -> {
                // 切换 helpItemEnabled6
                activity.helpItemEnabled6 = !activity.helpItemEnabled6
                val panel = activity.binding as SettingsPanelBinding
                if (activity.helpItemEnabled6) {
                    panel.image6.setImageResource(R.drawable.ic_subtraction)
                    panel.text12.visibility = View.GONE
                } else {
                    panel.image6.setImageResource(R.drawable.ic_add)
                    panel.text12.visibility = View.VISIBLE
                }
            }
            else -> {
                // 其他情况，直接结束 Activity
                activity.finish()
            }
        }
    }
}
