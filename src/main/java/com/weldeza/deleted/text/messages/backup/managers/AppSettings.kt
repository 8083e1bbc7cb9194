/*
 * Reads app settings that are stored as preference strings through PreferenceUtils and returns
 * them as typed values. The list settings are JSON arrays that Gson parses on every read, so each
 * access returns a fresh list, and editing that list does not change what is stored. All callers
 * share a single instance through the companion's synchronized lazy value.
 */
package com.weldeza.deleted.text.messages.backup.managers

import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldeza.deleted.text.messages.backup.model.KeywordModel
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class AppSettings {

    /**
     * Resolved once, when the instance is built, to the system's default ringtone URI.
     */
    val ringtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

    /**
     * Each of these properties calls its matching function on every access, so no value is cached
     * between reads.
     */
    val selectedAppPackages: MutableList<String> @JvmName("selectedAppPackages") get() = getSelectedAppPackages()
    val currentSubGoods: String @JvmName("currentSubGoods") get() = getCurrentSubGoods()
    val keywordList: MutableList<KeywordModel> @JvmName("keywordList") get() = getKeywordList()
    val screenPassword: String @JvmName("screenPassword") get() = getScreenPassword()

    companion object {
        // With SYNCHRONIZED, whichever thread asks first builds the one instance. The three
        // accessors below all return that same object.
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings() }
        fun getInstance(): AppSettings = lazyInstance.value
        fun get(): AppSettings = lazyInstance.value
        val instance: AppSettings @JvmName("instance") get() = lazyInstance.value

    }

    /**
     * 获取当前选择app列表
     */
    fun getSelectedAppPackages(): MutableList<String> {
        // A missing or empty preference returns an empty list without calling Gson at all.
        return if (TextUtils.isEmpty(
                PreferenceUtils.getInstance().getString("saveSelectedAppPackageName")
            )
        ) {
            mutableListOf()
        } else {
            try {
                Gson().fromJson<MutableList<String>>(
                    PreferenceUtils.getInstance()
                        .getString("saveSelectedAppPackageName"),
                    object : TypeToken<List<String>>() {}.type
                )
            } catch (e: Exception) {
                // Malformed JSON also falls back to an empty list instead of throwing to the
                // caller.
                mutableListOf()
            }

        }
    }

    /**
     * 获取当前订阅商品
     */
    fun getCurrentSubGoods(): String = PreferenceUtils.getInstance()
        .preferences.getString("currentSubGoods", "rmd_sub_3day_free_week_id")

    /**
     * 获取关键字对象列表
     */
    fun getKeywordList(): MutableList<KeywordModel> {
        // This uses the same empty-or-parse pattern as the app package list, applied to the stored
        // KeywordModel JSON.
        return if (TextUtils.isEmpty(
                PreferenceUtils.getInstance().getString("saveKeywordData")
            )
        ) {
            mutableListOf()
        } else {
            try {
                Gson().fromJson<MutableList<KeywordModel>>(
                    PreferenceUtils.getInstance().getString("saveKeywordData"),
                    object : TypeToken<List<KeywordModel>>() {}.type
                )
            } catch (e: Exception) {
                mutableListOf()
            }

        }
    }

    /**
     * 获取当前保存的密码
     */
    fun getScreenPassword(): String {
        return PreferenceUtils.getInstance().getString("screenPassword")
    }
}

