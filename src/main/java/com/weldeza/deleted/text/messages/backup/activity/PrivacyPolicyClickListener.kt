/*
 * Clickable text span without an underline that opens WebActivity with the agreement title string
 * and a fixed privacy page address.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import com.weldeza.deleted.text.messages.backup.R
import animation.NoUnderlineClickableSpan

class PrivacyPolicyClickListener(
    private val activity: SubscriptionDetailsActivity,
) : NoUnderlineClickableSpan() {

    override fun onClick(widget: View) {
        WebActivity.Launcher.start(
            activity,
            activity.getString(R.string.text_agreement),
            "https://app-site.example/privacy",
        )
    }
}
