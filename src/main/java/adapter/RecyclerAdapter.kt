package adapter

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface RecyclerAdapter {
    fun getItem(position: Int): Any?

    interface OnItemClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: RecyclerAdapter, view: View, position: Int)
    }
}
