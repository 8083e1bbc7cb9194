/*
 * Exercises the main screen, its apps and notifications tabs, the per-app message list, the app
 * picker and search under Robolectric, against the notice store from AppNoticeDatabase. Each test
 * starts from StartApp.freshProcess and an emptied store, seeds notices with store() and launcher
 * apps with StartApp.installLauncherApp, then opens an activity with start(). Store work runs on
 * background threads, so checks on lists go through waitFor, which pumps the main looper until a
 * condition holds. Activities started by clicks are read back one by one with started(), so each
 * click is checked before the next.
 */
package com.weldeza.deleted.text.messages.backup

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import base.BaseAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.app
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.idle
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.start
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.AppsListAddActivity
import com.weldeza.deleted.text.messages.backup.activity.HelpActivity
import com.weldeza.deleted.text.messages.backup.activity.SearchActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.mainFragment.NotificationsFragment
import com.weldeza.deleted.text.messages.backup.model.KeywordModel
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NotificationService
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.views.TagView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Issue 5: the main screen, its two tabs, the per-app list, the app picker and search. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * A getter, so each use calls getInstance again rather than holding one dao.
     */
    private val dao get() = AppNoticeDatabase.getInstance(app).appNoticeDao()

    @Before
    fun fresh() {
        StartApp.freshProcess()
        // The store outlives one test in this process, so each test starts from an empty one.
        runBlocking(Dispatchers.IO) { dao.getAll().forEach { dao.deleteByPackage(it.packageName) } }
    }

    private fun prefs() = PreferenceUtils.getInstance()

    /**
     * Inserts on Dispatchers.IO and blocks until done, so the row exists before the screen under
     * test reads the store.
     */
    private fun store(pkg: String, title: String, content: String, time: Long) = runBlocking(Dispatchers.IO) {
        dao.insert(NewNoticeDataItem().apply {
            packageName = pkg; noticeTitle = title; noticeContent = content; postTime = time
        })
    }

    /** Runs the main looper until [done] holds; the store works on background threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 300 rounds of idling and a 20 ms sleep, about six seconds plus idle time, before
        // the test fails.
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        // The label names the condition that never held.
        fail(what)
    }

    /**
     * Grants notification access by listing this app's NotificationService in
     * enabled_notification_listeners.
     */
    private fun grantNotificationAccess() = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationService::class.java).flattenToString()
    )

    private fun main() = start(Intent(app, MainActivity::class.java)) as MainActivity

    /**
     * Robolectric removes each started intent from its queue as it is read, so calls must follow
     * the clicks in the same order.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Expects every row to be laid out; findViewHolderForAdapterPosition gives null for a row that
     * is not, and the !! then throws.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

    private fun texts(view: View, id: Int) = (view.findViewById<TextView>(id)).text.toString()

    @Test
    fun mainScreenHasTwoLabelledTabsAndItsToolbarOpensTheOtherScreens() {
        val main = main()
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // Apps is the first tab and Notifications the second; the pager has one page per tab.
        assertEquals(listOf("Apps", "Notifications"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, main.binding.pager.adapter!!.itemCount)
        // Opening the main screen counts a launch under startAppNumber, which reads 1 after this
        // first one.
        assertEquals(1L, prefs().getLong("startAppNumber"))
        // The screen requests a permission when it opens; only the request code is checked.
        assertEquals(101, shadowOf(main).lastRequestedPermission.requestCode)

        // badge opens the side drawer.
        main.findViewById<View>(R.id.badge).performClick()
        idle()
        // The drawer slides in as the frames are drawn; one scroll step at the end of the time run.
        main.binding.drawerLayout.computeScroll()
        assertTrue(main.binding.drawerLayout.isDrawerVisible(GravityCompat.START))
        main.findViewById<View>(R.id.sharePro).performClick()
        // Each toolbar click starts one activity, whose class is read from the queue.
        assertEquals(SubscriptionDetailsActivity::class.java.name, started().component!!.className)
        main.findViewById<View>(R.id.iconImageView).performClick()
        assertEquals(SearchActivity::class.java.name, started().component!!.className)
        // The first launch builds the pulse of the icon; opening help drops it.
        assertTrue(main.helpAnimator != null)
        main.findViewById<View>(R.id.advertising).performClick()
        assertEquals(HelpActivity::class.java.name, started().component!!.className)
        assertNull(main.helpAnimator)
    }

    @Test
    fun appsTabShowsTheTwoAppsPickedAndOpensTheirMessages() {
        // Three apps are installed and two get picked, so the grid must leave Game Three out.
        StartApp.installLauncherApp("com.example.chat", "Chat One")
        StartApp.installLauncherApp("com.example.mail", "Mail Two")
        StartApp.installLauncherApp("com.example.game", "Game Three")
        grantNotificationAccess()
        val main = main()
        val grid = main.findViewById<RecyclerView>(R.id.ryAppList)
        // Before any app is picked the grid shows its empty view.
        assertTrue((grid.adapter as BaseAdapter<*, *>).displayEmptyView())

        // The add button starts the picker for a result; the test starts that intent itself to get
        // the picker activity.
        main.findViewById<View>(R.id.floatAddApps).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val picker = start(request.intent) as AppsListAddActivity
        // The picker loads the installed apps in the background.
        waitFor("three apps") { picker.addListAdapter!!.items.size == 3 }
        val list = picker.findViewById<RecyclerView>(R.id.rv_apps)
        // Taps every row except Game Three.
        rows(list).filter { texts(it, R.id.txtAppName) != "Game Three" }.forEach { it.performClick() }
        // The result comes back as RESULT_CANCELED with no data, yet the grid still shows both
        // picks, so the grid's update does not depend on an OK result.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()

        // Sorted because the grid's order is not under test.
        assertEquals(listOf("Chat One", "Mail Two"), rows(grid).map { texts(it, R.id.txtAppName) }.sorted())
        // appSelected holds the number of picked apps, 2 here.
        assertEquals(2L, prefs().getLong("appSelected"))
        rows(grid).first { texts(it, R.id.txtAppName) == "Chat One" }.performClick()
        val open = started()
        assertEquals(AppNoticeMsgListActivity::class.java.name, open.component!!.className)
        // A grid row opens the per-app list with its package under keyPackageName.
        assertEquals("com.example.chat", open.getStringExtra("keyPackageName"))
    }

    @Test
    fun notificationsTabListsEachAppWithItsLatestNoticeAndCount() {
        // alpha gets two notices and beta one; alpha's second, at 1_700_000_100_000, is newer than
        // beta's at 1_700_000_050_000.
        store("com.n.alpha", "hello", "", 1_700_000_000_000)
        store("com.n.beta", "", "from beta", 1_700_000_050_000)
        store("com.n.alpha", "latest alpha", "", 1_700_000_100_000)
        // beta is installed with a styled label, as some apps declare theirs
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.n.beta"
            // The label is a SpannableString, so the row has to turn a styled CharSequence into
            // text; alpha is not installed at all.
            applicationInfo = ApplicationInfo().apply { packageName = "com.n.beta"; nonLocalizedLabel = SpannableString("Beta") }
        })
        val main = main()
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // single() fails if the fragment is missing or present twice.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        // Three notices make two rows, one per package.
        waitFor("two rows") { fragment.adapter!!.items.size == 2 }
        // One more idle lets the rows bind after the items arrive.
        idle()
        val list = main.findViewById<RecyclerView>(R.id.list)
        val shown = rows(list).map { texts(it, R.id.txtNoticeContent) to texts(it, R.id.txtNumber) }
        // Each row shows the non-empty text of its package's latest notice and that package's
        // count; alpha comes first because its latest notice is newer than beta's.
        assertEquals(listOf("latest alpha" to "2", "from beta" to "1"), shown)
        // alpha is not installed, so its name is blank; beta's styled label shows as plain "Beta".
        assertEquals(listOf("", "Beta"), rows(list).map { texts(it, R.id.txtAppName) })

        rows(list)[1].performClick()
        // Tapping a row opens the per-app list for that package.
        assertEquals("com.n.beta", started().getStringExtra("keyPackageName"))
        rows(list)[1].findViewById<View>(R.id.mute).performClick()
        val settings = started()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        // mute opens the system notification settings page of that app, with the package in the
        // standard extra.
        assertEquals("com.n.beta", settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        rows(list)[1].findViewById<View>(R.id.layoutBottom).performClick()
        // Tapping beta's layoutBottom moves beta to the top of the adapter's items.
        assertEquals(listOf("com.n.beta", "com.n.alpha"), fragment.adapter!!.items.map { it.packageName })
    }

    @Test
    fun perAppListShowsNewestFirstAndDeletesOneThenAll() {
        // Three notices one millisecond apart, so "three" is the newest; one notice of another
        // package must survive both deletes.
        listOf("one", "two", "three").forEachIndexed { i, title -> store("com.m.chat", title, "text $i", 1_700_000_000_000 + i) }
        store("com.m.other", "kept", "", 1_700_000_000_000)
        val page = start(Intent(app, AppNoticeMsgListActivity::class.java).putExtra("keyPackageName", "com.m.chat")) as AppNoticeMsgListActivity
        waitFor("three rows") { page.noticeAdapter!!.items.size == 3 }
        val list = page.findViewById<RecyclerView>(R.id.rv_notice)
        // Rows run newest first.
        assertEquals(listOf("three", "two", "one"), rows(list).map { texts(it, R.id.txtTitle) })

        // notice_switch opens a popup menu whose second item deletes that row, here "three".
        rows(list)[0].findViewById<View>(R.id.notice_switch).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        waitFor("one deleted") { runBlocking(Dispatchers.IO) { dao.countByPackage("com.m.chat") } == 2L }
        // After the store drops to two rows, the adapter holds the other two, still newest first.
        assertEquals(listOf("two", "one"), page.noticeAdapter!!.items.map { it.noticeTitle })

        (page.binding as ListBinding).appBar.toolbar.menu.performIdentifierAction(R.id.menu_remove_all, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toolbar's remove-all item asks in an AlertDialog; once its positive button is
        // pressed the list shows its empty view.
        waitFor("all deleted") { page.noticeAdapter!!.displayEmptyView() }
        assertEquals(0L, runBlocking(Dispatchers.IO) { dao.countByPackage("com.m.chat") })
        // Only com.m.chat is cleared; the other package keeps its one notice.
        assertEquals(1L, runBlocking(Dispatchers.IO) { dao.countByPackage("com.m.other") })
    }

    @Test
    fun pickerFilterWidensAgainWhenLettersAreDeletedAndTapsSaveTheSelection() {
        // Two names share "Chat" so that typing can narrow the list step by step.
        StartApp.installLauncherApp("com.x.chat1", "Chat One")
        StartApp.installLauncherApp("com.x.chat2", "Chat Two")
        StartApp.installLauncherApp("com.x.mail", "Mail")
        val picker = start(Intent(app, AppsListAddActivity::class.java)) as AppsListAddActivity
        val input = picker.findViewById<EditText>(R.id.et_search)
        // Reads the adapter's current items, sorted so the order of loading does not matter.
        fun names() = picker.addListAdapter!!.items.map { it.appName }.sorted()
        waitFor("three apps") { names().size == 3 }
        assertEquals(listOf("Chat One", "Chat Two", "Mail"), names())
        // Matching ignores case and uses the whole typed text including the space: "chat t"
        // matches only "Chat Two".
        input.setText("chat t")
        assertEquals(listOf("Chat Two"), names())
        // Deleting letters widens the list again rather than filtering the already narrowed one.
        input.setText("chat")
        assertEquals(listOf("Chat One", "Chat Two"), names())
        // iv_clear empties the field and brings back all three apps.
        picker.findViewById<View>(R.id.iv_clear).performClick()
        assertEquals("", input.text.toString())
        assertEquals(3, names().size)

        // Lets the rows lay out again after the list changed.
        idle()
        val list = picker.findViewById<RecyclerView>(R.id.rv_apps)
        fun mail() = rows(list).first { texts(it, R.id.txtAppName) == "Mail" }
        mail().performClick()
        idle()
        // Each tap saves the selection at once as a JSON array of package names under
        // saveSelectedAppPackageName.
        assertEquals(listOf("com.x.mail"), Gson().fromJson(prefs().getString("saveSelectedAppPackageName"), Array<String>::class.java).toList())
        assertTrue(picker.addListAdapter!!.items.first { it.appName == "Mail" }.select)
        // A second tap on the same row drops it and saves an empty array.
        mail().performClick()
        assertEquals(emptyList<String>(), Gson().fromJson(prefs().getString("saveSelectedAppPackageName"), Array<String>::class.java).toList())
    }

    @Test
    fun searchFindsTheNoticeWithTheWordOnlyAndShowsTheEmptyViewOnAMiss() {
        store("com.s.a", "Anna", "meet at noon", 1_700_000_000_000)
        store("com.s.b", "Ben", "buy milk", 1_700_000_000_001)
        // Keywords are stored as a JSON list of KeywordModel under saveKeywordData; the tag view
        // shows them.
        prefs().putString("saveKeywordData", Gson().toJson(listOf(KeywordModel().apply { keywordName = "milk" })))
        val search = start(Intent(app, SearchActivity::class.java)) as SearchActivity
        val input = search.findViewById<EditText>(R.id.et_search)
        val results = search.findViewById<RecyclerView>(R.id.rv_result)
        // The search field has focus as soon as the screen opens.
        assertTrue(input.hasFocus())

        // Typing searches without the search key; "noon" occurs only in Anna's notice.
        input.setText("noon")
        waitFor("one result") { search.noticeAdapter!!.items.size == 1 }
        assertEquals("com.s.a", search.noticeAdapter!!.items.single().packageName)
        assertEquals(View.VISIBLE, results.visibility)

        // Clearing the field brings back the keyword tags.
        search.findViewById<View>(R.id.iv_clear).performClick()
        val tags = search.findViewById<TagView>(R.id.tag_view)
        assertEquals(View.VISIBLE, tags.visibility)
        val tag = tags.getChildAt(0)
        assertEquals("milk", (tag as TextView).text.toString())
        // The tags sit inside the tag area, below the search bar
        idle()
        assertEquals(tags.paddingTop, tag.top)
        // Tapping a tag searches for its word, which matches Ben's "buy milk".
        tag.performClick()
        waitFor("tag result") { search.noticeAdapter!!.items.singleOrNull()?.packageName == "com.s.b" }

        input.setText("zebra")
        // The search key runs the search for "zebra", which no notice holds.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("empty view") { search.noticeAdapter!!.displayEmptyView() }

        search.findViewById<View>(R.id.iv_clear).performClick()
        // Eight long keywords, keyed k1 to k8, are meant to wrap the tags onto more than one row;
        // the first row must still start at the top padding.
        tags.tags = (1..8).associate { "k$it" to "a longer keyword $it" }
        idle()
        assertTrue(tags.isMultiLine())
        assertEquals(tags.paddingTop, tags.getChildAt(0).top)
    }
}
