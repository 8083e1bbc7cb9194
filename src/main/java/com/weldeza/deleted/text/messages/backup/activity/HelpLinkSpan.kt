/*
 * Makes a span of help text draw as an underlined link in the paint's link colour; a tap on it
 * opens a fixed web page through the hosting HelpActivity.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HelpLinkSpan(private val activity: HelpActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.apply {
            val url = "https://dontkillmyapp.com/"

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The activity starts only when some app can handle the ACTION_VIEW intent;
                // otherwise, and on any exception, the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ds.linkColor
    }
}
