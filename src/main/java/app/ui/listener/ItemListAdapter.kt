package app.ui.listener

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface ItemListAdapter {
    fun getItem(position: Int): Any?

    interface OnItemClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: ItemListAdapter, view: View, position: Int)
    }
}

/** The list adapter as ActionClickListener's kind 0 reads it, with its item-click listener. */
interface ListenerHolder2 : ItemListAdapter {
    val itemClickListener: ItemListAdapter.OnItemClickListener?
}
