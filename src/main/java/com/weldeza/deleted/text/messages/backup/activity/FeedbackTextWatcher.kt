package com.weldeza.deleted.text.messages.backup.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.binding.EditRowBinding

/**
 * The submit button stays dimmed to 0.4 alpha and disabled while the feedback input is empty. Any text
 * restores full opacity and enables it.
 */
class FeedbackTextWatcher(@JvmField val feedbackActivity: FeedbackActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Reads the bound input rather than s, and runs after every edit, including deleting back to
     * empty.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val feedbackText = feedbackActivity.getBinding<EditRowBinding>().input.text.toString()
        if (TextUtils.isEmpty(feedbackText) || feedbackText.length <= 0) {
            feedbackActivity.getBinding<EditRowBinding>().submitButton.alpha = 0.4f
            feedbackActivity.getBinding<EditRowBinding>().submitButton.isEnabled = false
        } else {
            feedbackActivity.getBinding<EditRowBinding>().submitButton.alpha = 1f
            feedbackActivity.getBinding<EditRowBinding>().submitButton.isEnabled = true
        }
    }
}
