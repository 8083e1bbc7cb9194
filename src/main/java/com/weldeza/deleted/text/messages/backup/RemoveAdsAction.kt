/*
 * Handles a tap on a LinearLayout from MainActivity, and the layout argument goes unused; VIP
 * means the isTestVIP preference (default false) or VipStatus.isVip.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import vip.VipStatus

// 点击 remove_ads：非 VIP 进入订阅详情页，否则提示
class RemoveAdsAction(
    private val activity: MainActivity,
) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // Both the test flag and the real status must be false for the subscription page to open.
        if (!PreferenceUtils.getInstance().getBoolean("isTestVIP", false) && !VipStatus.isVip) {
            activity.startActivity(Intent(activity,SubscriptionDetailsActivity::class.java))
        } else {
            Toast.makeText(activity, activity.getString(R.string.ug_12), Toast.LENGTH_SHORT).show()
        }
        // The analytics event is logged on every click, whichever branch ran.
        AnalyticsLogger.logEvent("click_remove_ads")
    }
}
