/*
 * Handles a row tap by starting the feedback screen from the main activity, then logging a
 * "click_feedback" analytics event; the row is unused.
 */
package com.weldeza.deleted.text.messages.backup

import android.widget.LinearLayout
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity

class FeedbackClickHandler(private val mainActivity: MainActivity) : (LinearLayout) -> Unit{
    override fun invoke(row: LinearLayout) {
        FeedbackActivity.Launcher.start(mainActivity)
        AnalyticsLogger.logEvent("click_feedback")
    }
}
