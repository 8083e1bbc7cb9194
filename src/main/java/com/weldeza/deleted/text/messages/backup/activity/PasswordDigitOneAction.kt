/*
 * Reports a press of digit "1" to the given lock screen activity each time it is invoked.
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordDigitOneAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "1")
    }
}
