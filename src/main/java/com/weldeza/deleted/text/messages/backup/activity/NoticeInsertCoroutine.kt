/*
 * Wraps a single delete of the given notice item through NoticeDao as a coroutine-style function.
 * Invoking it ignores the scope and continuation, runs the delete synchronously on the calling
 * thread and returns Unit.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import messages.notice.NoticeDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NoticeInsertCoroutine(
    private val noticeDao: NoticeDao,
    private val noticeItem: NewNoticeDataItem
) : Function2<CoroutineScope, Continuation<*>, Any> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<*>): Any {
        noticeDao.delete(noticeItem)
        return Unit
    }
}
