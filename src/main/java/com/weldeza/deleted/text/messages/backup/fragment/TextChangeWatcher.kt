/*
 * Asks the owning CommentInputDialog to recompute its submit state on every text change. The
 * before and after callbacks are left empty.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(owner: CommentInputDialog) : TextWatcher {
    val owner: CommentInputDialog
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The changed text and positions are not passed on, so updateSubmitState receives nothing
        // about the edit itself.
        this.owner.updateSubmitState()
    }

    init {
        this.owner = owner
    }
}
