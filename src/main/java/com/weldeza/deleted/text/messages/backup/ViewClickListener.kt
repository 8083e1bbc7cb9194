/*
 * One OnClickListener serves many screens: the type code chosen at construction picks a branch,
 * and target is cast to the screen or fragment that branch expects. Most branches just finish an
 * activity or dismiss a fragment. The others send the user to subscription, permission guidance,
 * feedback or the app picker, and log analytics events. A target whose class does not match its
 * type fails with ClassCastException at click time.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.AppsListAddActivity
import com.weldeza.deleted.text.messages.backup.activity.BatteryOptimizationsActivity
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.activity.MsgUsageReportActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SearchActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import com.weldeza.deleted.text.messages.backup.fragment.AppInfoBottomSheetFragment
import com.weldeza.deleted.text.messages.backup.fragment.TutorialDialogFragment
import com.weldeza.deleted.text.messages.backup.mainFragment.AppsFragment
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NoticeBarHelper
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.whatsapp.VideoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity
import vip.VipStatus

/**
 * Both values are fixed per listener, and the caller must pair each type with a target of the
 * matching class.
 */
class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    /**
     * The codes run from 0 to 10; any other value falls through to the WhatsAppMsgActivity branch.
     */
    companion object {
        private const val MAIN_ACTIVITY_VIP = 0
        private const val ADD_APP_BACK = 1
        private const val OPTIMIZATIONS_BACK = 2
        private const val KEYWORD_BACK = 3
        private const val USAGE_REPORT_BACK = 4
        private const val PERMISSION_OK = 5
        private const val SEARCH_BACK = 6
        private const val COMMENT_DIALOG_NO = 7
        private const val APP_INFO_BOTTOM_SHEET = 8
        private const val MAIN_ADD_APP = 9
        private const val VIDEO_PREVIEW_BACK = 10
    }

    override fun onClick(v: View?) {
        when (type) {
            MAIN_ACTIVITY_VIP -> {
                // Navigation logic for VIP
                val activity = target as MainActivity
                // The subscription page opens only when neither the isTestVIP preference nor
                // VipStatus.isVip is true; otherwise the subscription_made toast is shown. The
                // event is logged in both cases.
                if (!PreferenceUtils.getInstance().getBoolean("isTestVIP", false) && !VipStatus.isVip) {
                     activity.startActivity(Intent(activity, SubscriptionDetailsActivity::class.java))
                } else {
                     Toast.makeText(activity, activity.getString(R.string.subscription_made), Toast.LENGTH_SHORT).show()
                }
                AnalyticsLogger.logEvent("click_home_vip_icon")
            }
            ADD_APP_BACK -> {
                val activity = target as AppsListAddActivity
                activity.finish()
            }
            OPTIMIZATIONS_BACK -> {
                val activity = target as BatteryOptimizationsActivity
                activity.finish()
            }
            KEYWORD_BACK -> {
                val activity = target as KeywordManageActivity
                activity.finish()
            }
            USAGE_REPORT_BACK -> {
                val activity = target as MsgUsageReportActivity
                activity.finish()
            }
            PERMISSION_OK -> {
                val activity = target as PermissionsGuideActivity
                // Check access
                var hasAccess = false
                try {
                    // This secure setting lists the enabled notification listener components. A
                    // null or empty value leaves hasAccess false, and so does any exception
                    // swallowed below.
                    val pkgNameList = Settings.Secure.getString(activity.contentResolver, "enabled_notification_listeners")
                    if (!TextUtils.isEmpty(pkgNameList)) {
                        val flat = pkgNameList!!
                        // A substring test on the package name decides access.
                        hasAccess = flat.contains(activity.packageName)
                    }
                } catch (e: Exception) {}

                // Without access, the notice bar prompt is shown and this guide stays open. With
                // access, the next guide starts, the guided flag is saved and this screen
                // finishes.
                if (!hasAccess) {
                    NoticeBarHelper.show(activity)
                } else {
                    AppSelectionGuideActivity.Launcher.start(activity)
                     PreferenceUtils.getInstance().putBoolean2("isAppPermissionGuided", true)
                    AnalyticsLogger.logEvent("gc_click_permissions_ok")
                    activity.finish()
                }
            }
            SEARCH_BACK -> {
                 val activity = target as SearchActivity
                 // Unlike the other back codes, this one does not finish the activity; it calls
                 // performSearch with null.
                 activity.performSearch(null)
            }
            COMMENT_DIALOG_NO -> {
                val fragment = target as TutorialDialogFragment
                AnalyticsLogger.logEvent("gc_comment_no")
                fragment.dismiss()
                // The dialog is dismissed first. The feedback screen opens only while the fragment
                // still has a context, and is skipped otherwise.
                MediaWatcherManager.resetCommentGuide()
                fragment.context?.let { FeedbackActivity.Launcher.start(it) }
            }
            APP_INFO_BOTTOM_SHEET -> {
                val fragment = target as AppInfoBottomSheetFragment
                fragment.dismiss()
            }
             MAIN_ADD_APP -> {
                 val fragment = target as AppsFragment
                 // Nothing happens unless checkNotificationAccess returns true. The picker is
                 // launched through appPickerLauncher rather than startActivity.
                 if (fragment.checkNotificationAccess()) {
                     val intent = Intent(fragment.activity, AppsListAddActivity::class.java)
                     fragment.appPickerLauncher.launch(intent)
                     AnalyticsLogger.logEvent("click_home_add_app")
                 }
            }
            VIDEO_PREVIEW_BACK -> {
                val activity = target as VideoPreviewActivity
                activity.finish()
            }
            else -> {
                val activity = target as WhatsAppMsgActivity
                activity.finish()
            }
        }
    }
}
