/*
 * Forwards a press of the 5 key to onDigitPressed as the string "5".
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordLockScreenDigitFiveAction(private val activity: PasswordLockScreenActivity) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "5")
    }
}
