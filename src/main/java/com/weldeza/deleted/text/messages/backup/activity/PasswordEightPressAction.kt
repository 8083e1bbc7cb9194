/*
 * Forwards a press of the 8 key to the lock screen's shared digit handler.
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordEightPressAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity,"8")
    }
}
