/*
 * On invoke, opens the privacy policy page in WebActivity with an empty first string argument,
 * then logs the click event. The layout passed in is not used.
 */
package com.weldeza.deleted.text.messages.backup

import android.widget.LinearLayout
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.WebActivity

class PrivacyPolicyClickListener(
    private val activity: MainActivity,
) : Function1<LinearLayout, Unit> {

    override fun invoke(layout: LinearLayout) {
        WebActivity.start(activity, "", "https://app.example/privacy")
        AnalyticsLogger.logEvent("click_privacy_policy")
    }
}
