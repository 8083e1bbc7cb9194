/*
 * Lists apps as checkable rows that the user can search and select. filterApps rebuilds the shown
 * rows from the shared AppListUtil.appList. toggleAppSelection flips one app's flag in the shown
 * rows and its package name in AppSettings' selected list, then saves that list as JSON through
 * PreferenceUtils. bindHolder only mirrors each model's select flag into the check box, so any
 * selection change has to go through the model.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import base.BaseAdapter
import com.google.gson.Gson
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import viewholder.ItemHolder
import java.util.Locale

class AppListAddAdapter : BaseAdapter<AppListAddModel, ItemHolder>(null) {
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        return ItemHolder(parent, R.layout.item_app_list_add)
    }

    override fun bindHolder(holder: ItemHolder, model: AppListAddModel?) {
        (holder.getView(R.id.imgAppIcon) as ImageView).setImageDrawable(model?.icon)
        (holder.getView(R.id.txtAppName) as TextView).text = model?.appName
        val button = holder.getView(R.id.checkBox) as CheckBox
        // A null model leaves the box unchecked, which also clears a recycled row's earlier check.
        button.isChecked = model?.select ?: false
    }

    fun filterApps(query: String) {
        // A blank or whitespace-only query restores the full AppListUtil.appList. Any other query
        // filters that full list, so deleting characters widens the result again.
        if (TextUtils.isEmpty(query.trim())) {
            this.setData(AppListUtil.appList?.filterNotNull())
            return
        }
        val arrayList = ArrayList<AppListAddModel>()
        // Matching ignores case on appName but keeps the query untrimmed, so "ms" matches
        // "Messages" while " ms" needs a space before those letters.
        val lowerCase = query.lowercase(Locale.getDefault())
        // Iterates over a copy of the full list because setNewData replaces the shown rows
        // afterwards. Null rows are skipped.
        for (item in ArrayList(AppListUtil.appList ?: emptyList())) {
            if (item != null && item.appName.lowercase(Locale.getDefault())
                    .contains(lowerCase)
            ) {
                arrayList.add(item)
            }
        }
        this.setData(arrayList)
    }

    fun toggleAppSelection(model: AppListAddModel) {
        // 点击反选
        val selected = !model.select
        // selected is taken from the passed model before the loop. Each shown row with the same
        // packageName gets that value and a change notice at its own index.
        items.forEachIndexed { index, item ->
            if (item != null && model.packageName == item.packageName) {
                val packageName = model.packageName
                val list = AppSettings.getInstance().selectedAppPackages
                // The stored list is flipped from its own contents, not from selected, and is then
                // written under "saveSelectedAppPackageName" so the choice persists.
                if (list.contains(packageName)) {
                    list.remove(packageName)
                } else {
                    list.add(packageName)
                }
                PreferenceUtils.getInstance()
                    .putString("saveSelectedAppPackageName", Gson().toJson(list))
                item.select = selected
                notifyItemChanged(index)
            }
        }
    }
}
