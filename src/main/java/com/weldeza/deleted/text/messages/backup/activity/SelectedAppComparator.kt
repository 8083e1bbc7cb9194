package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.model.AppListAddModel

// 按 select 降序排列
class SelectedAppComparator<T> : Comparator<T> {
    /**
     * Sorts true before false, with null select values last. Equal values, including two nulls,
     * give 0.
     */
    override fun compare(appListAddModel: T, appListAddModel2: T): Int {
        val bool = (appListAddModel2 as AppListAddModel).select
        val bool2 = (appListAddModel as AppListAddModel).select
        if (bool == bool2) {
            return 0
        }
        if (bool == null) {
            return -1
        }
        if (bool2 != null) {
            return bool.compareTo(bool2)
        }
        return 1
    }
}
