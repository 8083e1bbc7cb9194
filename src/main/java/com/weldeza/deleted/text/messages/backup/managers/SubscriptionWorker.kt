/*
 * A WorkManager job that reports a cached price as a revenue analytics event when a subscription
 * check succeeds. It reads the price from preferences, wraps it in a Bundle with a fixed currency,
 * and asks the billing manager to query active subscriptions. A SubsAcknowledgeCheck callback then
 * decides whether to log the event and acknowledge the purchase. doWork returns success no matter
 * which branch the callback takes.
 */
package com.weldeza.deleted.text.messages.backup.managers

import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.billingclient.api.Purchase
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.SubsAcknowledgeCheck
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import logging.AnalyticsLogger
import kotlin.jvm.internal.Ref
import logging.AdLogger

class SubscriptionWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    override fun doWork(): ListenableWorker.Result {
        val payMoneyPrice = PreferenceUtils.getInstance().getString("workerCachePrice")
        // The stored string must parse as a number; for example, "4.99" becomes 4.99.
        val payMoneyPriceDouble = payMoneyPrice.toDouble()
        val bundleCache = Bundle().apply {
            putDouble("value", payMoneyPriceDouble)
            putString("currency", "HKD")
        }
        GooglePlayBillingManager.getInstance().queryActiveSubscriptions(
            SubsAcknowledgeCheck(
                { isSuccess: Boolean, calcPurchase: Purchase? ->
                    if (isSuccess) {
                        AnalyticsLogger.logEvent(
                            "totals_ads_revenues",
                            bundleCache
                        )
                        PreferenceUtils.getInstance().putBoolean2("isPostTaijiFireBase", true)
                        calcPurchase?.let {
                            GooglePlayBillingManager.getInstance().acknowledgePurchase(
                                it,
                                null
                            )
                        }
                    } else calcPurchase?.let {
                        GooglePlayBillingManager.getInstance().acknowledgePurchase(
                            it
                        ) { refund ->
                            if (refund) {
                                AnalyticsLogger.logEvent(
                                    "totals_ads_revenues",
                                    bundleCache
                                )
                                PreferenceUtils.getInstance()
                                    .putBoolean2("isPostTaijiFireBase", true)
                            }
                        }
                    }
                },
                Ref.BooleanRef(),
                Ref.ObjectRef<Purchase?>()
            )
        )
        // This log line is written right after the query call, whatever the callback's outcome.
        AdLogger.log("jdoe-太极试用订阅转换 上报成功")
        return ListenableWorker.Result.success()
    }
}
