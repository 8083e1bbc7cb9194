package com.weldeza.deleted.text.messages.backup.managers

/** Whether a full-screen ad is up, so a second one does not open over it. */
object AdManager {
    @Volatile
    private var adShowing = false

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    fun isAdShowing() = adShowing
}
