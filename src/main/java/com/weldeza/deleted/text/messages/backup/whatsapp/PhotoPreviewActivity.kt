/*
 * Shows one image, whose path comes from the EXT_PATH intent extra, in a zoomable PhotoView with
 * back, download and share buttons. createBinding inflates the layout and checks for each required
 * child view in a fixed order, throwing on the first one that is missing. onBeforeCreateView turns
 * the status bar black. setupViews then loads the image with Glide using a 300 ms cross-fade and
 * attaches the button listeners.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.PhotoBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.chrisbanes.photoview.PhotoView
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import logging.AdLogger
import com.weldeza.deleted.text.messages.backup.R

class PhotoPreviewActivity : BaseActivity<PhotoBinding>() {

    override fun createBinding(): PhotoBinding {
        val view = layoutInflater.inflate(R.layout.activity_photo_preview, null, false)
        // id of the child view that is reported when a required view is missing
        var missingId = R.id.ivBack
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
        if (back != null) {
            // Each successful lookup moves missingId on to the next view, so a failure reports the
            // first view not found: if ivBack and ivDownload exist but ivShare does not, the
            // message names ivShare.
            missingId = R.id.ivDownload
            val download = ViewBindings.findChildViewById<ImageView>(view, R.id.ivDownload)
            if (download != null) {
                missingId = R.id.ivShare
                val share = ViewBindings.findChildViewById<ImageView>(view, R.id.ivShare)
                if (share != null) {
                    missingId = R.id.photoView
                    val photoView = ViewBindings.findChildViewById<PhotoView>(view, R.id.photoView)
                    if (photoView != null) {
                        // The cast requires the layout's root to be a RelativeLayout and throws
                        // ClassCastException otherwise.
                        return PhotoBinding(view as RelativeLayout, back, download, share, photoView)
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and getResourceName turns the numeric
        // id into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black))
    }

    override fun setupViews() {
        AdLogger.log("预览图片$extPath")
        Glide.with(this).load(extPath)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.photoView)
        // Each listener gets this activity plus an int code, and what each code does is decided
        // inside the listener class.
        binding.back.setOnClickListener(ActionClickListener(this, 6))
        binding.download.setOnClickListener(SwitchClickListener(this, 7))
        binding.share.setOnClickListener(ViewClickHandler(this, 10))
    }

    val extPath: String get() {
        // A missing extra gives an empty string instead of null, so extPath is never null.
        return intent.getStringExtra("EXT_PATH") ?: ""
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
