/*
 * Handles child-view clicks in the keyword list by opening a one-entry popup, with a delete label
 * and icon, anchored to the clicked view. The tapped row's KeywordModel and the activity context
 * go to the select listener, which reacts to the chosen entry.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lxj.xpopup.impl.AttachListPopupView
import com.weldeza.deleted.text.messages.backup.model.KeywordModel
import popup.PopupOptions
import recycler.BaseRecyclerAdapter
import com.weldeza.deleted.text.messages.backup.R

class KeywordItemClickListener(@JvmField val keywordActivity: KeywordManageActivity) :
    BaseRecyclerAdapter.OnItemChildClickListener {
    // Shows an attached list popup next to the clicked keyword item.
    override fun onItemClick(adapter: BaseRecyclerAdapter, view: View, position: Int) {
        val context: Context = keywordActivity
        // The adapter's items must be KeywordModel, or this cast throws.
        val model = adapter.getItem(position) as KeywordModel
        val options = PopupOptions()
        options.anchorView = view
        // titles and icons are parallel arrays; entry 0 pairs the delete text with the delete
        // icon.
        val titles = arrayOf(context.getString(R.string.text_delete_item))
        val icons = intArrayOf(R.drawable.icon_delete_item)
        val selectListener = androidx.privacysandbox.ads.adservices.java.internal.PopupSelectListener(12, context, model)
        val popupView = AttachListPopupView(context)
        popupView.data = titles
        popupView.iconIds = icons
        popupView.contentGravity = Gravity.CENTER
        popupView.selectListener = selectListener
        popupView.popupInfo = options
        popupView.show()
    }
}
