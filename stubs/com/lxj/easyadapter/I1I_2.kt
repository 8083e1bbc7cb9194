// Stand-in for XPopup's list adapter (com.lxj.easyadapter is not served): only what
// app.ui.listener's click listeners read, the item-click listener and the number of header rows
// that come before the items.
package com.lxj.easyadapter

open class I1I_2(private val headerCount: Int = 0) {
    var Ilil: ItemClick? = null

    fun I丨L() = headerCount

    fun interface ItemClick {
        fun IL1Iii(position: Int)
    }
}
