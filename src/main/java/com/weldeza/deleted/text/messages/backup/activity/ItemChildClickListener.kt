/*
 * Handles taps on a list item's child view for one of two screens, chosen by itemType. For 0, it
 * opens an attached menu next to the tapped view with app details and delete entries, and hands
 * the tapped item to the select listener. For any other value, it opens the system notification
 * settings for the item's package. If that screen cannot be built or started, it falls back to the
 * app details page.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.net.Uri
import android.os.Build
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.lxj.xpopup.impl.AttachListPopupView
import com.weldeza.deleted.text.messages.backup.mainFragment.NotificationsFragment
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import popup.PopupOptions
import quickadapter.BaseAdapter
import com.weldeza.deleted.text.messages.backup.R

/**
 * 列表项点击事件处理类
 *
 * @param target Activity 或 Fragment
 * @param itemType 0=AppNoticeMsgListActivity; 其他=NotificationsFragment
 */
class ItemChildClickListener(
    val target: Any,
    val itemType: Int // 0=AppNoticeMsgListActivity; 其他=NotificationsFragment
) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseAdapter<*, *>, view: View, position: Int) {
        // A target or adapter item of the wrong type for its itemType throws ClassCastException at
        // the casts below. For 0 the item must be a NewNoticeDataItem; for any other value it must
        // be an AppNoticeDataModel.
        when (itemType) {
            0 -> {
                // AppNoticeMsgListActivity 的处理
                val activity = target as AppNoticeMsgListActivity
                val info = adapter.getItem(position) as NewNoticeDataItem
                val attachPopup = PopupOptions()
                attachPopup.anchorView = view
                // Labels and icons pair by index: entry 0 is app details and entry 1 is delete,
                // and both arrays must keep the same order and length.
                val menuList = arrayOf(
                    activity.getString(R.string.text_app_details),
                    activity.getString(R.string.text_delete_item)
                )
                // The listener is built with the code 11, the activity and the tapped item, so a
                // menu choice can refer back to that item.
                val selectListener = androidx.privacysandbox.ads.adservices.java.internal.PopupSelectListener(11, activity, info)

                val popupView = AttachListPopupView(activity)
                popupView.data = menuList
                popupView.iconIds = intArrayOf(R.drawable.icon_app_details, R.drawable.icon_delete_item)
                popupView.contentGravity = Gravity.CENTER
                popupView.selectListener = selectListener
                popupView.popupInfo = attachPopup
                popupView.show()
            }
            else -> {
                // NotificationsFragment 的处理
                val fragment = target as NotificationsFragment
                val info = adapter.getItem(position) as AppNoticeDataModel
                // A fragment that is not attached to a context returns null here, and the tap then
                // does nothing.
                val context = fragment.getContext()
                if (context != null) {
                    val packageName = info.packageName
                    val intent = Intent()
                    
                    try {
                        // Android O and newer identify the app by the provider package extra
                        // alone, without a uid.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // API 21 to 25 use the older package and uid extras. The uid lookup throws
                            // if the package is not installed, which takes the fallback below.
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", context.getPackageManager().getApplicationInfo(packageName, 0).uid)
                        } else {
                            // Below API 21 the app details page is opened directly, addressed by a
                            // URI of the form "package:" followed by the package name.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.addCategory("android.intent.category.DEFAULT")
                            intent.setData(Uri.parse("package:" + packageName))
                        }

                        // An ActivityNotFoundException thrown when no screen handles the intent
                        // also lands in the catch below, as does any exception from building the
                        // intent.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // If the notification screen cannot be built or started, fall back to the
                        // app details page. A second failure is only logged.
                        try {
                            val fallbackIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            fallbackIntent.addCategory("android.intent.category.DEFAULT")
                            fallbackIntent.setData(Uri.parse("package:" + packageName))
                            context.startActivity(fallbackIntent)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
