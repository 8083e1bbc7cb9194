/*
 * Callable object that sends a press of digit "0" to PasswordLockScreenActivity.onDigitPressed.
 */
package com.weldeza.deleted.text.messages.backup.activity

class ZeroDigitAction(
    private val activity: PasswordLockScreenActivity,
) : () -> Unit {

    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "0")
    }
}
