// Stand-in for AdMob's ad errors (AdMob is not served; see README).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "$domain $code: $message"
}

/** The error a failed load reports. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
