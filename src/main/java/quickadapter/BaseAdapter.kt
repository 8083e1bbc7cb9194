/*
 * Gives items by position, with a listener told of child-view clicks along with the adapter, view
 * and row position.
 */
package quickadapter

import android.view.View

/** Child-click form of base.BaseAdapter. */
interface BaseAdapter<M, VH> {
    fun getItem(position: Int): M?

    interface OnItemChildClickListener : base.BaseAdapter.ClickListener {
        fun onItemChildClick(adapter: BaseAdapter<*, *>, view: View, position: Int)
    }
}
