// Stand-in for AdMob's ad revenue value (AdMob is not served; see README).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val valueMicros: Long)
