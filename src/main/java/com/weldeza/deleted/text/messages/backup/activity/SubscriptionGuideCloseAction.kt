/*
 * On close, opens MainActivity from the guide and logs whether this was the first showing of the
 * subscription page. The flag then goes false, so every later close logs the other event.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.ImageView
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.MainActivity
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class SubscriptionGuideCloseAction(private val activity: SubscriptionGuideActivity) : Function1<ImageView, Unit> {
    override fun invoke(imageView: ImageView) {
        MainActivity.Launcher.launch(activity)
        MediaWatcherManager.observers
        // The default of true makes the very first close count as first; the flag is cleared only
        // after the event is logged.
        if (PreferenceUtils.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            AnalyticsLogger.logEvent("gc_close_first_sub")
        } else {
            AnalyticsLogger.logEvent("gc_close_no_first_sub")
        }
        PreferenceUtils.getInstance().putBoolean("isFirstShowMsgSubPage", false)
    }
}
