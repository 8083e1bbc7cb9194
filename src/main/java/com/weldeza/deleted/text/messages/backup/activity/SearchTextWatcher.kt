/*
 * On every text change, reads the query from the binding's input field, shows the clear button
 * only when the query is non-empty, and filters the activity's app list adapter with it.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding.ChatListBinding

class SearchTextWatcher(val activity: AppsListAddActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is read from the binding rather than the callback argument, and the cast
        // requires the activity's binding to be a ChatListBinding.
        val query = (activity.getBinding() as ChatListBinding).inputText.getText().toString()
        // INVISIBLE keeps the button's space in the layout, so the field does not shift when it
        // hides.
        if (!TextUtils.isEmpty(query) && query.length > 0) {
            (activity.getBinding() as ChatListBinding).clearButton.setVisibility(View.VISIBLE)
        } else {
            (activity.getBinding() as ChatListBinding).clearButton.setVisibility(View.INVISIBLE)
        }
        // Skipped when the adapter is null; an empty query is still passed on.
        activity.addListAdapter?.filterApps(query)
    }
}
