/*
 * Handles a dialog button click, whichever button was pressed, by launching work on the IO
 * dispatcher in the activity's lifecycleScope, so the work is cancelled when the activity is
 * destroyed. It then dismisses the dialog right away without waiting.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeConfirmClickListener(
    val activity: AppNoticeMsgListActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        activity.lifecycleScope.launch(Dispatchers.IO) { AppNoticeLoadCoroutine(activity) }
        dialogInterface.dismiss()
    }
}
