/*
 * A tap on the 4 key sends the digit "4" to the lock screen's digit handler.
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordFourKeyAction(private val activity: PasswordLockScreenActivity) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "4")
    }
}
