/*
 * Handles a tap on the subscribe button: starts the billing purchase for the plan id stored in
 * AppSettings.currentSubGoods, then logs an analytics event that tells returning users from new
 * ones.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.TextView
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

/**
 *选择按钮点击处理
 *Select button click to handle
 */
internal class SubscriptionDetailsClickHandler(private val activity: SubscriptionDetailsActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // An id matching none of the three branches starts no purchase, yet the event below is
        // still logged.
        when (AppSettings.instance.currentSubGoods) {
            //weekly
            "rmd_sub_3day_free_week_id" -> {
                GooglePlayBillingManager.instance.buyWeeklySubscription(activity)
            }
            //monthly
            "rmd_sub_3day_free_month_id" -> {
                GooglePlayBillingManager.instance.buyMonthlySubscription(activity)
            }
            //yearly
            "rmd_sub_3day_free_year_id" -> {
                GooglePlayBillingManager.instance.buyYearlySubscription(activity)
            }
        }
        // A stored launch count above 1 counts as a returning user; a count of 1 or less logs the
        // new-user event.
        if (PreferenceUtils.getInstance().getLong("startAppNumber") > 1) {
            AnalyticsLogger.logEvent("old_click_sub")
        } else {
            AnalyticsLogger.logEvent("new_click_sub")
        }
    }
}
