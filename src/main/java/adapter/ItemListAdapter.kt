/*
 * Lets callers read a list row by position and receive row clicks routed by BaseAdapter's click
 * dispatch.
 */
package adapter

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface ItemListAdapter {
    fun getItem(position: Int): Any?

    interface ItemClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: ItemListAdapter, view: View, position: Int)
    }
}
