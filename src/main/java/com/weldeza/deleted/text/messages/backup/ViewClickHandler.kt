/*
 * Routes a View click to one of fourteen behaviours chosen by the actionId fixed at construction,
 * casting target to the screen or dialog that branch expects. Most branches close a screen or open
 * another. The feedback branch builds an email, and the tutorial branch sends the user to the
 * store listing or the feedback page. The comment dialog branch checks and saves a password to
 * preferences, and the photo branch shares a file through a FileProvider.
 */
package com.weldeza.deleted.text.messages.backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.MsgUsageReportActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SearchActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity
import com.weldeza.deleted.text.messages.backup.fragment.CommentInputDialog
import com.weldeza.deleted.text.messages.backup.fragment.SharePreviewDialogFragment
import com.weldeza.deleted.text.messages.backup.fragment.TutorialDialogFragment
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.MyUtils
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.whatsapp.PhotoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppImagesFragment
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppVideoListFragment
import java.io.File
import app.binding.SearchBinding
import vip.VipStatus

/**
 * 按 actionId 分发各页面点击事件的 View.OnClickListener，target 为对应的页面或弹窗。
 */
class ViewClickHandler(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * Each cast throws ClassCastException if target is not the type its actionId expects, so a
     * handler must be built with a matching pair; any actionId outside 0 to 12 falls to the last
     * branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as MainActivity
                // Opens the navigation drawer from the start edge, which is the left side in
                // left-to-right layouts.
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
                AnalyticsLogger.logEvent("click_side_bar")
            }
            1 -> {
                val activity = target as AppNoticeMsgListActivity
                activity.finish()
            }
            2 -> {
                // Clears the search field through the binding cast to SearchBinding; the activity
                // itself stays open.
                val activity = target as AppSelectionGuideActivity
                (activity.binding as SearchBinding).query.setText("")
            }
            3 -> {
                val activity = target as FeedbackActivity
                val text = activity.binding.input.text.toString()
                // Empty input does nothing at all: no email and no toast.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // ACTION_SENDTO with mailto: data limits the choice to email apps; the check
                        // asks whether one takes it.
                        val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            // The subject is vip_1 and vip_5 joined by a tab, with a (VIP) prefix
                            // when the user is VIP by either check.
                            var sign = activity.getString(R.string.vip_1) + "\t" + activity.getString(R.string.vip_5)
                            if (PreferenceUtils.getInstance().getBoolean("isTestVIP", false) || VipStatus.isVip) {
                                sign = "(VIP)" + activity.getString(R.string.vip_1) + "\t" + activity.getString(R.string.vip_5)
                            }
                            intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
                            intent.putExtra("android.intent.extra.SUBJECT", sign)
                            // The body is the user's text, a blank line, then the eq11_1 string
                            // followed by the device info in parentheses.
                            intent.putExtra("android.intent.extra.TEXT", "$text\n\n${activity.getString(R.string.eq11_1)}(${activity.deviceInfo})")
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(activity, "No email app found", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Any exception while building or starting the intent shows the same toast
                        // as the no-app case.
                        Toast.makeText(activity, "No email app found", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                val activity = target as Activity
                val intent = Intent(activity, MainActivity::class.java)
                // Any other activity that uses this id stays on the back stack beneath the new
                // MainActivity.
                activity.startActivity(intent)
                // 引导类页面跳转首页后关闭自身
                if (activity is AppSelectionGuideActivity || activity is IntroductoryPageActivity || activity is PermissionsGuideActivity || activity is SubscriptionGuideActivity) {
                    activity.finish()
                }
                // The event is logged for every activity, whether it finished or not.
                AnalyticsLogger.logEvent("old_close_report_page")
            }
            5 -> {
                val activity = target as PasswordSettingActivity
                activity.finish()
            }
            6 -> {
                val activity = target as SearchActivity
                activity.finish()
            }
            7 -> {
                val dialog = target as TutorialDialogFragment
                // The comment guide is reset before the dialog closes, whatever was selected.
                MediaWatcherManager.resetCommentGuide()
                dialog.dismiss()
                // A selectedCount of exactly 5 leads to the store listing; any other value, for
                // example 4, opens the feedback page instead.
                if (dialog.selectedCount == 5) {
                    // If the dialog is no longer attached, activity is null and the click does
                    // nothing further.
                    val context = dialog.activity ?: return
                    val packageName = context.packageName
                    val appPackageName = context.packageName
                    val pkgName = if (packageName != null && !TextUtils.isEmpty(packageName)) packageName else appPackageName
                    if (pkgName != null) {
                        try {
                            // First tries the market URI pinned to the Play Store app. If that app
                            // is missing, startActivity throws, and the web URL is tried with no
                            // package set.
                            val uri = Uri.parse("market://details?id=$pkgName")
                            val intent = Intent("android.intent.action.VIEW", uri)
                            intent.setPackage("com.android.vending")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$pkgName")
                                val intent = Intent("android.intent.action.VIEW", uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } catch (e2: Exception) {
                                // fail silently
                            }
                        }
                    }
                } else {
                    // This branch uses the dialog's context rather than its activity, and a
                    // detached dialog returns early.
                    val context = dialog.context ?: return
                    FeedbackActivity.Launcher.start(context)
                }
            }
            8 -> {
                val dialog = target as CommentInputDialog
                // Both fields are trimmed. The first needs at least 3 characters, so "ab " fails
                // with the eq19_5 toast. It must then equal the second, or the eq31_1 toast shows
                // and the dialog stays open.
                val psw = dialog.binding!!.titleInput.text.toString().trim()
                val inputPsw = dialog.binding!!.bodyInput.text.toString().trim()
                if (psw.length < 3) {
                    Toast.makeText(dialog.context, dialog.getString(R.string.eq19_5), Toast.LENGTH_SHORT).show()
                } else {
                    if (psw != inputPsw) {
                        Toast.makeText(dialog.context, dialog.getString(R.string.eq31_1), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only after both checks pass is the dialog dismissed, the value stored under
                    // screenPassword and onSubmit called; the call is skipped when onSubmit is
                    // null.
                    dialog.dismiss()
                    AppSettings.getInstance()
                    PreferenceUtils.getInstance().putString("screenPassword", psw)
                    dialog.onSubmit?.invoke()
                }
            }
            9 -> {
                val dialog = target as SharePreviewDialogFragment
                dialog.dismiss()
            }
            10 -> {
                val activity = target as PhotoPreviewActivity
                val imageFile = File(activity.extPath)
                // The authority must match a FileProvider declared for the app, and extPath must
                // lie under a path it exposes, or getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(activity, "com.weldeza.deleted.text.messages.backup.fileprovider", imageFile)
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.type = "image/*"
                shareIntent.putExtra("android.intent.extra.STREAM", photoURI)
                // The read grant lets the receiving app open the content URI; the chooser is shown
                // with an empty title.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(shareIntent, ""))
            }
            11 -> {
                val activity = target as WhatsAppBusinessMsgActivity
                activity.finish()
            }
            12 -> {
                val fragment = target as WhatsAppImagesFragment
                // activity!! throws if the fragment is detached when clicked.
                MyUtils.openWAIMPicker(fragment.activity!!)
            }
            else -> {
                val fragment = target as WhatsAppVideoListFragment
                // The video list fragment opens the same picker as the images fragment, with the
                // same detached-fragment precondition.
                MyUtils.openWAIMPicker(fragment.activity!!)
            }
        }
    }
}
