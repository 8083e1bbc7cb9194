/*
 * Tests the PIN lock end to end in Robolectric: setting a PIN through the settings screen's
 * dialog, starting the app with the lock on, and typing on the lock screen's keys. Each test
 * starts from StartApp.freshProcess, so cached singletons from an earlier test are dropped. The
 * screens share state only through PreferenceUtils keys such as "screenPassword", "ispOpenScreen"
 * and "isUnlockedPwd", and the tests read those keys to check each outcome.
 */
package com.weldeza.deleted.text.messages.backup

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.app
import com.weldeza.deleted.text.messages.backup.StartApp.Companion.idle
import com.weldeza.deleted.text.messages.backup.activity.PasswordLockScreenActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingActivity
import com.weldeza.deleted.text.messages.backup.fragment.CommentInputDialog
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.views.PasswordIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 7: the PIN is set through the dialog, the start shows the lock screen, the keys unlock it. */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {

    /**
     * Runs before every test and drops the cached PreferenceUtils instances and the other static
     * holders, so prefs() below reaches this test's application.
     */
    @Before
    fun freshInstall() = StartApp.freshProcess()

    /**
     * Fetched on each call instead of kept in a field, because freshProcess clears the cached
     * instances before each test.
     */
    private fun prefs() = PreferenceUtils.getInstance()

    /**
     * Fills the dialog tagged "showDialogPasswordSettingFragment": bodyInput gets the first entry
     * and titleInput the repeat. A click on titleLabel then submits both.
     */
    private fun submit(screen: PasswordSettingActivity, pin: String, again: String) {
        // The dialog is committed through the looper after the toggle or row click. Without this
        // idle, findFragmentByTag returns null and the cast throws.
        idle()
        val dialog = screen.supportFragmentManager
            .findFragmentByTag("showDialogPasswordSettingFragment") as CommentInputDialog
        dialog.binding!!.bodyInput.setText(pin)
        dialog.binding!!.titleInput.setText(again)
        dialog.binding!!.titleLabel.performClick()
        // Lets the save and its toast run before the caller asserts.
        idle()
    }

    @Test
    fun pinIsSetThroughTheDialogAndAMismatchSavesNothing() {
        val screen = Robolectric.buildActivity(PasswordSettingActivity::class.java).setup().get()
        val toggle = screen.findViewById<SwitchCompat>(R.id.toggle)
        // Turning the switch on is what opens the dialog. The switch is expected to end up checked
        // only once a PIN has been saved.
        toggle.performClick()
        submit(screen, "1234", "1234")
        assertEquals("1234", prefs().getString("screenPassword"))
        assertTrue(toggle.isChecked && prefs().getBoolean("ispOpenScreen", false))

        // The detail row reopens the dialog to change the saved PIN.
        screen.findViewById<View>(R.id.detail_row).performClick()
        // A mismatched pair, 5678 against 5679, is expected to show eq31_1 and save nothing.
        submit(screen, "5678", "5679")
        assertEquals(screen.getString(R.string.eq31_1), ShadowToast.getTextOfLatestToast())
        // A matching but two-digit pair is rejected with its own toast, eq19_5.
        submit(screen, "12", "12")
        assertEquals(screen.getString(R.string.eq19_5), ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt replaced the first PIN.
        assertEquals("1234", prefs().getString("screenPassword"))
    }

    @Test
    fun withTheLockOnTheStartShowsTheLockScreenOverTheMainScreen() {
        // With these flags set, the launch is expected to reach MainActivity first.
        listOf("isLanguageGuided", "isAppDescGuided", "isAppPermissionGuided", "ispOpenScreen")
            .forEach { prefs().putBoolean(it, true) }
        prefs().putString("saveSelectedAppPackageName", "[\"com.example.chat\"]")
        prefs().putString("screenPassword", "1234")
        // The launcher is built directly, so startedIntents lists only what it started, oldest
        // first: the main screen, then the lock screen on top.
        StartApp.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(
            listOf(MainActivity::class.java.name, PasswordLockScreenActivity::class.java.name),
            StartApp.startedIntents().map { it.component!!.className }
        )
    }

    /**
     * Presses each character as a key. '<' is btnCancel, and a digit d is R.id.btn0 + d, so '7'
     * gives btn0 + 7; this relies on btn0..btn9 having consecutive ids. Each press sends
     * ACTION_DOWN and then `end` at the same time and place, so the default ACTION_UP makes it a
     * tap.
     */
    private fun type(screen: PasswordLockScreenActivity, keys: String, end: Int = MotionEvent.ACTION_UP) = keys.forEach {
        val key = screen.findViewById<View>(if (it == '<') R.id.btnCancel else R.id.btn0 + (it - '0'))
        val now = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, end, 0f, 0f, 0))
    }

    @Test
    fun lockScreenOpensOnlyForTheRightPin() {
        prefs().putString("screenPassword", "1234")
        val screen = Robolectric.buildActivity(PasswordLockScreenActivity::class.java).setup().get()
        val indicator = screen.findViewById<PasswordIndicatorView>(R.id.passwordIndicatorView)
        // Types 1 and 2, then cancel removes the last digit, leaving "1".
        type(screen, "12<")
        assertEquals("1", indicator.password)
        // A press that slides away is cancelled and types nothing
        type(screen, "7", MotionEvent.ACTION_CANCEL)
        assertEquals("1", indicator.password)
        // After "1" this makes 1235, a full but wrong PIN.
        type(screen, "235")
        assertEquals(screen.getString(R.string.password_enter_error), ShadowToast.getTextOfLatestToast())
        // The indicator is expected to clear only after the looper runs, so the clear is posted
        // rather than done at once.
        idle()
        assertEquals("", indicator.password)
        assertFalse(screen.isFinishing)

        // The right PIN finishes the lock screen and records the unlock.
        type(screen, "1234")
        assertTrue(screen.isFinishing)
        assertTrue(prefs().getBoolean("isUnlockedPwd", false))
    }
}
