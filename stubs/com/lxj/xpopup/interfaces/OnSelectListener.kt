// Stand-in for XPopup's select listener (com.lxj.xpopup is not served): the row a list popup's user taps.
package com.lxj.xpopup.interfaces

interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
