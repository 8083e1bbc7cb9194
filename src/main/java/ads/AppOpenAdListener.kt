package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import logging.AdLogger

/** Keeps a loaded app-open ad in [AppOpenAdState] and tells the splash how the load ended. */
class AppOpenAdListener(private val callback: AppOpenAdState.Callback) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdState.appOpenAd = ad
        AppOpenAdState.isLoading = false
        AppOpenAdState.loadTime = Date().time
        callback.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AppOpenAdState.isLoading = false
        AdLogger.log("admob-开屏广告加载失败: $error")
        callback.onAdFailed()
    }
}
