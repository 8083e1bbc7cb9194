package com.weldeza.deleted.text.messages.backup.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The in-app page's WebView. */
class DevWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
