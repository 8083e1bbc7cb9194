/*
 * Gives items by position, with a fun interface listener for row clicks, so a Kotlin lambda can
 * serve as it.
 */
package quickadapter

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface BaseListAdapter<M, VH> {
    fun getItem(position: Int): M?

    fun interface OnItemClickListener<M> : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: BaseListAdapter<M, *>, view: View, position: Int)
    }
}
