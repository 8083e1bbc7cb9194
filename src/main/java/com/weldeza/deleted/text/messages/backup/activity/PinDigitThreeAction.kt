/*
 * When invoked, hands the digit "3" to the lock screen's shared digit handler.
 */
package com.weldeza.deleted.text.messages.backup.activity

internal class PinDigitThreeAction(private val activity: PasswordLockScreenActivity) : () -> Unit {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitPressed(activity, "3")
    }
}
