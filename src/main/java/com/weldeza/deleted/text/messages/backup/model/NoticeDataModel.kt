/*
 * Mutable holder for one notice's time, package name and text fields, defaulting to zero or empty
 * strings.
 */
package com.weldeza.deleted.text.messages.backup.model

class NoticeDataModel {
    var postTime: Long = 0L
    var packageName: String = ""
    var noticeTitle: String = ""
    var noticeSubText: String = ""
    var noticeContent: String = ""
    var noticeLongText: String = ""
}
