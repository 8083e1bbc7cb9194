/*
 * Share click handler that opens the system chooser with a plain-text message and the app name as
 * subject, then logs the click. The message holds a recommendation line and the app's store link.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import logging.AnalyticsLogger

/**
 * @description 分享APP的点击事件
 */
class ShareAppAction(private val activity: MainActivity) : (LinearLayout) -> Unit {

    override fun invoke(linearLayout: LinearLayout) {
        val context: Context = activity
        val title = context.getString(R.string.app_name)
        val recommendApp = context.getString(R.string.recommmon_facebook_app_name)
        val link = "https://play.google.com/store/apps/details?id=com.weldeza.deleted.text.messages.backup"
        // The recommendation text and the link are joined by a colon and a line break.
        val message = "$recommendApp:\n$link"
        
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.title_share)))
        AnalyticsLogger.logEvent("click_share_app")
    }
}
