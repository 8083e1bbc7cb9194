/*
 * Robolectric tests that open MainActivity, tap its drawer rows and other entries, and check the
 * intents they start and the pages these open. drain empties the queue of started activities, so
 * tap returns the intent started by its own click. Each test begins with StartApp.freshProcess,
 * and the After step clears purchases and VIP, so state set by one test does not reach the next.
 */
package com.weldeza.deleted.text.messages.backup

import android.os.Looper
import kotlin.jvm.internal.Ref
import com.android.billingclient.api.StandInBillingClient
import com.android.billingclient.api.Purchase
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.binding.DrawerTabsBinding
import app.binding.SettingsPanelBinding
import app.binding.StatsBinding
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.app
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.idle
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.start
import com.weldeza.deleted.text.messages.backup.activity.BatteryOptimizationsActivity
import com.weldeza.deleted.text.messages.backup.activity.FeedbackActivity
import com.weldeza.deleted.text.messages.backup.activity.HelpActivity
import com.weldeza.deleted.text.messages.backup.activity.MsgUsageReportActivity
import com.weldeza.deleted.text.messages.backup.activity.ShareReceiveActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import com.weldeza.deleted.text.messages.backup.activity.WebActivity
import com.weldeza.deleted.text.messages.backup.fragment.SharePreviewDialogFragment
import com.weldeza.deleted.text.messages.backup.fragment.TutorialDialogFragment
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import vip.VipStatus
import java.io.File

/** Issue 8: the drawer pages, help, feedback, usage report and rating dialog, from their entries. */
@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    @Before
    fun fresh() {
        StartApp.freshProcess()
    }

    @After
    fun unpaid() {
        StandInBillingClient.purchases.clear()
        VipStatus.isVip = false
    }

    private fun prefs() = PreferenceUtils.getInstance()

    private fun main() = start(Intent(app, MainActivity::class.java)) as MainActivity

    /** Forgets the activities started so far (the main screen's permission request, say). */
    private fun drain() {
        // Each read of nextStartedActivity takes one intent off the queue, so the loop ends with
        // the queue empty.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** Taps a drawer row (or any view) and returns the intent it started. */
    private fun tap(view: View): Intent {
        drain()
        view.performClick()
        idle()
        // Only the first intent the click started comes back, or null if it started none.
        return shadowOf(app).nextStartedActivity
    }

    private fun row(main: MainActivity, id: Int) = tap(main.findViewById(id))

    private fun spanOf(text: TextView) =
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()

    @Test
    fun shareReceiveRowOpensThePageThatClosesOnANonZipShare() {
        val intent = row(main(), R.id.share_receive)
        assertEquals(ShareReceiveActivity::class.java.name, intent.component?.className)
        val shared = Intent(app, ShareReceiveActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
        // A plain-text share is not a zip, so the page finishes at once.
        assertTrue(Robolectric.buildActivity(ShareReceiveActivity::class.java, shared).setup().get().isFinishing)
    }

    @Test
    fun aZipSharedByAnotherAppResolvesToTheReceivePageWhichStaysOpen() {
        val send = Intent(Intent.ACTION_SEND).setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.files/backup.zip"))
        // The manifest must route a zip share to exactly one activity, the receive page, and
        // export it so that other apps can start it.
        val handler = app.packageManager.queryIntentActivities(send, 0).single().activityInfo
        assertEquals(ShareReceiveActivity::class.java.name, handler.name)
        assertTrue(handler.exported)
        // Started by explicit class from the resolved info, as the system would start it after the
        // match.
        val page = start(send.setClassName(handler.packageName, handler.name))
        assertFalse(page.isFinishing)
    }

    @Test
    fun shareAppRowSendsTheAppTextThroughAChooser() {
        val chooser = row(main(), R.id.share_app_item)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // The shared text must end with the store details query for this package's id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
    }

    @Test
    fun batteryPageAsksForTheExemptionAndStoresIt() {
        val intent = row(main(), R.id.battery_optimization)
        val page = start(intent) as BatteryOptimizationsActivity
        // The read defaults to true, so false proves that opening the page stored false while the
        // app was not exempt.
        assertEquals(false, prefs().getBoolean("isOpenBatteryOptimization", true))
        assertEquals(app.getString(R.string.battery_optimization_bg_tips_closed_sticker), page.binding.statusText.text.toString())
        page.binding.statusText.performClick()
        // Tapping the status asks for a result, so the page learns the outcome in its result
        // callback.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.action)
        assertEquals("package:${app.packageName}", request.intent.dataString)
        // A RESULT_OK answer must turn the stored flag true (it is read with default false) and
        // hide the warning icon.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(prefs().getBoolean("isOpenBatteryOptimization", false))
        assertEquals(View.GONE, page.binding.warningIcon.visibility)
    }

    @Test
    fun usageReportShowsTheStoredCounts() {
        val intent = row(main(), R.id.msg_usage_report)
        // Six counters are stored before the report opens, and the views are read in the same
        // order, so 7, 12, 3, 5, 2, 4 map back to these keys.
        mapOf("startAppNumber" to 7L, "recoveryMessage" to 12L, "appSelected" to 3L, "saveRunTime" to 5L,
            "recoveryVideo" to 2L, "recoveryImage" to 4L).forEach { (key, value) -> prefs().putLong(value, key) }
        // The drawer row marks its intent with from = 1; a report opened without it hides the
        // home-usage line and offers continue.
        assertEquals(1, intent.getIntExtra("from", 0))
        val controller = Robolectric.buildActivity(MsgUsageReportActivity::class.java, intent).setup()
        // Runs any work the report posted to the main looper before its text is read.
        idle()
        val report = controller.get().binding<StatsBinding>()
        val shown = listOf(report.inUsage1.toolbar, report.inUsage1.appBar, report.inUsage2.secondCounter,
            report.inUsage2.firstCounter, report.inUsage3.secondCounter, report.inUsage3.firstCounter)
            .map { (it as TextView).text.toString() }
        assertEquals(listOf("7", "12", "3", "5", "2", "4"), shown)
        assertEquals(View.VISIBLE, report.lineHomeUsage.visibility)
    }

    @Test
    fun batteryPageShowsAnExemptAppAsAllowed() {
        // The shadow PowerManager reports the app as exempt, so without any tap the page must show
        // the opened sticker, hide the warning and store true.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val page = start(Intent(app, BatteryOptimizationsActivity::class.java)) as BatteryOptimizationsActivity
        assertEquals(app.getString(R.string.battery_optimization_bg_tips_opened_sticker), page.binding.statusText.text.toString())
        assertEquals(View.GONE, page.binding.warningIcon.visibility)
        assertTrue(prefs().getBoolean("isOpenBatteryOptimization", false))
    }

    @Test
    fun usageReportClosesOrContinuesToTheMainScreen() {
        val fromDrawer = start(Intent(app, MsgUsageReportActivity::class.java).putExtra("from", 1)) as MsgUsageReportActivity
        fromDrawer.binding<StatsBinding>().tvClose.performClick()
        // Opened from the drawer, close just finishes the page.
        assertTrue(fromDrawer.isFinishing)
        val afterGuide = start(Intent(app, MsgUsageReportActivity::class.java)) as MsgUsageReportActivity
        val report = afterGuide.binding<StatsBinding>()
        assertEquals(View.GONE, report.lineHomeUsage.visibility)
        // Opened without from, continue starts the main screen.
        assertEquals(MainActivity::class.java.name, tap(report.tvContinue).component?.className)
    }

    @Test
    fun usageReportShareSavesTheImageAndSharesItThroughTheFileProvider() {
        val report = start(row(main(), R.id.msg_usage_report)) as MsgUsageReportActivity
        // The share tap must show the preview dialog and leave no loading dialog behind.
        report.binding<StatsBinding>().lineShareImage.performClick()
        idle()
        val preview = report.supportFragmentManager.findFragmentByTag("showDialogPreviewShare") as SharePreviewDialogFragment
        assertNull(report.supportFragmentManager.findFragmentByTag("dialog_loading"))
        // Sharing from the preview writes share_image.png to the external cache and starts a
        // chooser.
        preview.requireView().findViewById<View>(R.id.ivShare).performClick()
        // A length above zero shows that the image was written, not just created.
        assertTrue(File(report.externalCacheDir, "share_image.png").length() > 0)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream uri carries the app's file provider authority, so the receiving app reads the
        // image through it.
        assertEquals("com.weldeza.deleted.text.messages.backup.fileprovider", uri.authority)
    }

    @Test
    fun resetServiceRowClosesTheDrawerAndOpensNotificationAccess() {
        val main = main()
        val drawer = (main.binding as DrawerTabsBinding).drawerLayout
        // Opened first so the test can see the row close it.
        drawer.openDrawer(androidx.core.view.GravityCompat.START)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, row(main, R.id.reset_service).action)
        assertTrue(!drawer.isDrawerOpen(androidx.core.view.GravityCompat.START))
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndMailsTheTextWithTheDeviceLines() {
        val page = start(row(main(), R.id.feedback)) as FeedbackActivity
        // Drops the intents started while the page opened, so the checks below see only those from
        // submit.
        drain()
        page.binding.submitButton.performClick()
        assertEquals("Feedback Empty", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // The surrounding spaces are trimmed, as the mail subject below shows.
        page.binding.input.setText("  It stopped saving  ")
        val mail = tap(page.binding.submitButton)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@mail.example", mail.dataString)
        assertEquals("In App Feedback from It stopped saving", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body starts with device info, each entry a name and a value separated by a tab.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Device info:App\t1.3.37,Brand\t"))
        // Without a mail app on the device the page says so and stays open
        shadowOf(app).checkActivities(true)
        // With checkActivities on, starting an intent that no activity resolves fails, which is
        // how the missing mail app is produced.
        page.binding.submitButton.performClick()
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun vipFeedbackRowOpensFeedbackForVipAndTheSubscriptionOtherwise() {
        // Without VIP the row leads to the subscription page.
        assertEquals(SubscriptionDetailsActivity::class.java.name, row(main(), R.id.vip_feedback).component?.className)
        // VIP only through a purchase of the test's own in the stand-in store, found by the app's check
        StandInBillingClient.purchases.add(Purchase("""{"productId":"rmd_sub_3day_free_week_id","purchaseToken":"t1","acknowledged":true}""", ""))
        GooglePlayBillingManager.init()
        // Runs the app's own active-subscription query with VipStatusCheck as its callback; the
        // looper run lets the answer arrive before the row is tapped again.
        GooglePlayBillingManager.getInstance().queryActiveSubscriptions(VipStatusCheck(Ref.BooleanRef(), GooglePlayBillingManager.getInstance()))
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh main screen now routes the row to feedback, which shows the query set VIP.
        assertEquals(FeedbackActivity::class.java.name, row(main(), R.id.vip_feedback).component?.className)
    }

    @Test
    fun privacyRowShowsThePolicyAddressAndHidesThePageWhenOffline() {
        val intent = row(main(), R.id.privacy_policy)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A wifi transport on the active network's capabilities makes the page see a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val web = start(intent).findViewById<WebView>(R.id.web_view)
        assertEquals("https://app.example/privacy", shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
        // Capabilities with no transport count as offline, so the web view is hidden.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertEquals(View.GONE, start(intent).findViewById<WebView>(R.id.web_view).visibility)
    }

    @Test
    fun helpSectionsToggleAndTheirLinksOpenAccessBatteryAndHelpPage() {
        val main = main()
        val help = start(tap((main.binding as DrawerTabsBinding).content.imageOne)) as HelpActivity
        val page = help.binding as SettingsPanelBinding
        // Each tap on section5 toggles text9 between shown and gone.
        page.section5.performClick()
        assertEquals(View.VISIBLE, page.text9.visibility)
        page.section5.performClick()
        assertEquals(View.GONE, page.text9.visibility)
        val battery = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${app.packageName}"))
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://dontkillmyapp.com/"))
        listOf(battery, site).forEach {
            // Both intents get a resolving activity in another package, so resolving them finds a
            // page, as on a device with the settings screen and a browser.
            shadowOf(app.packageManager).addResolveInfoForIntent(it, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "other.app"; name = "other.app.Page"
                    applicationInfo = ApplicationInfo().apply { packageName = "other.app" }
                }
            })
        }
        // The text8 span opens notification access, text9 the battery request for this package,
        // and text11 the help site.
        spanOf(page.text8).onClick(page.text8)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        spanOf(page.text9).onClick(page.text9)
        assertEquals(battery.dataString, shadowOf(app).nextStartedActivity.dataString)
        spanOf(page.text11).onClick(page.text11)
        assertEquals(site.dataString, shadowOf(app).nextStartedActivity.dataString)
    }

    /** The rating prompt of the main screen, after its star demo, with [stars] tapped. */
    private fun rate(stars: Int): Pair<TutorialDialogFragment, Intent> {
        // Set before the main screen starts, so the rating dialog is already shown when the test
        // looks for it.
        prefs().putBoolean("isMsgViewAndClick", true)
        val main = main()
        val dialog = main.supportFragmentManager.findFragmentByTag("dialog_comments") as TutorialDialogFragment
        val root = dialog.requireView()
        // Cancel ends the star demo, and idle runs what it posted before a star is tapped.
        root.findViewById<View>(R.id.btnCancel).performClick()
        idle()
        // Stars are one-based: rate(3) taps ivStar3.
        val star = listOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)[stars - 1]
        root.findViewById<View>(star).performClick()
        return dialog to tap(root.findViewById(R.id.tvStarRating))
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val (dialog, intent) = rate(5)
        assertEquals(5, dialog.selectedCount)
        // Five stars open the store's market page for this package.
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
    }

    @Test
    fun threeStarsSetTheCountAndOpenFeedback() {
        val (dialog, intent) = rate(3)
        assertEquals(3, dialog.selectedCount)
        // Three stars open the feedback page instead.
        assertEquals(FeedbackActivity::class.java.name, intent.component?.className)
    }
}
