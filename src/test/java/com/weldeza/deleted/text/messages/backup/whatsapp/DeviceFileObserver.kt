package com.weldeza.deleted.text.messages.backup.whatsapp

import android.os.FileObserver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowFileObserver
import java.nio.file.NoSuchFileException

/**
 * The host's FileObserver as a device has it: watching a folder that does not exist (the messenger
 * is not installed) watches nothing, where Robolectric's own shadow throws. Set in
 * robolectric.properties.
 */
@Implements(FileObserver::class)
class DeviceFileObserver : ShadowFileObserver() {
    @Implementation
    override fun startWatching() {
        try {
            super.startWatching()
        } catch (e: NoSuchFileException) {
        }
    }
}
