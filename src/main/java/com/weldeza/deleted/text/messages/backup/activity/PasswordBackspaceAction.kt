/*
 * Deletes the last entered digit on the lock screen and redraws the indicator; with an empty
 * password nothing changes.
 */
package com.weldeza.deleted.text.messages.backup.activity

import app.binding.PasswordDialogBinding

class PasswordBackspaceAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        val binding = activity.binding as PasswordDialogBinding
        val indicator = binding.indicator
        if (indicator.password.length > 0) {
            // Example: "123" becomes "12".
            indicator.password =
                indicator.password.substring(
                    0,
                    indicator.password.length - 1
                )
            indicator.invalidate()
        }
    }
}
