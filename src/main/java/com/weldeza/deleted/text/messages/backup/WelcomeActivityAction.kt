/*
 * Zero-argument action that makes the given WelcomeActivity navigate to its first screen.
 */
package com.weldeza.deleted.text.messages.backup

class WelcomeActivityAction(
    private val activity: WelcomeActivity,
) : () -> Unit {
    override fun invoke() {
        activity.navigateToFirstScreen()

    }
}
