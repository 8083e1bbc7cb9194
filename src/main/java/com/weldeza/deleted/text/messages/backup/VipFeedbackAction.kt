/*
 * Handles a tap on a LinearLayout from MainActivity, and the layout argument is ignored; VIP means
 * the isTestVIP preference or VipStatus.isVip.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.widget.LinearLayout
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import vip.VipStatus

// 点击 vip_feedback：VIP 进入反馈页，否则进入订阅详情页
class VipFeedbackAction(
    private val activity: MainActivity,
) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // Either check alone is enough: the test flag true with VipStatus.isVip false still opens
        // feedback.
        if (PreferenceUtils.getInstance().getBoolean("isTestVIP", false) || VipStatus.isVip) {
            FeedbackActivity.Launcher.start(activity)
        } else {
            activity.startActivity(Intent(activity,SubscriptionDetailsActivity::class.java))
        }
        // Logged after navigation on every click, in both branches.
        AnalyticsLogger.logEvent("click_vip_feedback")
    }
}
