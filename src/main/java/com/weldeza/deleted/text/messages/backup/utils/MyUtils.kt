package com.weldeza.deleted.text.messages.backup.utils

import android.app.Activity
import android.content.Intent
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity

object MyUtils {
    /**
     * Opens the folder picker again from a tab of a messenger screen; the screen's own launcher
     * saves the picked folder and starts the media watchers.
     */
    @JvmStatic
    fun openWAIMPicker(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        when (activity) {
            is WhatsAppMsgActivity -> activity.documentTreeLauncher.launch(intent)
            is WhatsAppBusinessMsgActivity -> activity.documentTreeLauncher.launch(intent)
        }
    }
}
