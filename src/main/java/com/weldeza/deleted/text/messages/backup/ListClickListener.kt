/*
 * Acts both as a row-click listener and as a tab labeler, casting target to the owner its kind
 * names at call time. onItemClick branches on kind: 7 reads the clicked model and toggles it in
 * the activity's add-list adapter, and any other kind treats target as the notifications fragment.
 * onConfigureTab ignores kind and treats target as the WhatsApp screen.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.listener.ItemListAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.AppsListAddActivity
import com.weldeza.deleted.text.messages.backup.mainFragment.NotificationsFragment
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity

/**
 * The app's list clicks and tab labels; kind picks the owner:
 * 7 AppsListAddActivity row (toggles the app), 9 NotificationsFragment row (opens that app's
 * messages), 10 WhatsAppMsgActivity tab label.
 */
class ListClickListener(private val target: Any, private val kind: Int) :
    ItemListAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onItemClick(adapter: ItemListAdapter, view: View, position: Int) {
        when (kind) {
            7 -> {
                val activity = target as AppsListAddActivity
                val item = adapter.getItem(position) as AppListAddModel
                // A null addListAdapter makes the click do nothing.
                activity.addListAdapter?.toggleAppSelection(item)
            }
            else -> {
                val fragment = target as NotificationsFragment
                val item = adapter.getItem(position) as AppNoticeDataModel
                // A fragment no longer attached has no context, so the click is dropped.
                val context = fragment.context ?: return
                AppNoticeMsgListActivity.start(context, item.packageName)
            }
        }
    }

    /**
     * position indexes tabTitles and tabIcons, so both arrays need an entry for every tab.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as WhatsAppMsgActivity
        val textView = TextView(activity)
        textView.gravity = Gravity.CENTER
        // The selected state comes first, since the empty set matches every state.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        textView.setTextColor(ColorStateList(states, intArrayOf(activity.tabSelectedColor, activity.tabUnselectedColor)))
        textView.text = activity.tabTitles[position]
        // Puts the icon above the text; 0 for the other sides means no drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, activity.tabIcons[position], 0, 0)
        tab.customView = textView
    }
}
