/*
 * A clickable span drawn without underline that opens the terms page in WebActivity from the
 * subscription guide screen.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import animation.NoUnderlineClickableSpan

/**
 *SubscriptionGuide中 term点击监听
 *Listening for terms click in SubscriptionGuide
 */
internal class TermsClickListener2(val guideActivity: SubscriptionGuideActivity) : NoUnderlineClickableSpan() {

    override fun onClick(v: View) {
        // The title argument is left empty and the page address is fixed in code.
        WebActivity.start(
            guideActivity,
            "",
            "https://www.app.example/terms.html"
        )
    }
}
