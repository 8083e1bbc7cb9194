/*
 * Orders KeywordModel items by keywordName, descending, with nulls last: for o1 "a" and o2 "b",
 * "b".compareTo("a") is positive, so "b" comes first.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.model.KeywordModel

class KeywordNameComparator<T> : Comparator<T> {

    override fun compare(o1: T?, o2: T?): Int {
        val o2Name = (o2 as KeywordModel).keywordName
        val o1Name = (o1 as KeywordModel).keywordName
        return if (o2Name == o1Name) 0 else if (o2Name == null) -1 else o1Name?.let {
            o2Name.compareTo(it)
        } ?: 1
    }
}
