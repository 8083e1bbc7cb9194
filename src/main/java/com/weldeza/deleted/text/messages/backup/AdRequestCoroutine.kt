/*
 * Starts loading the splash app-open ad for WelcomeActivity and reports back through a callback
 * that only cancels the activity's progress animation. A load goes out only when AppOpenAdState
 * holds no ad, no load is running, and the user is VIP neither by the isTestVIP preference nor by
 * VipStatus. In every other case, failure is reported at once.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Context
import ads.AppOpenAdListener
import ads.AppOpenAdState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import java.util.Date
import logging.AdLogger
import vip.VipStatus

object AdRequestCoroutine {
    // 开屏广告
    suspend fun reqAdmobAd(
        activity: WelcomeActivity,

    ) {
        val context: Context = activity
        // Both outcomes just stop the progress animator, so the welcome screen's wait ends whether
        // or not an ad arrives.
        val callback: AppOpenAdState.Callback = object  : AppOpenAdState.Callback {
            override fun onAdLoaded() {
                activity.progressAnimator?.cancel()
            }

            override fun onAdFailed() {
                activity.progressAnimator?.cancel()
            }

        }
        AdLogger.log("admob-开屏广告开始请求")

        if (AppOpenAdState.appOpenAd == null && !AppOpenAdState.isLoading &&
            !(AppOpenAdState.appOpenAd != null && Date().time - AppOpenAdState.loadTime < 1000 * 3600 * 4)
        ) {
            if (!PreferenceUtils.getInstance().getBoolean("isTestVIP", false) && !VipStatus.isVip) {
                // This is set before load, so a second call during this load takes the restricted
                // branch.
                AppOpenAdState.isLoading = true
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    context, context.getString(R.string.ad_open_splash_app_admob), request,
                    AppOpenAdListener(
                        callback
                    )
                )
            } else {
                callback.onAdFailed()
                AdLogger.log("admob-开屏受限制无法请求")
            }
        } else {
            callback.onAdFailed()
            AdLogger.log("admob-开屏受限制无法请求")
        }
    }
}
