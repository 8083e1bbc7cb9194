package com.weldeza.deleted.text.messages.backup.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "keywordList"
)
class KeywordModel {
    var keywordName: String = ""

    /**
     * With autoGenerate, the default 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var keywordType: Int = 0
}
