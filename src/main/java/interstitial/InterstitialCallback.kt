package interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.weldeza.deleted.text.messages.backup.admob.GCInterstitialAdActivity
import com.weldeza.deleted.text.messages.backup.managers.AdManager

/** Marks the interstitial as showing, and closes its screen when the ad is gone. */
class InterstitialCallback(private val activity: GCInterstitialAdActivity) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() = AdManager.setAdShowing(true)

    override fun onAdDismissedFullScreenContent() = activity.finishWithResult()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = activity.finishWithResult()
}
