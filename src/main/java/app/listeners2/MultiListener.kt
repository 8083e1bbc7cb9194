/*
 * Acts as one of three UI callbacks, casting target to the activity each callback expects; tag is
 * stored but no method reads it. An item click toggles the tapped app in the selection guide and
 * refreshes its confirm state. Tab configuration builds a centered label with a
 * selection-dependent color and a top icon. The toolbar handler shows a confirmation dialog for
 * the remove-all menu item.
 */
package app.listeners2

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.listener.ItemListAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.NoticeConfirmClickListener
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity

class MultiListener(val target: Any, val tag: Int) :
    Toolbar.OnMenuItemClickListener,
    ItemListAdapter.OnItemClickListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onItemClick(adapter: ItemListAdapter, view: View, position: Int) {
        val activity = target as AppSelectionGuideActivity
        val item = adapter.getItem(position) as AppListAddModel
        // If selectionAdapter is null the toggle is skipped, but updateConfirmState still runs.
        activity.selectionAdapter?.toggleAppSelection(item)
        activity.updateConfirmState()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as WhatsAppBusinessMsgActivity
        val textView = TextView(activity)
        with(textView) {
            gravity = Gravity.CENTER
            // ColorStateList uses the first matching row, so selected tabs get selectedTabColor
            // and the empty row gives every other state unselectedTabColor. Reversing the rows
            // would make every tab use the unselected color.
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(),
                )
            val colors = intArrayOf(activity.selectedTabColor, activity.unselectedTabColor)
            val colorStates = ColorStateList(states, colors)
            // titles and icons are read at the same position, so both need an entry for every
            // tab or an index error is thrown.
            text = activity.titles[position]
            // The text size comes from maxTabs and is read as scaled pixels, because the float
            // textSize setter uses SP.
            textSize = activity.maxTabs.toFloat()
            setTextColor(colorStates)
            val icon = activity.resources.getDrawable(activity.icons[position])
            compoundDrawablePadding = activity.resources.getDimensionPixelSize(R.dimen.margin_xxxs)
            // The icon goes in the top slot, so it sits above the text, spaced by the margin_xxxs
            // padding.
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
        }
        tab.customView = textView
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as AppNoticeMsgListActivity
        if (item.itemId == R.id.menu_remove_all) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            val title = activity.getString(R.string.remove_all)
            builder.setTitle(title)
            val positiveText = activity.getString(R.string.remove)
            val confirmListener = NoticeConfirmClickListener(activity)
            builder.setPositiveButton(positiveText, confirmListener)
            builder.setNegativeButton(activity.getString(R.string.cancel), null)
            builder.create().show()
        }
        // Returns true for every item, so any menu click counts as handled, including items other
        // than remove-all.
        return true
    }

}
