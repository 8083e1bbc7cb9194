/*
 * Drawer click handler that closes the start-side drawer, shows the notice bar prompt through
 * NoticeBarHelper, and logs the click event.
 */
package com.weldeza.deleted.text.messages.backup

import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NoticeBarHelper
import app.binding.DrawerTabsBinding

/**
 * @description 重置服务的点击事件
 */
class ResetServiceDrawerAction(private val activity: MainActivity) : (LinearLayout) -> Unit {

    override fun invoke(linearLayout: LinearLayout) {
        // The clicked LinearLayout is not used; the drawer comes from the activity's binding.
        val mainBinding: DrawerTabsBinding =
            activity.binding
        val drawerLayout: DrawerLayout = mainBinding.drawerLayout
        val gravity = GravityCompat.START
        // Throws IllegalArgumentException when no drawer has this gravity
        drawerLayout.closeDrawer(gravity)
        NoticeBarHelper.show(activity)
        AnalyticsLogger.logEvent("click_reset_service")
    }
}
