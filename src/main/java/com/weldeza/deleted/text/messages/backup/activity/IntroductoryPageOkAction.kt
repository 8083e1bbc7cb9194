/*
 * Handles the OK tap on the introductory page by saving the isAppDescGuided flag, moving on to the
 * permissions guide and logging the tap.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.TextView
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class IntroductoryPageOkAction(private val activity: IntroductoryPageActivity) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {

        PreferenceUtils.getInstance().putBoolean("isAppDescGuided", true)

        PermissionsGuideActivity.start(activity)
        // Finishing after starting the guide removes this page from the back stack.
        activity.finish()

        AnalyticsLogger.logEvent("gc_click_desc_guide_ok")
    }


}
