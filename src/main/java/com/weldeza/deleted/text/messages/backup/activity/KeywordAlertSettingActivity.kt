package com.weldeza.deleted.text.messages.backup.activity

import android.graphics.Paint
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import app.dispatch3.CallbackDispatcher
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.AppBarToolbarBinding
import app.binding.SettingsCardBinding
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import Ilil.IntentPassthroughContract

/**
 * Settings for keyword alert, vibration and flash reminder toggles. Each switch starts from its
 * own boolean preference, and unset keys read as off.
 */
class KeywordAlertSettingActivity : BaseActivity<ViewBinding>() {
    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    @JvmField
    val ringtoneLauncher = registerForActivityResult(
        IntentPassthroughContract(),
        CallbackDispatcher(this, 10)
    )

    // Binds the layout's child views by id; the id of the first missing view is reported.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558453, null, false)
        var id = 2131361971
        val card = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131361971, view) as CardView?
        if (card != null) {
            id = 2131362119
            val contactView = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362119, view)
            if (contactView != null) {
                val contact = AppBarToolbarBinding.bind(contactView)
                id = 2131362494
                val firstSwitch = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362494, view) as SwitchMaterial?
                if (firstSwitch != null) {
                    id = 2131362495
                    val secondSwitch = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362495, view) as SwitchMaterial?
                    if (secondSwitch != null) {
                        id = 2131362497
                        val thirdSwitch = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362497, view) as SwitchMaterial?
                        if (thirdSwitch != null) {
                            id = 2131362563
                            val summaryText = u4e28iIu4e28u4e28LLl_2.l丨liiI1(2131362563, view) as TextView?
                            if (summaryText != null) {
                                return SettingsCardBinding(
                                    view as LinearLayout, card, contact, firstSwitch,
                                    secondSwitch, thirdSwitch, summaryText
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        val binding = this.getBinding<SettingsCardBinding>()
        // The card is shown only from API level 23 up; on older releases it takes no space.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.card.visibility = View.VISIBLE
        } else {
            binding.card.visibility = View.GONE
        }
        binding.contact.toolbar.title = resources.getString(R.string.keyword_alert)
        binding.contact.toolbar.setContentInsetStartWithNavigation(0)
        binding.contact.toolbar.setNavigationIcon(2131230956)
        binding.contact.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 3))
        val instance = AppSettings.instance
        // toggleTwo mirrors isOpenKeywordAlert, toggleThree isOpenVibrationReminder and toggleOne
        // isOpenFlashReminder.
        val imv = PreferenceUtils.getInstance().getBoolean("isOpenKeywordAlert", false)
        binding.toggleTwo.isChecked = imv
        val bool = PreferenceUtils.getInstance().getBoolean("isOpenVibrationReminder", false)
        binding.toggleThree.isChecked = bool
        val b = PreferenceUtils.getInstance().getBoolean("isOpenFlashReminder", false)
        binding.toggleOne.isChecked = b
        val textView = binding.summaryText
        // OR-ing keeps the paint flags already set and adds only the underline.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        ViewClickUtils.setClickListenerWithDelay(binding.summaryText, RingtonePickerAction(this))
        // Listeners are attached after isChecked is restored, so loading the stored state does not
        // fire them.
        binding.toggleTwo.setOnCheckedChangeListener(KeywordAlertToggleListener())
        binding.toggleThree.setOnCheckedChangeListener(VibrationToggleListener())
        binding.toggleOne.setOnCheckedChangeListener(ReminderToggleListener(0))
    }

    /**
     * Re-read on every resume, so a name stored while another screen was on top is shown on
     * return.
     */
    override fun onResume() {
        super.onResume()
        val binding = this.getBinding<SettingsCardBinding>()
        val instance = AppSettings.instance
        val sp = PreferenceUtils.getInstance()
        // The title of AppSettings' ringtoneUri is only the fallback for when nothing is stored
        // under curSelectedAudioName. It is still looked up on every resume.
        val default = RingtoneManager.getRingtone(ApplicationHolder.getContext(), instance.ringtoneUri)
            .getTitle(ApplicationHolder.getContext())
            .toString()
        binding.summaryText.text = sp.preferences.getString("curSelectedAudioName", default)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
