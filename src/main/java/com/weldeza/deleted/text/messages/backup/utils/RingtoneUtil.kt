/*
 * Keeps one process-wide holder of the application context and the shared playback and vibration
 * state that the ringtone and vibration extension functions read and change.
 */
package com.weldeza.deleted.text.messages.backup.utils

import android.content.Context
import android.media.MediaPlayer

class RingtoneUtil(context: Context) {
    val context: Context
    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false
    var isVibrating = false


    companion object {
        @Volatile
        private var instance: RingtoneUtil? = null
        fun instance(context: Context): RingtoneUtil {
            // The volatile read avoids locking once the holder exists. Any context passed after
            // the first call is ignored.
            return instance ?: synchronized(this) {
                instance ?: RingtoneUtil(context).also { instance = it }
            }
        }
    }

    init {
        this.context = context.applicationContext
    }
}
