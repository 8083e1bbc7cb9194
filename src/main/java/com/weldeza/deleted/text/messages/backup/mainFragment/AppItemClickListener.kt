/*
 * Handles a tap on an app entry by moving that app to index 0 of the notice adapter owned by the
 * given notifications fragment, which must already have an adapter or the tap does nothing.
 */
package com.weldeza.deleted.text.messages.backup.mainFragment

import android.view.View
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import quickadapter.BaseListAdapter

// Moves the clicked app to the top of the notice list
class AppItemClickListener(private val fragment: NotificationsFragment) : BaseListAdapter.OnItemClickListener<AppNoticeDataModel> {
    override fun onItemClick(adapter: BaseListAdapter<AppNoticeDataModel, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as AppNoticeDataModel
        val noticeAdapter = fragment.adapter
        if (noticeAdapter != null) {
            val noticeData = noticeAdapter.items

            val firstItem = noticeData.firstOrNull()
            // Comparing package names makes a tap on the app that already leads the list a no-op,
            // so it is not removed and reinserted.
            if (firstItem?.packageName == data.packageName) {
                return
            }
            noticeAdapter.remove(data)
            if (noticeAdapter.items.size < initialIndex) {
                throw IndexOutOfBoundsException("position: $initialIndex. size:${noticeAdapter.items.size}")
            }
            if (noticeAdapter.displayEmptyView()) {
                noticeAdapter.notifyItemRemoved(initialIndex)
            }
            // The entry is removed first and then inserted at index 0, so the shifted rows below
            // it are redrawn by the full refresh that follows the insert notice.
            noticeAdapter.items.add(initialIndex, data)
            noticeAdapter.notifyItemInserted(initialIndex)
            noticeAdapter.notifyDataSetChanged()
        }
    }

    private companion object {
        const val initialIndex = 0
    }
}
