package com.weldeza.deleted.text.messages.backup.whatsapp

import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored WhatsApp Business notices, newest first, and hands them to the adapter on the main thread.
 */
suspend fun WhatsAppVideosFragment.updateBusinessData() {
    // context!! throws once the fragment is detached; the query runs on whichever dispatcher
    // called this.
    val list = AppNoticeDatabase.getInstance(context!!).appNoticeDao().getNoticesByPackage("com.whatsapp.w4b")
    // The list is reversed in place, so the DAO must return a mutable list.
    Collections.reverse(list)
    withContext(Dispatchers.Main) {
        if (!list.isEmpty()) {
            noticeAdapter?.setData(list)
            noticeAdapter?.setUseEmpty(false)
        } else {
            noticeAdapter?.setUseEmpty(true)
        }
    }
}
