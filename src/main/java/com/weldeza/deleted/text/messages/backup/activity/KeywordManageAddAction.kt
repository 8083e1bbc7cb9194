/*
 * Appends a new keyword of type 0 to the stored list, saves the whole list as JSON under
 * saveKeywordData, then hands the same list to the activity's adapter. An empty or repeated name
 * is added as it is.
 */
package com.weldeza.deleted.text.messages.backup.activity

import com.google.gson.Gson
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.KeywordModel
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

class KeywordManageAddAction(private val activity: KeywordManageActivity) : Function1<String, Unit> {
    override fun invoke(keywordName: String) {
        val keywordList = AppSettings.instance.getKeywordList()
        val model = KeywordModel()
        model.keywordName = keywordName
        model.keywordType = 0
        keywordList.add(model)
        val instance = AppSettings.instance
        val json = Gson().toJson(keywordList)
        PreferenceUtils.getInstance().putString("saveKeywordData", json)
        activity.keywordAdapter?.setData(keywordList)
    }
}
