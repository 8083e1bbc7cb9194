/*
 * Shows keywords as single-text rows. createHolder inflates item_keyword through ItemHolder, and
 * bindHolder writes the model's keywordName into txtKeywordName, or null when the model is null.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import base.BaseAdapter
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.model.KeywordModel
import viewholder.ItemHolder

class KeywordAdapter : BaseAdapter<KeywordModel, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_keyword)
    }

    override fun bindHolder(holder: ItemHolder, model: KeywordModel?) {
        (holder.getView(R.id.txtKeywordName) as TextView).text = model?.keywordName
    }
}
