/*
 * After a 200 ms pause, empties the PIN indicator's password on the lock screen binding and
 * redraws it, so entered dots show briefly before clearing.
 */
package com.weldeza.deleted.text.messages.backup.activity

import app.binding.PasswordDialogBinding as PasswordBinding
import kotlinx.coroutines.delay

/**
 * 按键延迟清除动作
 * Key delay clear action
 */
internal class ClearPinIndicatorCoroutine(private val activity: PasswordLockScreenActivity) {
    suspend fun run() {
        delay(200L)
        (activity.binding as PasswordBinding).indicator.apply {
            this.password = ""
            // Asks the view to redraw so the emptied password shows.
            invalidate()
        }
    }
}
