package com.weldeza.deleted.text.messages.backup.whatsapp

import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored WhatsApp notices, newest first, and hands them to the adapter on the main thread.
 */
suspend fun WhatsAppBackupFragment.updateMsgData() {
    // context!! throws once the fragment is detached; only the adapter calls switch to Main, not
    // the query.
    val list = AppNoticeDatabase.getInstance(context!!).appNoticeDao().getNoticesByPackage("com.whatsapp")
    Collections.reverse(list)
    withContext(Dispatchers.Main) {
        if (!list.isEmpty()) {
            adapter?.setData(list)
            adapter?.setUseEmpty(false)
        } else {
            adapter?.setUseEmpty(true)
        }
    }
}
