/*
 * A marker adapter type whose nested listener receives row clicks routed by BaseAdapter's
 * dispatch.
 */
package adapter

import android.view.View

/** Item-click form of base.BaseAdapter. */
interface RecyclerAdapter {
    interface OnItemClickListener : base.BaseAdapter.ClickListener {
        fun onItemClick(adapter: RecyclerAdapter, view: View, position: Int)
    }
}
