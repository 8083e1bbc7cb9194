package com.weldeza.deleted.text.messages.backup.mainFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.weldeza.deleted.text.messages.backup.fragment.AppInfoBottomSheetFragment
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import quickadapter.BaseListAdapter

// Shows the confirm sheet that opens the clicked app, or its settings page if it cannot be launched
class NoticeItemClickListener(private val fragment: NotificationsFragment) : BaseListAdapter.OnItemClickListener<AppNoticeDataModel> {
    override fun onItemClick(adapter: BaseListAdapter<AppNoticeDataModel, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as AppNoticeDataModel
        fragment.parentFragmentManager.apply {
            val tag = "confirmStartSelectApp"
            // The tag lookup keeps quick repeated taps from opening a second sheet.
            if (this.findFragmentByTag(tag) == null) {
                val packageName = data.packageName
                val sheet = AppInfoBottomSheetFragment()
                // A blank package name leaves the sheet without arguments.
                if (!packageName.isBlank()) {
                    sheet.arguments = Bundle().apply {
                        putString("source", data.packageName)
                    }
                }
                sheet.clickListener = {
                    try {
                        val pm = fragment.context?.packageManager
                        // Apps with no launchable activity give a null intent, which takes the
                        // settings fallback below.
                        val intent = pm?.getLaunchIntentForPackage(data.packageName)
                            ?: throw ActivityNotFoundException(data.packageName)
                        intent.putExtra("type", "1219")
                        // Assigning flags replaces any flags already on the launch intent.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        // The app details page opens when the app has no launch intent or starting it
                        // throws.
                        try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + data.packageName)
                            fragment.context?.startActivity(intent)
                        } catch (ex: Exception) {
                            // A failure of the fallback is only logged.
                            ex.printStackTrace()
                        }
                    }
                }
                sheet.show(this, tag)
            }
        }
    }
}
