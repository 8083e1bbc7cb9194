/*
 * Builds a shared list of launcher activities from other installed apps, each holding the package
 * name, label and icon. Callers read the result from appList after loadLauncherApps returns.
 */
package com.weldeza.deleted.text.messages.backup.utils

import android.content.Context
import android.content.Intent
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel

object AppListUtil {
    var appList: ArrayList<AppListAddModel?>? = null
    fun loadLauncherApps(context: Context) {
        try {
            // Each call replaces the list with a new one. If a query throws partway through, the
            // list keeps only the entries added before the failure.
            appList = java.util.ArrayList<AppListAddModel?>()
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val pm = context.packageManager
            val APP_PACKAGE_NAME = "com.weldeza.deleted.text.messages.backup"
            for (resolveInfo in pm.queryIntentActivities(intent, 0)) {
                // Entries from this app's own package are skipped. An app with several launcher
                // activities yields one entry for each.
                if (!resolveInfo.activityInfo.packageName.equals(APP_PACKAGE_NAME)) {
                    val label = resolveInfo.activityInfo.loadLabel(pm)
                    val icon = resolveInfo.loadIcon(pm)
                    val appListAddModel = AppListAddModel()
                    appListAddModel.packageName = resolveInfo.activityInfo.packageName
                    appListAddModel.appName = label.toString()
                    appListAddModel.icon = icon
                    appList?.add(appListAddModel)
                }
            }
        } catch (ex: Exception) {
            // Failures while querying installed apps are ignored
        }
    }
}
