/*
 * A text span without underline on the subscription guide that, when tapped, opens the web screen
 * with the privacy policy under the agreement title.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import com.weldeza.deleted.text.messages.backup.R
import animation.NoUnderlineClickableSpan

class PrivacyPolicyClickListener2(
    private val activity: SubscriptionGuideActivity
) : NoUnderlineClickableSpan() {
    override fun onClick(widget: View) {
        WebActivity.Launcher.start(
            context = activity,
            title = activity.getString(R.string.text_agreement),
            url = "https://app.example/privacy"
        )
    }
}
