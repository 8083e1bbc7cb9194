/*
 * Shows a screen with a back button for content shared into the app. During setup it closes itself
 * when a SEND intent carries any type other than application/zip.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.LinearRootBinding
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity

class ShareReceiveActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val DEFAULT_STATE = 0x0
    }

    /**
     * Only the back view is verified. The binding just wraps the root, which must be a
     * LinearLayout.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_share_receive, null, false)
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.back) == null) {
            val resourceName = view.resources.getResourceName(R.id.back)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return LinearRootBinding(view as LinearLayout)
    }


    override fun setupViews() {
        val intent = getIntent()
        if (null != intent) {
            val action = intent.getAction()
            val type = intent.type
            // A SEND intent with "text/plain" finishes the activity, while SEND with a null type
            // or "application/zip", or any other action, keeps it open.
            if ("android.intent.action.SEND" == action && type != null && "application/zip" != type) {
                finish()
            }
        }

        // The listener is still attached after finish(), because setup continues past that call.
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener(ShareClickListener())
    }
}
