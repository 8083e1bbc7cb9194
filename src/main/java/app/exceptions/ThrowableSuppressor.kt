/*
 * Routes suppressed-exception recording by platform level: when the reflectively read SDK_INT is
 * below 19, the call goes to the inherited PlatformSupport version, and otherwise it goes straight
 * to Throwable.addSuppressed.
 */
package app.exceptions

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    object SdkIntHolder {
        // Read reflectively so the class also loads where android.os.Build is absent.
        val sdkInt: Int? =
            try {
                Class
                    .forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    .let { if (it is Int) it else null }
            } catch (ignored: Throwable) {
                null
            }?.takeIf { it > 0 }
    }

    final override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        val sdkInt = SdkIntHolder.sdkInt
        // A null level counts as modern and takes the direct path. That happens when the class is
        // missing, the value is not an Int, or the value is zero or less.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
