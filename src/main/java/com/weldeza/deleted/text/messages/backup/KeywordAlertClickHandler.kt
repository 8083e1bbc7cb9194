/*
 * Handles a row tap by starting the keyword alert settings screen from the held main activity,
 * ignoring the row itself.
 */
package com.weldeza.deleted.text.messages.backup

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordAlertSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity

class KeywordAlertClickHandler(private val mainActivity: MainActivity) : (LinearLayout) -> Unit{
    override fun invoke(row: LinearLayout) {
        val activity: Activity = mainActivity
        // The new screen is started before any finish call, so the launch comes from an activity
        // that is still alive.
        activity.startActivity(Intent(activity, KeywordAlertSettingActivity::class.java))
        // The check runs on the held MainActivity, so it finishes only if that object is also one
        // of these four guide activity types; otherwise it stays in the back stack beneath the
        // settings screen.
        if (activity is AppSelectionGuideActivity ||
            activity is IntroductoryPageActivity ||
            activity is PermissionsGuideActivity ||
            activity is SubscriptionGuideActivity) {
            activity.finish()
        }
    }
}
