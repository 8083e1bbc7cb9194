package logging

import android.util.Log

/** Debug log of the ad, billing and media flows. */
object AdLogger {
    private const val TAG = "AdLogger"

    @JvmStatic
    fun log(message: String) { Log.d(TAG, message) }

    @JvmStatic
    fun logError(message: String) { Log.e(TAG, message) }
}
