package startup

import android.app.Application
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager

/** Starts the SDKs the app needs at launch: the billing connection, so VIP status is known before the splash ad request. */
object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        GooglePlayBillingManager.init()
    }
}
