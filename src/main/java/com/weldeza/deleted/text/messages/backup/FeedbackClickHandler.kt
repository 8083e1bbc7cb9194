package com.weldeza.deleted.text.messages.backup

import android.widget.LinearLayout
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity

class FeedbackClickHandler(private val mainActivity: MainActivity) : (LinearLayout) -> Unit{
    override fun invoke(p1: LinearLayout) {
        // Started through FeedbackActivity.Launcher, then the "click_feedback" key is passed on.
        FeedbackActivity.Launcher.start(mainActivity)
        u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("click_feedback")
    }
}
