/*
 * Vibrates three times and then clears isVibrating. The pulses start 1200 ms apart, and the end
 * comes 600 ms after the last pulse starts.
 */
package com.weldeza.deleted.text.messages.backup.utils

import android.content.Context
import android.os.Build
import android.os.Vibrator
import app.decode.ConfigColorCompat
import kotlinx.coroutines.delay

suspend fun RingtoneUtil.startVibration() {
    repeat(3){
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(ConfigColorCompat.createVibrationOneShot())
        } else {
            // Below API 26, the pulse length of 500 ms is passed directly.
            vibrator.vibrate(500)
        }
        delay(600)
        if(it<2){
            delay(600)
        }
    }
    isVibrating = false
}
