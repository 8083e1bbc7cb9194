package com.weldeza.deleted.text.messages.backup.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * Span builder over utilcode's SpanUtils: each style call applies to the text appended last, and
 * create() puts the result into the TextView.
 */
class SpanUtils(textView: TextView) {
    private val spans = com.blankj.utilcode.util.SpanUtils.with(textView)

    fun append(text: CharSequence): SpanUtils = apply { spans.append(text) }
    fun setBold(): SpanUtils = apply { spans.setBold() }
    fun setColor(color: Int): SpanUtils = apply { spans.setForegroundColor(color) }
    fun setClickSpan(span: ClickableSpan): SpanUtils = apply { spans.setClickSpan(span) }
    fun create(): SpannableStringBuilder = spans.create()

    var isUnderline = false
        set(value) { field = value; if (value) spans.setUnderline() }
    var foregroundColor = 0
        set(value) { field = value; setColor(value) }
}
