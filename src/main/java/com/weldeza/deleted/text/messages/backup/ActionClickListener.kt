/*
 * Runs one of several screen actions on a click, chosen by the integer fixed at construction, and
 * casts the held activity to the type that this action needs. If the id and the activity do not
 * match, a ClassCastException is thrown at click time, not at construction. Most actions finish
 * the screen or open another one, and id 3 moves a pager forward. Any id outside 0–6 copies the
 * previewed video into the shared MediaStore video collection and shows a toast with the result.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity
import com.weldeza.deleted.text.messages.backup.activity.HelpActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.WebActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.whatsapp.PhotoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.VideoPreviewActivity
import vip.VipStatus
import java.io.File
import app.binding.PagerHeaderBinding
import java.io.FileInputStream

/** Click handler shared by several screens; [actionId] selects the screen and its action. */
class ActionClickListener(
    val activity: AppCompatActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // This local shadows the constructor property, so the MainActivity members below
                // go through the cast.
                val activity = activity as MainActivity

                AnalyticsLogger.logEvent("gc_click_fqa")
                activity.startActivity(Intent(activity, HelpActivity::class.java))
                // Listeners are removed before end() so that ending the animator does not run
                // their end callbacks. The field is then set to null so a later click finds no
                // animator to stop.
                activity.helpAnimator?.let {
                    it.removeAllListeners()
                    it.end()
                    it.cancel()
                }
                activity.helpAnimator = null
            }

            2 -> {
                activity as FeedbackActivity
                activity.finish()
            }

            5 -> {
                activity as WebActivity
                activity.finish()
            }

            4 -> {
                activity as PermissionsGuideActivity
                // The permissions guide stays open under the feedback screen, because nothing
                // finishes it here.
                FeedbackActivity.start(activity)
            }

            1 -> {
                activity as AppSelectionGuideActivity

                // init() runs on every click, before availability is checked. Both branches finish
                // the guide and log the same event; only the next screen differs.
                GooglePlayBillingManager.init()
                // The subscription guide is shown only to users who are neither test VIPs nor VIPs.
                if (GooglePlayBillingManager.isSubscriptionAvailable() &&
                    !PreferenceUtils.getInstance().getBoolean("isTestVIP", false) &&
                    !VipStatus.isVip
                ) {
                    activity.startActivity(Intent(activity, SubscriptionGuideActivity::class.java))
                    activity.finish()
                    AnalyticsLogger.logEvent("gc_click_app_guide_ok")
                } else {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                    AnalyticsLogger.logEvent("gc_click_app_guide_ok")
                }
            }

            6 -> {
                activity as PhotoPreviewActivity
                activity.finish()
            }

            3 -> {
                activity as IntroductoryPageActivity

                // The page moves forward only while the current index is below the adapter's
                // layout count. When pagerAdapter is null, the click does nothing.
                val item = (activity.binding as PagerHeaderBinding).pager.currentItem
                activity.pagerAdapter?.let {
                    if (item < it.layoutIds.size) {
                        (activity.binding as PagerHeaderBinding).pager.currentItem = (item + 1)
                    }
                }
            }

            else -> {
                activity as VideoPreviewActivity
                // The video is read from this file path on the preview activity.
                val path = activity.path
                try {
                    val outputUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    // The display name is the current epoch milliseconds plus ".mp4", so two saves
                    // in the same millisecond get the same name.
                    val values = ContentValues().apply {
                        put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            "${System.currentTimeMillis()}.mp4"
                        )
                        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    }

                    val resolver: ContentResolver = activity.contentResolver
                    // insert can return null, and then the else branch shows the error toast
                    // without touching the file.
                    val uri = resolver.insert(outputUri, values)
                    if (uri != null) {
                        // Both streams are closed, and a failed copy leaves no empty entry.
                        try {
                            resolver.openOutputStream(uri).use { output ->
                                FileInputStream(File(path)).use { input ->
                                    if (output != null) {
                                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            resolver.delete(uri, null, null)
                            // Rethrowing sends the failure to the outer catch, which shows the
                            // error toast.
                            throw e
                        }
                        // The scan gets only the path part of the content URI, not a file-system
                        // path.
                        MediaScannerConnection.scanFile(
                            activity.applicationContext,
                            arrayOf(uri.path), arrayOf("video/mp4"), null
                        )
                        // The success and error toasts use the image-save strings, even though
                        // this saves a video.
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.save_image_successfully),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.error_saving_image), Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    // This catches any exception from insert, the copy or the scan, so the click
                    // never throws from this branch.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_saving_image), Toast.LENGTH_SHORT
                    )
                        .show()
                    e.printStackTrace()
                }
            }
        }
    }
}
