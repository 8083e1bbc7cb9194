/*
 * Opens the battery optimization screen from the main activity when a row is tapped, passing a
 * "from" extra of 0; the tapped row itself is never read.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.activity.BatteryOptimizationsActivity

class BatteryOptimizationClickHandler(private val mainActivity: MainActivity) : (LinearLayout) -> Unit{
    override fun invoke(row: LinearLayout) {
        val activity = mainActivity
        activity.startActivity(Intent(activity, BatteryOptimizationsActivity::class.java).also {
            it.putExtra("from", 0)
        })
    }
}
