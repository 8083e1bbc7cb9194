/*
 * Runs a search in SearchActivity for the text of whichever tag the user taps.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.views.TagView

class SearchTagListener(
    private val activity: SearchActivity
) : TagView.OnTagClickListener {
    override fun onTagClick(key: String) {
        activity.performSearch(key)
    }

}
