package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
import android.widget.TextView
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

/**
 * Confirming the language marks it as guided and moves on to the introductory page.
 */
class LanguageConfirmAction(
    private val activity: MultiLanguageActivity
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        val observers = MediaWatcherManager.observers
        // 保存已指导语言的标志到 PreferenceUtils
        PreferenceUtils.getInstance().putBoolean("isLanguageGuided", true)
        // 跳转到引导页
        val i = Intent(activity, IntroductoryPageActivity::class.java)
        activity.startActivity(i)

        // 根据当前 Activity 是否为特定类型来决定是否需要 finish()
        if ((activity as Any) is AppSelectionGuideActivity || (activity as Any) is IntroductoryPageActivity
            || (activity as Any) is PermissionsGuideActivity || (activity as Any) is SubscriptionGuideActivity
        ) {
            activity.finish()
        }

        // 根据应用启动次数来决定事件名称
        if (PreferenceUtils.getInstance().getLong("startAppNumber") > 1L) {
            u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("old_click_language_ok")
        } else {
            u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("new_click_language_ok")
        }
    }
}
