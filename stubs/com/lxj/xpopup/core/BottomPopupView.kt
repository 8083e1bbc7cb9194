// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup is not served): the content sits in a
// Material bottom sheet; enableDrag says whether the sheet can be dragged away.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import popup.PopupOptions

open class BottomPopupView(context: Context?) : BasePopupView(context) {
    override fun createDialog(options: PopupOptions): Dialog =
        BottomSheetDialog(context).also { it.behavior.isDraggable = options.enableDrag }
}
