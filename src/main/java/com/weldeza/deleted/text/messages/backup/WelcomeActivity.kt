package com.weldeza.deleted.text.messages.backup

import android.view.View
import ads.AppOpenAdState
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.ProgressBinding
import androidx.viewbinding.ViewBindings
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.MultiLanguageActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordLockScreenActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import kotlinx.coroutines.launch

/**
 * The launcher: a 0-100 % progress while the app-open ad is requested; when the progress ends or is
 * cancelled (ad loaded or failed) the first screen that the guide flags choose opens.
 */
class WelcomeActivity : BaseActivity<ViewBinding>() {

    var progressAnimator: ValueAnimator? = null

    companion object {
        /** Shows the cached app-open ad if there is one, then (or at once) the first screen. */
        fun proceedToNext(activity: WelcomeActivity) {
            AppOpenAdState.showAd(activity, WelcomeActivityAction(activity))
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val firstBar = ViewBindings.findChildViewById<View>(view, R.id.first_bar) as ProgressBar
        val secondBar = ViewBindings.findChildViewById<View>(view, R.id.second_bar) as ProgressBar
        val label = ViewBindings.findChildViewById<View>(view, R.id.label) as TextView
        return ProgressBinding(view as LinearLayout, firstBar, secondBar, label)
    }

    override fun setupViews() {
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 5000L
            addUpdateListener(ProgressPercentUpdater(this@WelcomeActivity))
            addListener(WelcomeAnimationEndListener(this@WelcomeActivity))
            start()
        }
        lifecycleScope.launch { AdRequestCoroutine.reqAdmobAd(this@WelcomeActivity) }
    }

    /** The first guide screen not yet passed, else the main screen (under the lock screen when a PIN is set). */
    fun navigateToFirstScreen() {
        if (isFinishing) return
        val prefs = PreferenceUtils.getInstance()
        when {
            !prefs.getBoolean("isLanguageGuided", false) ->
                startActivity(Intent(this, MultiLanguageActivity::class.java))
            !prefs.getBoolean("isAppDescGuided", false) -> IntroductoryPageActivity.start(this)
            !prefs.getBoolean("isAppPermissionGuided", false) -> PermissionsGuideActivity.start(this)
            AppSettings.instance.selectedAppPackages.isEmpty() -> AppSelectionGuideActivity.start(this)
            else -> {
                startActivity(Intent(this, MainActivity::class.java))
                if (prefs.getBoolean("ispOpenScreen", false) &&
                    !TextUtils.isEmpty(AppSettings.instance.screenPassword)
                ) {
                    startActivity(Intent(this, PasswordLockScreenActivity::class.java))
                }
            }
        }
        finish()
    }
}
