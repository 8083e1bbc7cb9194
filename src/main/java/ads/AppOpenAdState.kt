package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.weldeza.deleted.text.messages.backup.managers.AdManager
import java.util.Date
import vip.VipStatus

/**
 * The app-open ad: loaded by the splash (AdRequestCoroutine), shown by the splash and on a return
 * to the foreground while it is under four hours old and the user is not VIP.
 */
object AppOpenAdState {
    var appOpenAd: AppOpenAd? = null
    var isLoading = false
    var loadTime = 0L

    interface Callback {
        fun onAdLoaded()
        fun onAdFailed()
    }

    /** Shows the cached ad and calls [onDone] once it closes; calls it at once when none is shown. */
    fun showAd(activity: Activity, onDone: () -> Unit) {
        val ad = appOpenAd
        if (ad == null || VipStatus.isVip || AdManager.isAdShowing() || Date().time - loadTime >= 1000L * 3600 * 4) {
            onDone()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = AdManager.setAdShowing(true)

            override fun onAdDismissedFullScreenContent() = close(onDone)

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = close(onDone)
        }
        ad.show(activity)
    }

    // An ad is shown once: the cache is emptied when it closes
    private fun close(onDone: () -> Unit) {
        appOpenAd = null
        AdManager.setAdShowing(false)
        onDone()
    }

    fun onAppForeground(activity: Activity) = showAd(activity) {}
}
