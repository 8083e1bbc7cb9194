/*
 * Forwards a press of the 2 key to onDigitPressed as the string "2".
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordLockScreenDigitTwoAction(private val activity: PasswordLockScreenActivity) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "2")
    }
}
