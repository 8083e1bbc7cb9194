package com.weldeza.deleted.text.messages.backup.activity

import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A missing "keyPackageName" extra becomes an empty string.
 */
suspend fun AppNoticeLoadCoroutine(activity: AppNoticeMsgListActivity) {
    // 获取数据库单例实例
    val dao = AppNoticeDatabase.getInstance(activity).appNoticeDao()
    // 获取当前应用的包名，如果没有则使用空字符串
    val pkg = activity.intent.extras?.getString("keyPackageName")
        ?: ""

    // Removes every notice of the app (the DAO's deleteByPackage runs the DELETE), so the list empties.
    dao.deleteByPackage(pkg)

    // 切换到主线程更新界面
    withContext(Dispatchers.Main) {
        // Adapter calls are switched to the main thread because views must be touched there.
        activity.noticeAdapter?.setData(null) // 更新适配器数据
        activity.noticeAdapter?.setUseEmpty(true)
    }
}
