// Stand-in for XPopup's BasePopupView (com.lxj.xpopup is not served): the popup's content view,
// shown in a dialog that follows the options in popupInfo.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import popup.PopupOptions

abstract class BasePopupView(context: Context?) : FrameLayout(context!!) {
    @JvmField
    var popupInfo: PopupOptions? = null
    private var dialog: Dialog? = null

    /** The layout inflated into the popup on its first show. */
    protected open fun getImplLayoutId(): Int = 0

    /** Runs once, after the layout is inflated: subclasses find and wire their views here. */
    protected open fun onCreate() {}

    protected open fun createDialog(options: PopupOptions): Dialog = Dialog(context)

    open fun show(): BasePopupView {
        if (childCount == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        val options = popupInfo ?: PopupOptions()
        dialog = createDialog(options).apply {
            setContentView(this@BasePopupView)
            setCancelable(options.dismissOnBackPressed)
            setCanceledOnTouchOutside(options.dismissOnTouchOutside)
            if (options.navigationBarColor != 0) window?.navigationBarColor = options.navigationBarColor
            show()
        }
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }
}
