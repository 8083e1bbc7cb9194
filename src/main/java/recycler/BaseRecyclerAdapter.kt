/*
 * Gives untyped items by position, so callers cast, with a listener told of clicks along with the
 * adapter, view and row.
 */
package recycler

import android.view.View

/** Child-click form of base.BaseAdapter. */
interface BaseRecyclerAdapter {
    fun getItem(position: Int): Any?

    interface OnItemChildClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: BaseRecyclerAdapter, view: View, position: Int)
    }
}
