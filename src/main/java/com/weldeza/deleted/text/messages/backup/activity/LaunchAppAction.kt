/*
 * Opens the app whose package a notice item names when its view is tapped, using that package's
 * launch intent.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.view.View
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem

class LaunchAppAction(private val activity: AppNoticeMsgListActivity, private val noticeItem: NewNoticeDataItem) : Function1<View, Unit> {

    override fun invoke(it: View) {

        try {
            // A package with no launch intent gives null, so the tap does nothing.
            val launchIntent =
                activity.packageManager.getLaunchIntentForPackage(noticeItem.packageName) ?: return

            launchIntent.putExtra("type", "1219")
            // FLAG_ACTIVITY_NEW_TASK opens the other app in its own task.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(launchIntent)
        } catch (e: Exception) {
        }
    }


}
