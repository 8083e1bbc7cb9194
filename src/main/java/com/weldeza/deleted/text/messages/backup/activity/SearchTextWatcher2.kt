/*
 * Reacts to each edit of the search box by rerunning the search and switching the panel between
 * its tag view and its results view. Only onTextChanged does work, and it reads the box's text
 * from the binding instead of s.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding.TagInputBinding

class SearchTextWatcher2(
    private val activity: SearchActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val query = activity.binding.input.getText().toString()
        activity.performSearch(null)
        // Empty text shows the tags and hides the clear icon and results; one or more characters
        // reverse all three.
        if (TextUtils.isEmpty(query) || query.length <= 0) {
            val inputPanel = activity.binding as TagInputBinding
            inputPanel.tagView.visibility = View.VISIBLE
            inputPanel.clearIcon.visibility = View.GONE
            inputPanel.resultsList.visibility = View.GONE
        } else { // 有内容時，隱藏標籤區，顯示操作圖示與搜尋結果列表
            val inputPanel = activity.binding as TagInputBinding
            inputPanel.tagView.visibility = View.GONE
            inputPanel.clearIcon.visibility = View.VISIBLE
            inputPanel.resultsList.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
