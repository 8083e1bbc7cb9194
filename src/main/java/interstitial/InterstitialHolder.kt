package interstitial

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Holds the loaded interstitial ad that GCInterstitialAdActivity shows. */
class InterstitialHolder(context: Context) {
    var interstitialAd: InterstitialAd? = null

    companion object {
        @Volatile
        var instance: InterstitialHolder? = null
    }
}
