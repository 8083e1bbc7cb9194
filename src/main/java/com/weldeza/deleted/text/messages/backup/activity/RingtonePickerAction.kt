package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

/**
 * Opens the system notification-tone picker, preselecting the tone last stored under
 * "curSelectedAudioUri".
 */
class RingtonePickerAction(
    private val activity: KeywordAlertSettingActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Set up intent for selecting a ringtone
        val pickerIntent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            // TYPE_NOTIFICATION limits the picker to notification sounds.
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")

            // Retrieve saved ringtone URI or fall back to the configured ringtone URI
            val defaultUri = AppSettings.getInstance().ringtoneUri.toString()
            // The stored key wins; the configured ringtone URI is used only when the key is
            // absent.
            val savedUri = PreferenceUtils.getInstance().preferences.getString(
                "curSelectedAudioUri",
                defaultUri
            )
            val parsedUriPath = Uri.parse(savedUri)
            // Set the existing URI for the ringtone picker
            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, parsedUriPath)
        }
        // Launch the ringtone picker
        activity.ringtoneLauncher.launch(pickerIntent)
    }
}
