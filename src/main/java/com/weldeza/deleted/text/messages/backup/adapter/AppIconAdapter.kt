/*
 * Shows AppListAddModel entries as square grid cells holding an app icon and name. createHolder
 * inflates item_app_icon through ItemHolder. bindHolder looks each view up by id and copies icon
 * and appName into it, setting both to null for a null model.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import viewholder.ItemHolder

class AppIconAdapter : BaseAdapter<AppListAddModel, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_app_icon)
    }

    override fun bindHolder(holder: ItemHolder, model: AppListAddModel?) {
        // The side length uses integer division of the width, which is read on every bind: 1080
        // pixels gives 360 per side, and 1081 also gives 360.
        val itemIcon = holder.getView(R.id.itemIcon) as LinearLayout
        // Width and height both take a third of the screen width, so the cell is square.
        itemIcon.layoutParams.width = ScreenUtils.getScreenWidth() / 3
        itemIcon.layoutParams.height = ScreenUtils.getScreenWidth() / 3
        (holder.getView(R.id.imgLogo) as ImageView).setImageDrawable(model?.icon)
        (holder.getView(R.id.txtAppName) as TextView).text = model?.appName
    }
}
