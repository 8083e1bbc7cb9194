package android.support.v4.media.session

import android.net.NetworkCapabilities

/** Network check that WebActivity calls under this name: is the network cellular. */
object Iu4e28L_2 {
    @JvmStatic
    fun 丨lL(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}
