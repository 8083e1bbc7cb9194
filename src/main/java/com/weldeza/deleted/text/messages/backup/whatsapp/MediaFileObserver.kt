/*
 * Watches one directory and copies each newly created or moved-in image or video into a backup
 * directory whose path comes from PreferenceUtils. onEvent chooses the target by file suffix and
 * opens videos with MediaMetadataRetriever before copying them. The actual copy is done by the
 * companion copyFile, and its boolean result decides whether the matching counter in preferences
 * is incremented. FileObserver delivers events on its own background thread, so this work runs off
 * the main thread.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.FileObserver
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import logging.AdLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * 监听目录中文件事件的FileObserver，新建或移入的图片和视频会被复制到备份目录
 * @param context 上下文对象
 * @param fullPath 监听的路径
 */
class MediaFileObserver(context: Context, val fullPath: String) : FileObserver(fullPath, FileObserver.ALL_EVENTS) {
    /**
     * Only exact CREATE and MOVED_TO values are acted on; every other event returns without
     * copying or logging.
     */
    override fun onEvent(event: Int, fileName: String?) {
        // 根据事件类型和文件名发生变化的情况进行不同的处理
        if(event == FileObserver.MOVED_TO || event == FileObserver.CREATE) {
            val filePath = "$fullPath/$fileName"
            // The suffix is everything after the last dot, so "IMG-1.jpg" gives "jpg". A name with
            // no dot makes lastIndexOf return -1, so the whole path is used as the suffix and
            // matches nothing. The checks are exact, so "JPG" is not treated as an image.
            val index: Int = filePath.lastIndexOf(".")
            val pathSuffix = filePath.substring(index + 1)
            if(pathSuffix == "jpg" || pathSuffix == "png" || pathSuffix == "bmp") {
                val file = File(filePath)
                var backupPath = PreferenceUtils.getInstance().getString("whatsAppImageBackupPath")
                val backupDir = File(backupPath)
                // The counter increases by one for each file that was copied.
                if (copyFile(file, backupDir)) {
                    // putLong takes the value first and the key second, so a stored count of 4
                    // becomes 5.
                    PreferenceUtils.getInstance().putLong(PreferenceUtils.getInstance().getLong("recoveryImage") + 1, "recoveryImage")
                }
            } else {
                val pathSuffix = filePath.substring(filePath.lastIndexOf(".") + 1)
                if(pathSuffix == "mp4" || pathSuffix == "avi" || pathSuffix == "mov") {
                    // 尝试解析视频文件，解析失败说明文件不完整，不处理
                    var success: Boolean = true
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(filePath)
                    } catch (e: Exception) {
                        success = false
                    } finally {
                        // Because release is in finally, the retriever is freed whether
                        // setDataSource succeeds or throws.
                        retriever.release()
                    }
                    if(success) {
                        val file = File(filePath)
                        var backupPath = PreferenceUtils.getInstance().getString("whatsAppVideoBackupPath")
                        val backupDir = File(backupPath)
                        if (copyFile(file, backupDir)) {
                            PreferenceUtils.getInstance().putLong(PreferenceUtils.getInstance().getLong("recoveryVideo") + 1, "recoveryVideo")
                        }
                    }
                }
            }
            // These lines log every create or move event, whether or not the file type was handled
            // or the copy succeeded.
            AdLogger.log("FileObserver " + fileName)
            AdLogger.log("FileObserver " + fullPath + "/" + fileName)
        }
    }

    companion object {
        @JvmStatic
        fun copyFile(oldFile: File, newDir: File): Boolean {
            try {
                if(!newDir.exists()) {
                    // mkdir creates only the last path level. If a parent is missing, opening the
                    // output stream throws an IOException and the method returns false.
                    newDir.mkdir();
                }
                // FileOutputStream truncates and overwrites any file of the same name already in
                // newDir.
                val newFile: File = File(newDir, oldFile.getName());
                // Both channels are closed whether the copy succeeds or throws.
                FileInputStream(oldFile).getChannel().use { `in`: FileChannel ->
                    FileOutputStream(newFile).getChannel().use { out: FileChannel ->
                        // 连接两个通道，并且从in通道读取，然后写入out通道
                        out.transferFrom(`in`, 0, `in`.size());
                    }
                }
                return true
            } catch (e: IOException) {
            }
            return false
        }
    }
}
