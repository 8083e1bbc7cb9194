/*
 * Drives the first-run guide under Robolectric, one screen per test, each starting from
 * StartApp.freshProcess. A test seeds the guide flags isLanguageGuided, isAppDescGuided and
 * isAppPermissionGuided in PreferenceUtils before launch(), and with more flags set the launcher
 * lands on a later guide screen. The test then clicks through that screen, takes the activity it
 * started with follow() and checks its type. It also checks that the step stored its own flag.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.app
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.follow
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.launch
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.MultiLanguageActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleHolder
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NotificationService
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 6: from the launcher on a fresh install, each guide screen opens in turn. */
@RunWith(RobolectricTestRunner::class)
class FirstRunGuideTest {

    /**
     * Runs before each test; every test puts exactly the guide flags it needs, so none may carry
     * over from an earlier test.
     */
    @Before
    fun freshInstall() = StartApp.freshProcess()

    /** The picked language stays cached in LocaleHolder for the process; later tests start without it. */
    @After
    fun forgetLanguage() {
        // Without this the French pick in the language test would reach the resources of the tests
        // that run after it.
        LocaleHolder.cachedLocale = null
    }

    private fun prefs() = PreferenceUtils.getInstance()

    @Test
    fun languagePickedIsAppliedOnTheNextScreen() {
        // With no guide flag set, the launcher entry opens the language picker.
        val language = launch()
        assertTrue(language is MultiLanguageActivity)
        // The choice is applied on confirm: the next screen's configuration reports "fr" and its
        // tab_two label reads "Suivant".
        language.findViewById<RadioGroup>(R.id.radioGroupLanguage).check(R.id.rbFrance)
        language.findViewById<View>(R.id.tvConfirm).performClick()
        val intro = follow()
        assertTrue(intro is IntroductoryPageActivity)
        assertEquals("fr", intro!!.resources.configuration.locales[0].language)
        assertEquals("Suivant", intro.findViewById<TextView>(R.id.tab_two).text.toString())
        // Confirming also records the language step as done, the flag the later tests set by hand
        // to skip this screen.
        assertTrue(prefs().getBoolean("isLanguageGuided", false))
    }

    @Test
    fun introPagesCountToFourThenOpenTheAccessGuide() {
        // Marking the language step done makes launch open the intro pages.
        prefs().putBoolean("isLanguageGuided", true)
        val intro = launch()
        assertTrue(intro is IntroductoryPageActivity)
        val next = intro.findViewById<View>(R.id.tab_two)
        // Three Next clicks move from page 1 to page 4; on the last page the counter reads "4 / 4"
        // and Next is hidden.
        repeat(3) { next.performClick() }
        assertEquals("4 / 4", intro.findViewById<TextView>(R.id.tab_three).text.toString())
        assertEquals(View.GONE, next.visibility)
        // tab_one leaves the intro; it opens the permissions guide and sets isAppDescGuided.
        intro.findViewById<View>(R.id.tab_one).performClick()
        assertTrue(follow() is PermissionsGuideActivity)
        assertTrue(prefs().getBoolean("isAppDescGuided", false))
    }

    @Test
    fun accessGuideGoesOnOnlyOnceAccessIsGranted() {
        prefs().putBoolean("isLanguageGuided", true)
        prefs().putBoolean("isAppDescGuided", true)
        val guide = launch()
        assertTrue(guide is PermissionsGuideActivity)
        val button = guide.findViewById<View>(R.id.first)
        // The first click comes before notification access is granted.
        button.performClick()
        // Without access the settings screen opens and the guide stays.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        // No guide screen follows and the guide activity is not finishing.
        assertNull(follow())
        assertTrue(!guide.isFinishing)

        // Access counts as granted once this app's NotificationService component, flattened to a
        // string, is listed in the secure setting enabled_notification_listeners; the second click
        // on the same button then moves on.
        val listener = ComponentName(app, NotificationService::class.java).flattenToString()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
        button.performClick()
        assertTrue(follow() is AppSelectionGuideActivity)
        // With access the guide finishes itself and records isAppPermissionGuided.
        assertTrue(guide.isFinishing)
        assertTrue(prefs().getBoolean("isAppPermissionGuided", false))
    }

    @Test
    fun twoAppsSelectedReachTheAppsTab() {
        // All three earlier steps are marked done, so launch opens the app selection guide.
        listOf("isLanguageGuided", "isAppDescGuided", "isAppPermissionGuided").forEach { prefs().putBoolean(it, true) }
        // Two launcher apps give the list exactly two rows.
        StartApp.installLauncherApp("com.example.chat", "Chat One")
        StartApp.installLauncherApp("com.example.mail", "Mail Two")
        val guide = launch()
        assertTrue(guide is AppSelectionGuideActivity)
        val confirm = guide.findViewById<View>(R.id.tv_confirm)
        // Confirm is disabled while no app is picked.
        assertTrue(!confirm.isEnabled)
        val list = guide.findViewById<RecyclerView>(R.id.rv_apps)
        // AppListUtil.appList is the failure message, to show what was loaded when the count is
        // off.
        assertEquals(AppListUtil.appList.toString(), 2, list.adapter!!.itemCount)
        (0..1).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // Each row tap adds its package to AppSettings' selection; order is not checked, hence
        // toSet.
        assertEquals(setOf("com.example.chat", "com.example.mail"), AppSettings.getInstance().selectedAppPackages.toSet())
        confirm.performClick()
        val main = follow()
        assertTrue(main is MainActivity)
        // The apps tab of MainActivity lists the picked apps by their labels.
        val texts = StartApp.visibleTexts(main!!.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Chat One", "Mail Two")))
    }
}
