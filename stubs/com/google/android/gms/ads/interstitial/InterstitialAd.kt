// Stand-in for AdMob's interstitial ad (AdMob is not served; see README): nothing can load one,
// so the app never holds an instance and its interstitial screen closes at once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)
}
