package android.support.v4.media.session

import android.net.NetworkCapabilities

/** Network check that WebActivity calls under this name: is the network Wi-Fi. */
object I1I_2 {
    @JvmStatic
    fun 丨丨丨1丨(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
