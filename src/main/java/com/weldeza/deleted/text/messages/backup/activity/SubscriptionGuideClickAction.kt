/*
 * Starts the weekly, monthly or yearly subscription purchase from the guide screen, picked by the
 * plan id in AppSettings.currentSubGoods; unlike the details screen handler, it logs no analytics
 * event.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.TextView
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.managers.AppSettings

internal class SubscriptionGuideClickAction(private val activity: SubscriptionGuideActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // An id matching none of the branches falls through with no purchase.
        when (AppSettings.instance.currentSubGoods) {
            "rmd_sub_3day_free_week_id" -> {
                GooglePlayBillingManager.instance.buyWeeklySubscription(activity)
            }
            "rmd_sub_3day_free_month_id" -> {
                GooglePlayBillingManager.instance.buyMonthlySubscription(activity)
            }
            "rmd_sub_3day_free_year_id" -> {
                GooglePlayBillingManager.instance.buyYearlySubscription(activity)
            }
        }
    }
}
