package com.weldeza.deleted.text.messages.backup.adapter

import kotlinx.coroutines.CoroutineScope

/**
 * The block that counts the stored notices of [packageName] through [adapter]'s store, for
 * withContext.
 */
fun AppNoticeCountTask(adapter: AppNoticeAdapter, packageName: String?): suspend CoroutineScope.() -> Long =
    { adapter.getAppNoticeNumber(packageName) }
