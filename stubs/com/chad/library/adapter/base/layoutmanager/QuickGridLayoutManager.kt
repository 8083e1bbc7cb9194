// Stand-in for BaseRecyclerViewAdapterHelper 4's QuickGridLayoutManager (that library needs
// recyclerview 1.3, which aapt 1 cannot take): a grid of three columns, the span its callers' cells
// (a third of the screen width) are sized for. A row of another view type than the items' (the
// adapter's empty view) takes the full width.
package com.chad.library.adapter.base.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class QuickGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    private var list: RecyclerView? = null

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if ((list?.adapter?.getItemViewType(position) ?: 0) != 0) spanCount else 1
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        list = view
    }
}
