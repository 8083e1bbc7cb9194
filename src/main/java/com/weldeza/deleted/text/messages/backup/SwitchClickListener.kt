/*
 * Routes one click listener type across several screens: actionId selects a branch and target is
 * cast to the screen or dialog that branch works on. Branches open search, clear a text input, ask
 * the system to exempt the app from battery optimization, close the keyword alert screen, show a
 * password dialog once, dismiss an info dialog, save a previewed photo to the shared image
 * collection, or share a previewed video. Each branch reads its state from the target's fields and
 * bindings, so the target must be fully set up before a click arrives.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.activity.AppsListAddActivity
import com.weldeza.deleted.text.messages.backup.activity.BatteryOptimizationsActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordAlertSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingToastAction
import com.weldeza.deleted.text.messages.backup.activity.SearchActivity
import com.weldeza.deleted.text.messages.backup.fragment.CommentInputDialog
import com.weldeza.deleted.text.messages.backup.fragment.InfoDialogFragment
import com.weldeza.deleted.text.messages.backup.whatsapp.PhotoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.VideoPreviewActivity
import app.binding.ChatListBinding as ActivityChatListBinding
import app.binding.TagInputBinding as ActivityTagInputBinding
import java.io.File

/**
 * actionId picks the branch and fixes the type target must have; a mismatch throws
 * ClassCastException. Any actionId above 7 falls through to video sharing.
 */
class SwitchClickListener(private val target : Any, private val actionId : Int) : View.OnClickListener {
    override fun onClick(v: View) {


        when (actionId) {
            0 -> {
                val mainActivity = target as MainActivity
                mainActivity.startActivity(
                    Intent(
                        mainActivity,
                        SearchActivity::class.java
                    )
                )
                AnalyticsLogger.logEvent("click_home_search")
            }

            1 -> {
                // The binding cast throws if this activity holds a different binding type; setting
                // an empty string clears the chat list input.
                val appsListAddActivity = target as AppsListAddActivity
                (appsListAddActivity.binding as ActivityChatListBinding).inputText.setText("")
            }
            2 -> {
                val batteryOptimizationsActivity = target as BatteryOptimizationsActivity
                // The request is made only while the app is not yet exempt, so a tap after
                // approval does nothing.
                if (!batteryOptimizationsActivity.isIgnoringBatteryOptimizations) {
                    try {
                        val intent = Intent(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        )
                        // The package URI names this app as the one to exempt.
                        intent.setData(Uri.parse("package:" + batteryOptimizationsActivity.packageName))
                        // Skipped silently when no activity handles the request, avoiding
                        // ActivityNotFoundException; any other failure is swallowed by the catch
                        // below.
                        if (intent.resolveActivity(batteryOptimizationsActivity.packageManager) != null) {
                            // Launching through the activity's registered result launcher lets
                            // that activity react when the user returns from the system dialog.
                            batteryOptimizationsActivity.batteryOptimizationsLauncher.launch(intent)
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                }
            }
            3 -> {
                (target as KeywordAlertSettingActivity).finish()
            }
            4 -> {
                val passwordSettingActivity = target as PasswordSettingActivity
                val fragmentManager = passwordSettingActivity.supportFragmentManager
                val tag = "showDialogPasswordSettingFragment"
                // The tag lookup stops a second dialog from opening when the button is tapped
                // again while one is showing.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    CommentInputDialog().also {
                        // The submit action is set before show, so it is in place by the time the
                        // user can submit.
                        it.onSubmit = PasswordSettingToastAction(passwordSettingActivity)
                    }.show(fragmentManager, tag)

                }
            }
            5 -> {
                val searchActivity = target as SearchActivity
                (searchActivity.binding as ActivityTagInputBinding).input.setText("")
            }
            6 -> {
                val infoDialogFragment = target as InfoDialogFragment
                // Dismiss runs before the callback; a null callback simply leaves the dialog
                // dismissed.
                infoDialogFragment.dismiss()
                infoDialogFragment.callback?.invoke()
            }
            7 -> {
                val activity = target as PhotoPreviewActivity
                val path = activity.extPath
                try {
                    // decodeFile returns null for a missing or unreadable file; the compress call
                    // below then throws, the new entry is deleted, and the outer catch shows the
                    // failure toast.
                    val bmp = BitmapFactory.decodeFile(path)
                    val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val values = ContentValues()
                    // The millisecond clock value names the file, e.g. a reading of 123456 gives
                    // "123456.jpg", so repeated saves rarely collide.
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // insert creates the media entry first and returns its content URI, or null
                    // when the provider refuses, which leads to the failure toast.
                    val uri = activity.contentResolver.insert(images, values)
                    if (uri != null) {
                        // The stream is closed, and a failed write leaves no empty entry.
                        try {
                            val outputStream = activity.contentResolver.openOutputStream(uri)
                            // JPEG quality 90 on the 0 to 100 scale; use closes the stream even if
                            // compress throws.
                            outputStream?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                        } catch (e: Exception) {
                            activity.contentResolver.delete(uri, null, null)
                            // Rethrowing sends the error to the outer catch, so the user still
                            // sees the failure toast.
                            throw e
                        }
                        MediaScannerConnection.scanFile(
                            activity.applicationContext,
                            arrayOf(uri.path),
                            arrayOf("image/jpeg"),
                            null
                        )
                        Toast.makeText(activity, activity.getString(R.string.download_success), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.dt_failed), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: java.lang.Exception) {
                    Toast.makeText(activity, activity.getString(R.string.dt_failed), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            else -> {
                // Every actionId not matched above lands here, negative values included.
                val activity = target as VideoPreviewActivity
                val videoFile = File(activity.path)
                // The authority must match a FileProvider declared for the app and the file must
                // lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(activity, "com.weldeza.deleted.text.messages.backup.fileprovider", videoFile)
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "video/*"
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The receiving app gets read access to the content URI, since it cannot open the
                // private file path itself.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser makes the user pick a target app on every share.
                activity.startActivity(Intent.createChooser(sendIntent, ""))
            }
        }
    }

}
