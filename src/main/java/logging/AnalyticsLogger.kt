package logging

import android.os.Bundle
import android.util.Log

/** The app's analytics events. The app has no analytics service in this build, so events go to the log. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(name: String) = logEvent(name, null)

    @JvmStatic
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", if (params == null) name else "$name $params")
    }
}
