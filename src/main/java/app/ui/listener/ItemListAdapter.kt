package app.ui.listener

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface ItemListAdapter {
    fun getItem(position: Int): Any?

    interface OnItemClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(holder: ItemListAdapter, view: View, position: Int)
    }
}
