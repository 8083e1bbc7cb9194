/*
 * Reports a press of digit "7" to the given lock screen activity each time it is invoked.
 */
package com.weldeza.deleted.text.messages.backup.activity

class PasswordDigitSevenAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "7")
    }
}
