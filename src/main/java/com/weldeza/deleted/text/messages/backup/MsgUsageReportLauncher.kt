/*
 * Click action for a LinearLayout in MainActivity that opens MsgUsageReportActivity with an Int
 * extra "from" set to 1; the clicked layout is not used.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.activity.MsgUsageReportActivity

class MsgUsageReportLauncher(
    private val activity: MainActivity,
) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        val from: Int? = 1
        val intent = Intent(activity,MsgUsageReportActivity::class.java)
        intent.putExtra("from", from)
        activity.startActivity(intent)
    }
}
