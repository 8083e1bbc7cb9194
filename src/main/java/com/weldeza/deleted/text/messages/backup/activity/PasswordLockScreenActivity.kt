/*
 * Shows a numeric keypad that keeps the app behind the screen password held in AppSettings.
 * setupViews sizes the keys to the screen, gives the indicator one slot per stored password
 * character, and attaches a separate click action to each key. onDigitPressed appends a digit to
 * the indicator's password. Once the entry is as long as the stored password, it either shows an
 * error toast or stores the unlock flag in preferences and finishes. Every complete attempt is
 * emptied 100 ms later, and the back key is swallowed, so it cannot dismiss the screen.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import com.weldeza.deleted.text.messages.backup.views.PasswordIndicatorView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.PasswordDialogBinding as PasswordBinding

class PasswordLockScreenActivity : BaseActivity<ViewBinding>() {

    companion object {

        @JvmField
        val initialIndex = 0

        // Appends a digit and checks the entry once it reaches the stored password's length
        @JvmStatic
        fun onDigitPressed(activity: PasswordLockScreenActivity, digit: String) {
            // The indicator view itself holds the typed text, and presses after passwordLength
            // digits are dropped rather than appended.
            val indicator = (activity.binding as PasswordBinding).indicator
            if (indicator.password.length < indicator.passwordLength) {
                indicator.password = java.lang.StringBuilder().apply {
                    append(indicator.password)
                    append(digit)
                }.toString()
                indicator.invalidate()
            }

            // setupViews sets passwordLength from this same stored password, so the check fires on
            // the press that fills the last slot; with a four-digit password, the fourth press
            // triggers it.
            if ((activity.binding as PasswordBinding).indicator.password.length == AppSettings.instance.screenPassword.length) {
                // The entry is read here, before the delayed clear runs, so the comparison below
                // sees the full attempt.
                val enteredPassword = (activity.binding as PasswordBinding).indicator.password
                // The clear runs on a coroutine 100 ms later whether the attempt was right or
                // wrong, so the filled indicator stays drawn briefly. lifecycleScope is tied to
                // this activity, so the clear is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    delay(100)
                    (activity.binding as PasswordBinding).indicator.clear()
                }
                // Example: with 1234 stored, entering 1235 shows the password_enter_error toast,
                // and the entry resets while the screen stays open for another try.
                if (enteredPassword != AppSettings.instance.screenPassword) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.password_enter_error),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    MediaWatcherManager.observers
                
                    // A correct entry stores isUnlockedPwd as true and then closes this screen.
                    PreferenceUtils.getInstance().putBoolean("isUnlockedPwd", true)
                    activity.finish()
                }
            }
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_password_lock_screen, null, false)
        // Every required child has to be present; the first missing id is reported
        val missingId = run {
            // Each lookup bails out with its own id at the first missing view, so the order of
            // these lookups decides which id is reported.
            val btn0 = ViewBindings.findChildViewById<TextView>(view, R.id.btn0)
                ?: return@run R.id.btn0
            val btn1 = ViewBindings.findChildViewById<TextView>(view, R.id.btn1)
                ?: return@run R.id.btn1
            val btn2 = ViewBindings.findChildViewById<TextView>(view, R.id.btn2)
                ?: return@run R.id.btn2
            val btn3 = ViewBindings.findChildViewById<TextView>(view, R.id.btn3)
                ?: return@run R.id.btn3
            val btn4 = ViewBindings.findChildViewById<TextView>(view, R.id.btn4)
                ?: return@run R.id.btn4
            val btn5 = ViewBindings.findChildViewById<TextView>(view, R.id.btn5)
                ?: return@run R.id.btn5
            val btn6 = ViewBindings.findChildViewById<TextView>(view, R.id.btn6)
                ?: return@run R.id.btn6
            val btn7 = ViewBindings.findChildViewById<TextView>(view, R.id.btn7)
                ?: return@run R.id.btn7
            val btn8 = ViewBindings.findChildViewById<TextView>(view, R.id.btn8)
                ?: return@run R.id.btn8
            val btn9 = ViewBindings.findChildViewById<TextView>(view, R.id.btn9)
                ?: return@run R.id.btn9
            val btnCancel = ViewBindings.findChildViewById<TextView>(view, R.id.btnCancel)
                ?: return@run R.id.btnCancel
            // ivLogo must exist, but it is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo) == null) {
                return@run R.id.ivLogo
            }
            val indicator = ViewBindings.findChildViewById<PasswordIndicatorView>(view, R.id.passwordIndicatorView)
                ?: return@run R.id.passwordIndicatorView
            // This is a non-local return from createBinding, so reaching the throw below means one
            // of the checks failed.
            return PasswordBinding(
                view as RelativeLayout,
                btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnCancel,
                indicator
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Initialises the status bar and tints it with screen_status_bar_color.
     */
    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.screen_status_bar_color)
        )
    }

    override fun setupViews() {

        (binding as PasswordBinding).indicator.setPasswordLength(AppSettings.instance.screenPassword.length)

        // All ten digit keys plus cancel are collected so that one loop can give them a shared
        // size.
        val digitViews = mutableListOf<TextView>()
        digitViews.add((binding as PasswordBinding).btn1)
        digitViews.add((binding as PasswordBinding).btn2)
        digitViews.add((binding as PasswordBinding).btn3)
        digitViews.add((binding as PasswordBinding).btn4)
        digitViews.add((binding as PasswordBinding).btn5)
        digitViews.add((binding as PasswordBinding).btn6)
        digitViews.add((binding as PasswordBinding).btn7)
        digitViews.add((binding as PasswordBinding).btn8)
        digitViews.add((binding as PasswordBinding).btn9)
        digitViews.add((binding as PasswordBinding).btn0)
        digitViews.add((binding as PasswordBinding).btnCancel)
        digitViews.forEach {
            if (it != (binding as PasswordBinding).btnCancel) {
                // Digit keys get a 27 sp label, while the cancel key keeps the text size from the
                // layout.
                it.setTextSize(27F)
            }
            // Each key is made square at one fifth of the screen width plus 5 px; for example, a
            // 1080 px wide screen gives 221 by 221 px keys.
            val width = ApplicationHolder.getApplication().resources.displayMetrics.widthPixels / 5 + 5
            it.layoutParams.width = width
            it.layoutParams.height = width
        }
        // Each key gets its own action object holding this activity, attached through
        // addClickScales: btn1 to btn9 and btn0 get their own action classes, and btnCancel gets
        // PasswordBackspaceAction.
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn1,
            PasswordDigitOneAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn2,
            PasswordLockScreenDigitTwoAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn3,
            PinDigitThreeAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn4,
            PasswordFourKeyAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn5,
            PasswordLockScreenDigitFiveAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn6,
            PasswordLockScreenDigitSixAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn7,
            PasswordDigitSevenAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn8,
            PasswordEightPressAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn9,
            PasswordLockScreenDigitNineAction(
                this
            )
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btn0,
            ZeroDigitAction(this)
        )
        ViewClickUtils.addClickScales(
            (binding as PasswordBinding).btnCancel,
            PasswordBackspaceAction(
                this
            )
        )
    }

    // Back navigation is blocked on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        // Every key other than back keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
