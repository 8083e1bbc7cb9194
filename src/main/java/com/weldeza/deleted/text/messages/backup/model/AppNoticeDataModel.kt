/*
 * Mutable holder pairing an app's display details with one notice's text; strings start empty and
 * the logo starts null.
 */
package com.weldeza.deleted.text.messages.backup.model

import android.graphics.drawable.Drawable

class AppNoticeDataModel {
     var appName : String = ""
    var noticeContent : String = ""
    var postTime : String = ""
    var appLogo : Drawable?  = null
    var packageName : String = ""
    var noticeTotalNumber : Long = 0
}
