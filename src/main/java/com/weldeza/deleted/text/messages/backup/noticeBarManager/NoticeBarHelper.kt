package com.weldeza.deleted.text.messages.backup.noticeBarManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Sends the user to the system's notification-access settings, where NotificationService is
 * granted (or switched off and on again to reset it).
 */
object NoticeBarHelper {
    @JvmStatic
    fun show(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    @JvmStatic
    fun requestNoticePermission(context: Context?) {
        context?.startActivity(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
