/*
 * Orders AppListAddModel items by select from high to low, and places items whose select is null
 * last; any other element type fails the cast.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.model.AppListAddModel

// 按 select 降序排列
class SelectedAppComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val secondSelected = (second as AppListAddModel).select
        val firstSelected = (first as AppListAddModel).select
        if (secondSelected == firstSelected) {
            return 0
        }
        if (secondSelected == null) {
            return -1
        }
        if (firstSelected != null) {
            // For a first select of 1 and a second of 0, this returns -1, which keeps first ahead.
            return secondSelected.compareTo(firstSelected)
        }
        return 1
    }
}
