// Stand-in for AdMob's paid-event listener (AdMob is not served; see README). No ad is ever
// served by the stand-ins, so nothing calls it.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
