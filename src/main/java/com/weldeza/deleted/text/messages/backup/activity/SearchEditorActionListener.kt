/*
 * Runs the activity's search when the keyboard sends the search action, then hides the soft
 * keyboard. Any other action returns false, so default editor handling continues.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        // performSearch receives null here, not the text view.
        activity.performSearch(null)
        (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
            activity.currentFocus?.windowToken ?: View(activity).windowToken,
            0)
        // Returning true marks the search action as consumed.
        return true
    }
}
