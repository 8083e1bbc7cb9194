package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Posted by SearchActivity: the search field takes the focus and the keyboard opens on it. */
class SearchInputFocusAction(private val activity: SearchActivity) : Runnable {
    override fun run() {
        val input = activity.binding.input
        input.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
