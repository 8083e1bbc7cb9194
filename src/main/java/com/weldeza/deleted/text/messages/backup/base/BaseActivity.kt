/*
 * Base screen for the app's activities. onCreate applies the theme and fade transition, then calls
 * the subclass hooks in a fixed order to build a ViewBinding, set it as content and wire up views.
 * The binding is kept in _binding and read through the binding property or two unchecked-cast
 * getters. Finishing skips the exit animation, and results returned with RESULT_OK are routed to a
 * next screen chosen by the request code.
 */
package com.weldeza.deleted.text.messages.backup.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldeza.deleted.text.messages.backup.MainActivity
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordAlertSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.activity.MsgUsageReportActivity
import com.weldeza.deleted.text.messages.backup.activity.MultiLanguageActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * Set exactly once in onCreate from createBinding. Reading it or binding earlier, for example
     * in onBeforeCreateView, throws UninitializedPropertyAccessException.
     */
    lateinit var _binding : V

    /**
     * Open so a subclass can override it; by default it reads _binding and follows the same
     * lateinit rule.
     */
    open val binding: V get() = _binding

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = _binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = _binding as T

    /**
     * Final, so every subclass closes the same way: passing 0, 0 right after super.finish()
     * replaces the closing transition with none.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /** Click handling with the same debounce as ViewClickUtils.setClickListenerWithDelay. */
    fun <T : View> singleClick(view: T, action: (T) -> Unit) {
        ViewClickUtils.setClickListenerWithDelay(view) { action(view) }
    }

    /** The language picked on the language screen applies to every screen created after it. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(locale.LocaleContextWrapper.wrap(newBase, app.locale.LocaleHolder.getLocale(newBase)))
    }

    /**
     * Called last in onCreate, after setContentView, so the binding's views are already attached
     * when it runs.
     */
    abstract fun setupViews()
    /**
     * Runs before the binding exists, so it suits setup that must come before inflation but must
     * not touch views.
     */
    open fun onBeforeCreateView() {}
    /** Subclasses override this or inflateBinding. */
    open fun createBinding(): V = inflateBinding()
    /**
     * The default throws, so a subclass that overrides neither this nor createBinding crashes in
     * onCreate.
     */
    open fun inflateBinding(): V = throw UnsupportedOperationException("createBinding")
    /**
     * Request codes are the hashCode of a target activity's Class. A caller launches for result
     * with that code, and on RESULT_OK this method opens the matching screen. Any other result
     * code, or a code not listed, does nothing. The method is final, so subclasses cannot
     * intercept results.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                KeywordManageActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, KeywordManageActivity::class.java))
                }
                // Branches that also call finish() replace this screen with the target. The
                // keyword, password and WhatsApp branches leave this screen underneath the new
                // one.
                AppSelectionGuideActivity::class.java.hashCode() -> {
                    AppSelectionGuideActivity.Launcher.start(this)
                    finish()
                }
                KeywordAlertSettingActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, KeywordAlertSettingActivity::class.java))
                }
                MultiLanguageActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, MultiLanguageActivity::class.java).apply {
                        putExtra("from", "")
                    })
                    finish()
                }
                IntroductoryPageActivity::class.java.hashCode() -> {
                    IntroductoryPageActivity.IntroLauncher.start(this)
                    finish()
                }

                PermissionsGuideActivity::class.java.hashCode() -> {
                    PermissionsGuideActivity.Starter.start(this)
                    finish()
                }
                MainActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                SubscriptionGuideActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, SubscriptionGuideActivity::class.java))
                    finish()
                }
                PasswordSettingActivity::class.java.hashCode() -> {
                    PasswordSettingActivity.Starter.start(this)
                }
                MsgUsageReportActivity::class.java.hashCode() -> {
                    // Here the from extra is an Int, unlike the String passed to
                    // MultiLanguageActivity, so the receiving screen must read it with the
                    // matching getter.
                    val from = 0
                    startActivity(Intent(this, MsgUsageReportActivity::class.java).apply {
                        putExtra("from", from)
                    })
                    finish()
                }
                WhatsAppMsgActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, WhatsAppMsgActivity::class.java))
                }
                WhatsAppBusinessMsgActivity::class.java.hashCode() -> {
                    startActivity(Intent(this, WhatsAppBusinessMsgActivity::class.java))
                }
                PasswordSettingActivity::class.java.hashCode() -> {
                    PasswordSettingActivity.Starter.start(this)
                }
            }
        }
    }
    /**
     * Only called for configuration changes the activity declares it handles itself. The night and
     * day branches select the same theme, and an undefined night mode leaves the theme unchanged.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                setTheme(R.style.Theme_Recover)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                setTheme(R.style.Theme_Recover)
            }
        }
    }
    /**
     * Final so the order is fixed: theme and transition first, then onBeforeCreateView,
     * createBinding stored in _binding, setContentView with its root, and setupViews last.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView, so views inflated by createBinding pick up this theme.
        setTheme(R.style.Theme_Recover)
        // 设置 Activity 入场和退场动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        onBeforeCreateView()
        _binding = createBinding()
        setContentView(_binding.root)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
}
