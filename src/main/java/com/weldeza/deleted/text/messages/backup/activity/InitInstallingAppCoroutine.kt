/*
 * Makes sure the shared launcher app list is filled before AppSelectionGuideActivity shows it.
 * Loading runs on the IO dispatcher only when the list is null or empty. withContext suspends
 * until loading ends, so streamSelectionApps always runs afterwards, even if the list is still
 * empty.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitInstallingAppCoroutine(
    private val activity: AppSelectionGuideActivity,
) {

    private class LoadInstalledAppsCoroutine(
        private val activity: AppSelectionGuideActivity,
    ) {

        fun run() {
            AppListUtil.loadLauncherApps(activity)
        }
    }

    suspend fun run() {
        val appList = AppListUtil.appList
        val isEmpty = appList.isNullOrEmpty()
        if (isEmpty) {
            // Fill the cached app list off the main thread before showing it
            withContext(Dispatchers.IO) {
                LoadInstalledAppsCoroutine(activity).run()
            }
        }
        activity.streamSelectionApps()
    }
}
