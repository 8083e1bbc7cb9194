/*
 * Confirms a language choice: it marks the language step as done, saves the checked language and
 * country to the language_setting preferences, clears LocaleHolder's cached locale, and opens the
 * intro pages. It finishes the activity only for four guide screens, then logs a new-user or
 * returning-user event.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.locale.LocaleHolder
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class LanguageConfirmAction(
    private val activity: MultiLanguageActivity
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        val observers = MediaWatcherManager.observers
        // 保存已指导语言的标志到 PreferenceUtils
        PreferenceUtils.getInstance().putBoolean("isLanguageGuided", true)
        // The checked button's tag is "language_COUNTRY" (empty for the system language); it is
        // kept where LocaleHolder reads it, so the next screen is shown in that language.
        val group = activity.findViewById<RadioGroup>(R.id.radioGroupLanguage)
        // Example: tag "zh_TW" gives ["zh","TW"]; "en" gives ["en"], so the country falls back to
        // ""; no checked button gives [""], leaving both empty.
        val tag = (group.findViewById<View>(group.checkedRadioButtonId)?.tag as String?).orEmpty().split("_")
        activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
            .putString("key_language", tag[0]).putString("key_country", tag.getOrElse(1) { "" }).apply()
        LocaleHolder.cachedLocale = null
        // 跳转到引导页
        val intent = Intent(activity, IntroductoryPageActivity::class.java)
        activity.startActivity(intent)

        // 根据当前 Activity 是否为特定类型来决定是否需要 finish()
        if ((activity as Any) is AppSelectionGuideActivity || (activity as Any) is IntroductoryPageActivity
            || (activity as Any) is PermissionsGuideActivity || (activity as Any) is SubscriptionGuideActivity
        ) {
            // Reached only when the MultiLanguageActivity is also one of these guide activities;
            // otherwise it stays in the back stack.
            activity.finish()
        }

        // 根据应用启动次数来决定事件名称
        if (PreferenceUtils.getInstance().getLong("startAppNumber") > 1L) {
            AnalyticsLogger.logEvent("old_click_language_ok")
        } else {
            AnalyticsLogger.logEvent("new_click_language_ok")
        }
    }
}
