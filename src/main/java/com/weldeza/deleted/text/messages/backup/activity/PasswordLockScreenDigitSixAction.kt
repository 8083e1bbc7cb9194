/*
 * Forwards a press of the 6 key to onDigitPressed as the string "6".
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordLockScreenDigitSixAction(private val activity: PasswordLockScreenActivity) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "6")
    }
}
