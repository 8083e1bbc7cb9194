/*
 * A clickable span that opens the terms page in WebActivity; passing an empty title lets the
 * loaded page supply the title.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import animation.NoUnderlineClickableSpan

class TermsClickListener(private val activity: SubscriptionDetailsActivity) :
    NoUnderlineClickableSpan() {
    override fun onClick(v: View) {
        WebActivity.Launcher.start(activity, "",
            "https://www.maker.example/recoverdeleted_terms.html")
    }
}
