/*
 * Lists per-app notice summaries and counts the stored notices for a package. bindHolder copies
 * logo, name, content, total and post time from an AppNoticeDataModel into the item_app_notices
 * views. getAppNoticeNumber switches to Dispatchers.IO, so it must be called from a coroutine, and
 * the database read stays off the calling thread.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.BaseAdapter
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewholder.ItemHolder

class AppNoticeAdapter : BaseAdapter<AppNoticeDataModel, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_app_notices)
    }

    override fun bindHolder(holder: ItemHolder, model: AppNoticeDataModel?) {
        val imgLogo = holder.getView(R.id.imgLogo) as ImageView
        val txtAppName = holder.getView(R.id.txtAppName) as TextView
        val txtNoticeContent = holder.getView(R.id.txtNoticeContent) as TextView
        val txtNumber = holder.getView(R.id.txtNumber) as TextView
        val txtTime = holder.getView(R.id.txtTime) as TextView
        imgLogo.setImageDrawable(model?.appLogo)
        txtAppName.text = model?.appName
        txtNoticeContent.text = model?.noticeContent
        // For a null model, the nullable toString yields the text "null" rather than an empty
        // label.
        txtNumber.text = model?.noticeTotalNumber.toString()
        txtTime.text = model?.postTime
    }

    // 在IO线程中查询指定应用的通知数量
    suspend fun getAppNoticeNumber(packageName: String?): Long = withContext(Dispatchers.IO) {
        // The database instance is fetched through the adapter's context on every call.
        val appNoticeDao = AppNoticeDatabase.getInstance(context).appNoticeDao()
        // A null packageName throws NullPointerException here. The result is whatever countByPackage
        // returns for that package.
        appNoticeDao.countByPackage(packageName!!)
    }
}
