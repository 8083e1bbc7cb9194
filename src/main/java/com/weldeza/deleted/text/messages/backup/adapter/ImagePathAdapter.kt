/*
 * Shows image path strings in square grid cells sized to a third of the display width. bindHolder
 * sets that size, then hands the path to Glide to load into the picture view.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import base.BaseAdapter
import com.bumptech.glide.Glide
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import viewholder.ItemHolder

class ImagePathAdapter : BaseAdapter<String, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_img_video)
    }

    override fun bindHolder(holder: ItemHolder, model: String?) {
        val imgVideo = holder.getView(R.id.imgPicture) as ImageView
        imgVideo.layoutParams.width = ApplicationHolder.getApplication().resources.displayMetrics.widthPixels / 3
        imgVideo.layoutParams.height = ApplicationHolder.getApplication().resources.displayMetrics.widthPixels / 3
        // Each load into the same view replaces any earlier request for a recycled row.
        Glide.with(context)
            .load(model)
            .into(imgVideo)
    }
}
