/*
 * When the subscription guide is closed, opens the main screen and logs whether this was the first
 * close.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.LinearLayout
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.MainActivity
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class SubscriptionGuideCloseAction2(
    private val activity: SubscriptionGuideActivity
) : Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        val initialTab = MainActivity.initialTabIndex
        // 启动主界面
        MainActivity.Launcher.launch(activity)
        val observers = MediaWatcherManager.observers
        // 跟踪关闭操作
        if (PreferenceUtils.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            AnalyticsLogger.logEvent("gc_close_first_sub")
        } else {
            AnalyticsLogger.logEvent("gc_close_no_first_sub")
        }
        // 保存“是否为第一次”的状态
        PreferenceUtils.getInstance().putBoolean("isFirstShowMsgSubPage", false)
    }
}
