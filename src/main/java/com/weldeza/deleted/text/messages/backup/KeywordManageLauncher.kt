/*
 * Click handler that opens the keyword management screen. After that, it closes the current screen
 * only when that screen is one of the four guide or intro activities checked below.
 */
package com.weldeza.deleted.text.messages.backup

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity

/**
 * @description 关键词管理的点击事件
 */
class KeywordManageLauncher(private val activity: MainActivity) : (LinearLayout) -> Unit {

    /**
     * The clicked LinearLayout is ignored, and the action depends only on the activity passed to
     * the constructor.
     */
    override fun invoke(linearLayout: LinearLayout) {
        val currentActivity: Activity = activity
        val intent = Intent(currentActivity, KeywordManageActivity::class.java)
        currentActivity.startActivity(intent)
        // This check runs after startActivity, so the new screen is already requested before the
        // current one finishes.
        if (currentActivity is AppSelectionGuideActivity
            || currentActivity is IntroductoryPageActivity
            || currentActivity is PermissionsGuideActivity
            || currentActivity is SubscriptionGuideActivity
        ) {
            currentActivity.finish()
        }
    }
}
