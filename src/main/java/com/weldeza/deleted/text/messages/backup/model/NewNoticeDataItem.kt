/*
 * Room row in m_queue holding one captured notification's package, post time and text parts.
 */
package com.weldeza.deleted.text.messages.backup.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "m_queue")
class NewNoticeDataItem {
    /**
     * Left at 0 so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var postTime: Long = 0

    var packageName: String = ""

    var noticeTitle: String = ""

    var noticeSubText: String = ""

    var noticeContent: String = ""

    var noticeLongText: String = ""
}
