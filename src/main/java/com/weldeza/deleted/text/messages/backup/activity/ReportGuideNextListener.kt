package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.view.View
import com.weldeza.deleted.text.messages.backup.MainActivity

/** The usage report guide's "next": opens the main screen and closes the guide. */
class ReportGuideNextListener(private val activity: MsgUsageReportGuideActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
