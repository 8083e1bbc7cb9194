/*
 * Renders notification entries in the item_new_notice_item layout, with app icon, title, content,
 * long text and formatted time. bindHolder resolves the icon from the package name through the
 * context's package manager and converts postTime from seconds or milliseconds. It then picks sub
 * text over content and hides any text view left empty. Each bind writes every view, so recycled
 * rows show only the current item.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.BaseAdapter
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import viewholder.ItemHolder
import java.text.SimpleDateFormat
import java.util.Date

class NewNoticeItemAdapter : BaseAdapter<NewNoticeDataItem, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_new_notice_item)
    }

    @SuppressLint("SimpleDateFormat")
    override fun bindHolder(holder: ItemHolder, model: NewNoticeDataItem?) {
        // 应用图标
        val appIcon = holder.getView(R.id.imgLogo) as ImageView
        // 标题
        val noticeTitle = holder.getView(R.id.txtTitle) as TextView
        // 内容
        val noticeContent = holder.getView(R.id.txtContent) as TextView
        // 浓缩内容
        val noticeLongContent = holder.getView(R.id.txtNoticeLongContent) as TextView
        // 时间
        val noticeTime = holder.getView(R.id.txtTime) as TextView

        // 应用包名
        val appPackageName = model?.packageName ?: ""
        // 设置应用图标
        var appIconDrawable: Drawable? = null
        // A missing or empty package name raises NameNotFoundException, which is caught. The
        // drawable stays null, so the image view is cleared.
        try {
            val localPackageManager = context.packageManager
            val localApplicationInfo =
                localPackageManager.getApplicationInfo(appPackageName, 0)
            appIconDrawable =
                localPackageManager.getApplicationIcon(localApplicationInfo)
        } catch (_: PackageManager.NameNotFoundException) {
        }
        appIcon.setImageDrawable(appIconDrawable)

        // 设置应用标题
        noticeTitle.text = model?.noticeTitle

        // 设置应用通知浓缩内容
        noticeLongContent.text = model?.noticeLongText

        // 设置应用通知时间
        val time: Long = model?.postTime ?: 0L
        val timeText = time.toString()
        val date = Date(time)
        // Length decides the unit. A 10-digit value such as 1700000000 is multiplied by 1000, and
        // a 13-digit value is kept. Other lengths, including 0 from a null model, are kept as
        // milliseconds.
        when (timeText.length) {
            10 -> {
                // 时间戳是10位的秒
                date.time = time * 1000
            }

            13 -> {
                // 时间戳是13位的毫秒
                date.time = time
            }
        }
        // The pattern is built per bind using the default locale and time zone, which is what the
        // SimpleDateFormat suppression accepts.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateStr = dateFormat.format(date)
        noticeTime.text = dateStr
        // 设置应用通知内容
        if (TextUtils.isEmpty(model?.noticeSubText)) {
            // Content is shown only when sub text is empty: content "A" with sub text "B" displays
            // "B".
            noticeContent.text = model?.noticeContent
        } else {
            noticeContent.text = model?.noticeSubText
        }

        // 是否显示通知内容
        if (TextUtils.isEmpty(model?.noticeContent) && TextUtils.isEmpty(model?.noticeSubText)) {
            // The view is hidden only when neither source has text, consistent with the choice
            // above.
            noticeContent.visibility = View.GONE
        } else {
            noticeContent.visibility = View.VISIBLE
        }

        // 是否显示通知浓缩内容
        if (TextUtils.isEmpty(model?.noticeLongText)) {
            noticeLongContent.visibility = View.GONE
        } else {
            noticeLongContent.visibility = View.VISIBLE
        }
    }
}
