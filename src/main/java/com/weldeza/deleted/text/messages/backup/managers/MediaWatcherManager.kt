/*
 * Records where backup copies of WhatsApp media go, then attaches a MediaFileObserver to each
 * WhatsApp and WhatsApp Business image and video folder. The observers are kept in a shared list,
 * so each new call to startMediaWatchers stops and replaces the previous ones. A separate function
 * resets the two preference values that the comment guide uses.
 */
package com.weldeza.deleted.text.messages.backup.managers

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.whatsapp.MediaFileObserver
import java.io.File

object MediaWatcherManager {
    val observers = ArrayList<FileObserver>()

    fun startMediaWatchers(context: Context) {
        // The copies go to the app's own storage, one folder for images and one for videos.
        PreferenceUtils.getInstance().putString("whatsAppImageBackupPath", File(context.filesDir, "WhatsAppImages").absolutePath)
        PreferenceUtils.getInstance().putString("whatsAppVideoBackupPath", File(context.filesDir, "WhatsAppVideos").absolutePath)
        // From Android Q (API 29) onward, these media folders sit under Android/media/<package>.
        // Older versions keep them at the root of external storage.
        val externalStorage = Environment.getExternalStorageDirectory().absolutePath
        val watchPaths = ArrayList<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add("$externalStorage/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")
                add("$externalStorage/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video")
                add("$externalStorage/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images")
                add("$externalStorage/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video")
            } else {

                add("$externalStorage/WhatsApp/Media/WhatsApp Images")
                add("$externalStorage/WhatsApp/Media/WhatsApp Video")
                add("$externalStorage/WhatsApp Business/Media/WhatsApp Business Images")
                add("$externalStorage/WhatsApp Business/Media/WhatsApp Business Video")
            }
        }

        // Stopping and clearing the old observers first keeps repeated calls from leaving
        // duplicate watchers on the same folders.
        if (observers.size > 0) {
            for (observer in observers) {
                observer.stopWatching()
            }
            observers.clear()
        }

        for (path in watchPaths) {
            // Each observer stays in the shared list so it can be stopped later. startWatching
            // begins event delivery for its path.
            val fileObserver: FileObserver = MediaFileObserver(context, path)
            observers.add(fileObserver)
            fileObserver.startWatching()
        }
    }

    /**
     * 重置评论引导
     */
    fun resetCommentGuide() {
        PreferenceUtils.getInstance().preferences.edit()
            .putInt("commentGuideCount", 10).apply()
        // 7*24*60*60*1000 = 604,800,000 ms, which is one week and still fits in an Int before it
        // is added to the Long current time.
        val endTime = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000
        // This putLong takes the value first and the key second.
        PreferenceUtils.getInstance()
            .putLong(endTime, "commentGuideTime")
    }
}
