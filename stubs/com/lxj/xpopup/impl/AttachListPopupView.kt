// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup is not served): the rows of data, with
// their icons, in a PopupMenu at popupInfo.anchorView; a tap hands its position and text to
// selectListener.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.PopupMenu
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class AttachListPopupView(context: Context) : BasePopupView(context) {
    @JvmField
    var data: Array<String> = emptyArray()
    @JvmField
    var iconIds: IntArray? = null
    @JvmField
    var contentGravity: Int = Gravity.CENTER
    @JvmField
    var selectListener: OnSelectListener? = null
    private var menu: PopupMenu? = null

    override fun show(): BasePopupView {
        val popup = PopupMenu(context, popupInfo?.anchorView, contentGravity)
        data.forEachIndexed { i, text ->
            val item = popup.menu.add(0, i, i, text)
            iconIds?.getOrNull(i)?.let { item.setIcon(it) }
        }
        popup.setOnMenuItemClickListener {
            selectListener?.onSelect(it.itemId, it.title.toString())
            true
        }
        menu = popup
        popup.show()
        return this
    }

    override fun dismiss() {
        menu?.dismiss()
    }
}
