package com.weldeza.deleted.text.messages.backup.utils

import android.media.MediaPlayer
import android.net.Uri
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import kotlinx.coroutines.delay

suspend fun RingtoneUtil.startRingtone() {
    // A player still marked as playing is stopped and released before a new one replaces it.
    if (isPlaying) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
    }

    isPlaying = true

    val appSettings = AppSettings.getInstance()
    // A saved "curSelectedAudioUri" preference takes precedence over the ringtone from the app
    // settings.
    val uri = Uri.parse(
        PreferenceUtils.getInstance().preferences.getString(
            "curSelectedAudioUri",
            appSettings.ringtoneUri.toString()
        )
    )

    // MediaPlayer.create returns null on failure; the safe calls then do nothing. It returns the
    // player already prepared, so it is started at once.
    mediaPlayer = MediaPlayer.create(context, uri)
    mediaPlayer?.start()

    // Stop the ringtone after 6 seconds, or at once when the caller is cancelled
    try {
        delay(6000)
    } finally {
        // This step is skipped if playback was already stopped and cleared elsewhere.
        if(isPlaying){
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            isPlaying = false
        }
    }
}
