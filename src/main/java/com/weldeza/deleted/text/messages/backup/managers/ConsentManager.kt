/*
 * Holds the consent information from the User Messaging Platform behind one shared instance that
 * is built lazily.
 */
package com.weldeza.deleted.text.messages.backup.managers

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        // Double-checked locking on the volatile field means concurrent first calls build only one
        // manager. Any context passed after that first call is ignored.
        fun getInstance(context: Context): ConsentManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ConsentManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
