package com.weldeza.deleted.text.messages.backup.activity

import android.content.DialogInterface

class NoticeConfirmClickListener(
    val activity: AppNoticeMsgListActivity
) : DialogInterface.OnClickListener {
    /**
     * Starts AppNoticeLoadCoroutine for the activity, then dismisses the dialog. The clicked
     * button index is ignored.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2.lL(
            com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2.i1(activity),
            kotlinx.coroutines.Dispatchers.IO,
            { AppNoticeLoadCoroutine(activity) },
            2
        )
        dialogInterface.dismiss()
    }
}
