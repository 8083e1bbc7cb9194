/*
 * Shows the video tutorial layout with no further setup: createBinding inflates it without a
 * parent and wraps the root, which must be a LinearLayout, and setupViews adds nothing.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import app.binding.PlainLinearBinding
import androidx.viewbinding.ViewBinding

class VideoTutorialActivity : BaseActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_video_tutorial, null, false)
            ?: throw NullPointerException("rootView")
        return PlainLinearBinding(view as LinearLayout)
    }

    override fun setupViews() {

    }
}
