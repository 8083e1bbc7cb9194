package com.weldeza.deleted.text.messages.backup.whatsapp

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.PhotoBinding
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.chrisbanes.photoview.PhotoView
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import logging.AdLogger

class PhotoPreviewActivity : BaseActivity<PhotoBinding>() {

    override fun createBinding(): PhotoBinding {
        // Inflated with no parent; the root must be a RelativeLayout for the binding cast below.
        val view = layoutInflater.inflate(2131558461, null, false)
        // id of the child view that is reported when a required view is missing
        var missingId = 2131362135
        val image = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362135, view) as ImageView?
        if (image != null) {
            // Updated before each lookup so the thrown message names the first view that was not
            // found.
            missingId = 2131362139
            val thumb = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362139, view) as ImageView?
            if (thumb != null) {
                missingId = 2131362162
                val overlay = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362162, view) as ImageView?
                if (overlay != null) {
                    missingId = 2131362365
                    val photoView = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362365, view) as PhotoView?
                    if (photoView != null) {
                        return PhotoBinding(view as RelativeLayout, image, thumb, overlay, photoView)
                    }
                }
            }
        }
        // Reached only when a view lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, 2131099688))
    }

    override fun setupViews() {
        AdLogger.log("预览图片$extPath")
        Glide.with(this).load(extPath)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.photoView)
        binding.image.setOnClickListener(ActionClickListener(this, 6))
        binding.thumb.setOnClickListener(SwitchClickListener(this, 7))
        binding.overlay.setOnClickListener(ViewClickHandler(this, 10))
    }

    val extPath: String get() {
        // Never returns null; a missing extra gives an empty string.
        return intent.getStringExtra("EXT_PATH") ?: ""
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
