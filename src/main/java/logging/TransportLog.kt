package logging

import android.util.Log

/** Log tags and debug lines of the event transport. */
object TransportLog {
    @JvmStatic
    fun tag(name: String) = "TRuntime.$name"

    @JvmStatic
    fun debug(name: String, arg: Any?, format: String) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }
}
