/*
 * Tests KeywordManageActivity: a keyword added through the toolbar's add popup is stored and shown
 * in the list, and its row menu deletes it. Empty or blank text saves nothing. Results are read
 * back through AppSettings.getKeywordList, so both the stored list and the RecyclerView are
 * checked.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.os.Looper
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeywordManageActivityTest {
    @Before
    fun clearPrefs() {
        // Commits an empty preference file, so each test starts with no saved keywords.
        PreferenceUtils.getInstance().preferences.edit().clear().commit()
    }

    /**
     * The names in stored order; a null entry maps to null.
     */
    private fun savedNames() = AppSettings.getInstance().getKeywordList().map { it?.keywordName }

    /** Opens the add popup from the toolbar menu, types [text] and confirms. */
    private fun addKeyword(activity: KeywordManageActivity, text: String): TextView {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // performIdentifierAction returns true only if the menu handled the add item.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.item_add, 0))
        // The add popup is a Dialog, so the latest one shown is taken as the popup.
        val popup = ShadowDialog.getLatestDialog()
        val confirm = popup.findViewById<TextView>(R.id.pop_confirm)
        popup.findViewById<EditText>(R.id.pop_et_text).setText(text)
        confirm.performClick()
        // Runs any posted save work before the caller reads the stored list.
        shadowOf(Looper.getMainLooper()).idle()
        // Returned so a caller can check whether confirm was enabled.
        return confirm
    }

    @Test
    fun keywordIsAddedThenDeletedFromItsRowMenu() {
        val activity = Robolectric.buildActivity(KeywordManageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvKeyword)

        addKeyword(activity, "urgent")
        assertEquals(listOf("urgent"), savedNames())
        // A RecyclerView has no child views until it is measured and laid out. Without this step,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("urgent", row.findViewById<TextView>(R.id.txtKeywordName).text.toString())

        row.findViewById<android.view.View>(R.id.nav_setting).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Invokes the row menu's first item through its listener, which is expected to delete the
        // keyword.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals(emptyList<String>(), savedNames())
        // With the last keyword gone, the adapter reports its empty state.
        assertTrue(activity.keywordAdapter!!.displayEmptyView())
    }

    @Test
    fun emptyKeywordIsNotSaved() {
        val activity = Robolectric.buildActivity(KeywordManageActivity::class.java).setup().get()
        // Empty text leaves confirm disabled.
        assertFalse(addKeyword(activity, "").isEnabled)
        // Whitespace-only text is still expected to save nothing.
        addKeyword(activity, "   ")
        assertEquals(emptyList<String>(), savedNames())
    }
}
