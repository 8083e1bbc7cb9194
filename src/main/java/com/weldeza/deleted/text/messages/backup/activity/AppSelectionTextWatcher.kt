/*
 * Reacts to each edit of the search field on the app-selection screen. It shows the clear button
 * only while the query has text, and it passes the current query to the activity's selection
 * adapter for filtering.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding.SearchBinding

class AppSelectionTextWatcher(private val activity: AppSelectionGuideActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The query comes from the binding rather than the s parameter, so binding must be a
        // SearchBinding or this cast throws ClassCastException.
        val queryText = (activity.binding as SearchBinding).query.text.toString()
        if (!TextUtils.isEmpty(queryText) && queryText.isNotEmpty()) {
            (activity.binding as SearchBinding).clearButton.visibility = View.VISIBLE
        } else {
            (activity.binding as SearchBinding).clearButton.visibility = View.INVISIBLE
        }
        val adapter = activity.selectionAdapter
        // Filtering is skipped while the adapter is null.
        if (adapter != null) {
            adapter.filterApps(queryText)
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
