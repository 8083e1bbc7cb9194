/*
 * A clickable text span for the help screen that opens the notice bar through NoticeBarHelper when
 * tapped.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NoticeBarHelper

class NoticeLinkSpan(val activity: HelpActivity) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        NoticeBarHelper.show(activity)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Forces the underline and the link color after the default styling has been applied.
        ds.isUnderlineText = true
        ds.color = ds.linkColor
    }
}
