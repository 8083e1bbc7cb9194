// Stand-in for AdMob's ad request (AdMob is not served; see README). Carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
