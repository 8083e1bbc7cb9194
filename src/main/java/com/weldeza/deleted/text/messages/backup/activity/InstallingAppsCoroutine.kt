/*
 * Shows a progress view, loads the launcher apps into AppListUtil on the IO dispatcher, hides the
 * progress, then flags as selected each loaded app whose package name is among the saved selected
 * packages, and finally has the activity stream the apps into its list. The load must finish
 * before the marking loop reads AppListUtil.appList, which is why it runs inside withContext and
 * not in parallel.
 */
package com.weldeza.deleted.text.messages.backup.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import app.binding.ChatListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主方法
 * The main method
 */
internal class InstallingAppsCoroutine(
    private val activity: AppsListAddActivity
) {
    suspend fun run() {
        //Showing progress
        (activity.binding as ChatListBinding).progress.isVisible = true

        withContext(Dispatchers.IO) {
            InstallingAppsRefreshCoroutine(activity).run()
        }
        (activity.binding as ChatListBinding).progress.isGone = true
        val apps = AppSettings.instance.selectedAppPackages
        if(apps.isNotEmpty()){
            for(p in apps){
                // The list is reread for each selected package; a null list or null entries are
                // skipped.
                val appList = AppListUtil.appList
                if(appList != null){
                    for(a in appList){
                        if(a != null && a.packageName == p){
                            a.select = true
                        }
                    }
                }
            }
        }
        activity.streamAppsToList()
    }

    /**
     * 加载应用列表
     * Loads the app list off the main thread
     */
    private class  InstallingAppsRefreshCoroutine(private val activity: AppsListAddActivity){
        fun run(){
            AppListUtil.loadLauncherApps(activity)
        }
    }
}
