/*
 * Shows the keyword alert settings: three switches mirror boolean preferences, and a ringtone name
 * opens a picker when tapped. createBinding builds a SettingsCardBinding by hand, and setupViews
 * and onResume both read it back through getBinding with that type, so those must stay in step.
 * setupViews restores the switch states before attaching change listeners, and onResume refreshes
 * the ringtone label each time the screen comes back.
 */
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
import androidx.viewbinding.ViewBindings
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
import contract.IntentPassthroughContract

class KeywordAlertSettingActivity : BaseActivity<ViewBinding>() {
    /**
     * Registered as a field initializer, so it runs while the activity is being constructed; the
     * Activity Result API rejects registration once the activity has reached the started state.
     */
    @JvmField
    val ringtoneLauncher = registerForActivityResult(
        IntentPassthroughContract(),
        CallbackDispatcher(this, 10)
    )

    // Binds the layout's child views by id; the id of the first missing view is reported.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_keyword_alert_setting, null, false)
        // id always holds the view about to be looked up, so a failed lookup is reported by that
        // name; for example, with the card present but the toolbar missing, the message names
        // inUiToolbar.
        var id = R.id.cvFlashReminder
        val card = ViewBindings.findChildViewById<CardView>(view, R.id.cvFlashReminder)
        if (card != null) {
            id = R.id.inUiToolbar
            val contactView = ViewBindings.findChildViewById<View>(view, R.id.inUiToolbar)
            if (contactView != null) {
                val contact = AppBarToolbarBinding.bind(contactView)
                id = R.id.switchFlashReminder
                val flashSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switchFlashReminder)
                if (flashSwitch != null) {
                    id = R.id.switchKeywordAlert
                    val keywordAlertSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switchKeywordAlert)
                    if (keywordAlertSwitch != null) {
                        id = R.id.switchVibrationReminder
                        val vibrationSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switchVibrationReminder)
                        if (vibrationSwitch != null) {
                            id = R.id.tvCurRingtoneName
                            val ringtoneName = ViewBindings.findChildViewById<TextView>(view, R.id.tvCurRingtoneName)
                            if (ringtoneName != null) {
                                // The cast requires the layout's root to be a LinearLayout.
                                return SettingsCardBinding(
                                    view as LinearLayout, card, contact, flashSwitch,
                                    keywordAlertSwitch, vibrationSwitch, ringtoneName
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
        // The card is shown only from API 23 upward and removed from the layout below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.card.visibility = View.VISIBLE
        } else {
            binding.card.visibility = View.GONE
        }
        binding.appBar.toolbar.title = resources.getString(R.string.keyword_alert)
        // A zero inset puts the title right after the back arrow instead of at the default start
        // inset.
        binding.appBar.toolbar.setContentInsetStartWithNavigation(0)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.appBar.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 3))
        val instance = AppSettings.instance
        // keywordAlertSwitch mirrors isOpenKeywordAlert, vibrationSwitch isOpenVibrationReminder and
        // flashSwitch isOpenFlashReminder.
        val keywordAlertOn = PreferenceUtils.getInstance().getBoolean("isOpenKeywordAlert", false)
        binding.keywordAlertSwitch.isChecked = keywordAlertOn
        val vibrationOn = PreferenceUtils.getInstance().getBoolean("isOpenVibrationReminder", false)
        binding.vibrationSwitch.isChecked = vibrationOn
        val flashOn = PreferenceUtils.getInstance().getBoolean("isOpenFlashReminder", false)
        binding.flashSwitch.isChecked = flashOn
        val textView = binding.ringtoneName
        // OR-ing keeps any existing paint flags while adding the underline, so the name reads as a
        // tappable link.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        ViewClickUtils.setClickListenerWithDelay(binding.ringtoneName, RingtonePickerAction(this))
        // Listeners are attached only after the saved states are applied, so setting isChecked
        // above does not trigger them.
        binding.keywordAlertSwitch.setOnCheckedChangeListener(KeywordAlertToggleListener())
        binding.vibrationSwitch.setOnCheckedChangeListener(VibrationToggleListener())
        binding.flashSwitch.setOnCheckedChangeListener(ReminderToggleListener(0))
    }

    override fun onResume() {
        super.onResume()
        val binding = this.getBinding<SettingsCardBinding>()
        val instance = AppSettings.instance
        val sp = PreferenceUtils.getInstance()
        // Fallback label: the system title of the ringtone at the stored ringtone URI, worked out
        // on every resume even when a saved name exists.
        val default = RingtoneManager.getRingtone(ApplicationHolder.getContext(), instance.ringtoneUri)
            .getTitle(ApplicationHolder.getContext())
            .toString()
        // A name saved under curSelectedAudioName wins; only when that key is absent is the
        // fallback title shown.
        binding.ringtoneName.text = sp.preferences.getString("curSelectedAudioName", default)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
