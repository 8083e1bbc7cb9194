/*
 * Calls NotificationService.onNotificationPosted with hand-built StatusBarNotifications. It then
 * checks the rows stored in AppNoticeDatabase, the "recoveryMessage" counter, and whether a
 * keyword match vibrates and plays the picked tone. The playable, post and waitFor helpers are
 * also used by KeywordAlertSettingActivityTest. Storage and playback run off the test thread, so
 * their results are polled with waitFor. Flags set on the calling thread are asserted at once.
 */
package com.weldeza.deleted.text.messages.backup.noticeBarManager

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Process
import android.os.Vibrator
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.RingtoneUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Posts notifications to the listener service and checks what it stores and which alerts it raises. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceUtils.getInstance()

    @Before
    fun clearPrefs() {
        // Commits an empty preference file, so counters and keywords start empty.
        prefs.preferences.edit().clear().commit()
    }

    /** Lets Robolectric's MediaPlayer play [uri], as a tone on the device would. */
    fun playable(uri: Uri) {
        // ShadowMediaPlayer only prepares sources it has media info for. MediaInfo(1000, 0) gives
        // a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    /**
     * Empty defaults still put EXTRA_SUB_TEXT and EXTRA_BIG_TEXT in the extras as empty strings,
     * so every notice carries all four fields.
     */
    fun post(service: NotificationService, pkg: String, title: CharSequence, text: String, time: Long,
                     subText: String = "", bigText: String = "") {
        val notification = Notification()
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, title)
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, text)
        notification.extras.putCharSequence(Notification.EXTRA_SUB_TEXT, subText)
        notification.extras.putCharSequence(Notification.EXTRA_BIG_TEXT, bigText)
        // Every notice uses id 1, tag null and uid 0. Posts differ only by package, texts and
        // `time`, which becomes the postTime checked on the stored row.
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification,
            Process.myUserHandle(), null, time))
    }

    /**
     * Polls every 20 ms for up to 5 s. It then asserts once more, so a timeout fails on the
     * condition's final value.
     */
    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun postedNotificationIsStoredAndCounted() {
        val controller = Robolectric.buildService(NotificationService::class.java).create()
        val service = controller.get()
        // This notice has empty title and text. The counter reaching exactly 1, with a single row
        // for the package, means the empty notice was neither stored nor counted.
        post(service, "com.capture", "", "", 10)
        post(service, "com.capture", "Ann", "see you at 5", 1234, "Group", "see you at 5, bring the map")

        waitFor { prefs.getLong("recoveryMessage") == 1L }
        val stored = runBlocking(Dispatchers.IO) {
            // The DAO is queried on Dispatchers.IO inside runBlocking. single() fails if the
            // package has zero rows or more than one.
            AppNoticeDatabase.getInstance(app).appNoticeDao().getByCategory("com.capture")
        }.single()
        assertEquals("Ann", stored.noticeTitle)
        assertEquals("Group", stored.noticeSubText)
        assertEquals("see you at 5", stored.noticeContent)
        assertEquals("see you at 5, bring the map", stored.noticeLongText)
        assertEquals(1234L, stored.postTime)

        // Messengers post the sender's name styled, not as a plain String
        post(service, "com.styled", SpannableString("Bob"), "on my way", 1300)
        // The counter goes from 1 to 2, so each stored notice adds exactly one.
        waitFor { prefs.getLong("recoveryMessage") == 2L }
        assertEquals("Bob", runBlocking(Dispatchers.IO) {
            AppNoticeDatabase.getInstance(app).appNoticeDao().getByCategory("com.styled")
        }.single().noticeTitle)
        controller.destroy()
    }

    @Test
    fun matchingKeywordRingsAndVibratesAndAnOtherNoticeDoesNot() {
        val tone = Uri.parse("content://media/internal/audio/media/7")
        playable(tone)
        prefs.putString("curSelectedAudioUri", tone.toString())
        prefs.putString("saveKeywordData", """[{"keywordName":"urgent","keywordType":0}]""")
        prefs.putBoolean("isOpenKeywordAlert", true)
        prefs.putBoolean("isOpenVibrationReminder", true)
        val util = RingtoneUtil.instance(app)
        // Resets the shared RingtoneUtil, so a vibration or player from an earlier test cannot
        // pass the checks below.
        util.isVibrating = false
        util.mediaPlayer = null
        // Taken from util.context, so the shadow checked belongs to the same Vibrator that
        // RingtoneUtil uses.
        val vibrator = util.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val controller = Robolectric.buildService(NotificationService::class.java).create()
        val service = controller.get()

        // "lunch?" does not contain "urgent". isVibrating is checked at once, and 300 ms passes
        // before the player and vibrator checks so a late start would show.
        post(service, "com.chat", "Ann", "lunch?", 1)
        assertFalse(util.isVibrating)
        Thread.sleep(300)
        assertNull(util.mediaPlayer)
        assertFalse(shadowOf(vibrator).isVibrating)

        // A match sets isVibrating on the calling thread, while the system vibrator and the player
        // are reached later, so both are polled.
        post(service, "com.chat", "Ann", "urgent: call me", 2)
        assertTrue(util.isVibrating)
        waitFor { shadowOf(vibrator).isVibrating }
        waitFor { util.mediaPlayer?.let { shadowOf(it).state } == ShadowMediaPlayer.State.STARTED }
        controller.destroy()
    }
}
