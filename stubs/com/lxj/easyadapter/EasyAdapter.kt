// Stand-in for XPopup's list adapter (com.lxj.easyadapter is not served): only what
// app.ui.listener's click listeners read, the item-click listener and the number of header rows
// that come before the items.
package com.lxj.easyadapter

open class EasyAdapter(private val headers: Int = 0) {
    var itemClickListener: ItemClick? = null

    fun headerCount() = headers

    fun interface ItemClick {
        fun onItemClick(position: Int)
    }
}
