/*
 * Turns a span of help text into a link to the system request that exempts this app from battery
 * optimization. The span draws underlined in the link color, and a tap runs a HelpActivity
 * extension that sends the request through the activity's result launcher.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class BatteryOptimizationSpan(val helpActivity: HelpActivity) : ClickableSpan(){

    override fun onClick(widget: View) {

        helpActivity.startCustomBatteryOptimizationSettingActivity()

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ds.linkColor
    }

}

private fun HelpActivity.startCustomBatteryOptimizationSettingActivity() {

    try {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        // If no activity can handle the request, the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            activityResultLauncher.launch(intent)
        }
    }catch (e: Exception) {
    }

}
