/*
 * Checks that each switch on the keyword alert settings screen turns on one effect of
 * NotificationService for a notice that matches a saved keyword: vibration, the tone and the
 * flash. It also checks that a tone chosen in the system ringtone picker is saved and shown.
 * NotificationServiceTest is used as a helper to make URIs playable, to post notices and to poll.
 * The screen and the service share state through PreferenceUtils keys and through the RingtoneUtil
 * and FlashlightUtil singletons, which the first test resets before posting.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.RingtoneManager
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NotificationService
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NotificationServiceTest
import com.weldeza.deleted.text.messages.backup.utils.FlashlightUtil
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.RingtoneUtil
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeywordAlertSettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceUtils.getInstance()
    private val posting = NotificationServiceTest()

    @Before
    fun clearPrefs() {
        // Commits an empty preference file, so no switch or keyword is left over from another
        // test.
        prefs.preferences.edit().clear().commit()
        // Registers the default tone with Robolectric's MediaPlayer, so a ring with no tone picked
        // still finds media info.
        posting.playable(AppSettings.getInstance().ringtoneUri)
    }

    @Test
    fun eachSwitchTurnsOnWhatTheServiceDoes() {
        val tone = Uri.parse("content://media/internal/audio/media/9")
        posting.playable(tone)
        prefs.putString("curSelectedAudioUri", tone.toString())
        // One keyword, "urgent". Every text posted below contains it, so each notice matches.
        prefs.putString("saveKeywordData", """[{"keywordName":"urgent","keywordType":0}]""")
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Gives CameraManager a camera "0" for the flash to blink.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val util = RingtoneUtil.instance(app)
        // These singletons outlive a single test in the same process. Resetting them keeps an
        // earlier vibration, player or flashlight from satisfying the checks below.
        util.isVibrating = false
        util.mediaPlayer = null
        FlashlightUtil.instance = null
        val activity = Robolectric.buildActivity(KeywordAlertSettingActivity::class.java).setup().get()
        // The service is built and created directly, and its onNotificationPosted is called by
        // hand.
        val controller = Robolectric.buildService(NotificationService::class.java).create()
        val service = controller.get()

        // With every switch off, a matching notice raises nothing. The 300 ms sleep gives any
        // background start time to happen before the null checks.
        posting.post(service, "com.chat", "Ann", "urgent 1", 1)
        Thread.sleep(300)
        assertFalse(util.isVibrating)
        assertNull(util.mediaPlayer)
        assertNull(FlashlightUtil.instance)

        // Vibration is checked right after posting, so it is expected on the calling thread, while
        // no player is created.
        activity.findViewById<SwitchCompat>(R.id.switchVibrationReminder).performClick()
        posting.post(service, "com.chat", "Ann", "urgent 2", 2)
        assertTrue(util.isVibrating)
        assertNull(util.mediaPlayer)

        // The player starts off the calling thread, so waitFor polls for up to 5 s until it is
        // STARTED.
        activity.findViewById<SwitchCompat>(R.id.switchKeywordAlert).performClick()
        posting.post(service, "com.chat", "Ann", "urgent 3", 3)
        posting.waitFor { util.mediaPlayer?.let { shadowOf(it).state } == ShadowMediaPlayer.State.STARTED }

        activity.findViewById<SwitchCompat>(R.id.switchFlashReminder).performClick()
        posting.post(service, "com.chat", "Ann", "urgent 4", 4)
        // The camera has no torch mode until the first blink sets one.
        posting.waitFor { runCatching { shadowOf(cameras).getTorchMode("0") }.getOrDefault(false) }
        // Destroys the service at the end of the test.
        controller.destroy()
    }

    @Test
    fun pickedToneIsSavedAndShown() {
        val controller = Robolectric.buildActivity(KeywordAlertSettingActivity::class.java).setup()
        val activity = controller.get()
        // Tapping the tone name is expected to open the system picker for a result.
        activity.findViewById<TextView>(R.id.tvCurRingtoneName).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)

        val picked = Uri.parse("content://media/internal/audio/media/42")
        posting.playable(picked)
        // Returns the picked URI with RESULT_OK, as the picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        // The name is checked after a pause and resume, where the screen is expected to show the
        // saved name.
        controller.pause().resume()

        assertEquals(picked.toString(), prefs.getString("curSelectedAudioUri"))
        val name = prefs.getString("curSelectedAudioName")
        // The saved name is derived from the URI. Only its being non-empty and matching the label
        // is checked.
        assertTrue(name.isNotEmpty())
        assertEquals(name, activity.findViewById<TextView>(R.id.tvCurRingtoneName).text.toString())
    }
}
