/*
 * Starts the share and receive screen from the main activity when a row is tapped; the row is not
 * used and no extras are passed.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.activity.ShareReceiveActivity

class ShareReceiveClickHandler (private val mainActivity: MainActivity) : (LinearLayout) -> Unit{
    override fun invoke(row: LinearLayout) {
        mainActivity.startActivity(
            Intent(
                mainActivity,
                ShareReceiveActivity::class.java
            )
        )
    }
}
