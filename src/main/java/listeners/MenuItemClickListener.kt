/*
 * Handles the keyword screen's toolbar clicks by wrapping a KeywordManageAddAction in a
 * KeywordAddBottomPopup and assigning its PopupOptions before show() is called.
 */
package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.lxj.xpopup.core.BasePopupView
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageAddAction
import com.weldeza.deleted.text.messages.backup.xpopups.KeywordAddBottomPopup
import popup.PopupOptions

/**
 * The toolbar menu of KeywordManageActivity: the add item opens the keyword popup, whose
 * confirm hands the name to KeywordManageAddAction.
 */
class MenuItemClickListener(val target: Any?, kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The cast runs before the item id is checked, so a target that is not a
        // KeywordManageActivity throws ClassCastException for any item; kind is never read.
        val keywordManageActivity = target as KeywordManageActivity
        when (item.itemId) {
            R.id.item_add -> {
                val listener = KeywordManageAddAction(keywordManageActivity)
                val popupView: BasePopupView = KeywordAddBottomPopup(keywordManageActivity, listener)
                val options = PopupOptions()
                // Touch outside, back press and drag are all switched off, so none of these
                // gestures closes the popup.
                options.dismissOnTouchOutside = false
                options.dismissOnBackPressed = false
                options.enableDrag = false
                options.navigationBarColor = keywordManageActivity.resources.getColor(R.color.color_frost_grey)
                popupView.popupInfo = options
                popupView.show()
            }
        }
        // Returns true for every item, so the click counts as handled even when no branch matched.
        return true
    }
}
