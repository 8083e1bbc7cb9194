/*
 * Persists the vibration-reminder switch by writing its new checked state straight to the
 * "isOpenVibrationReminder" boolean preference each time it changes.
 */
package com.weldeza.deleted.text.messages.backup.activity;

import android.widget.CompoundButton;

import com.weldeza.deleted.text.messages.backup.managers.AppSettings;
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AppSettings.Companion.getInstance();
      PreferenceUtils.getInstance().putBoolean("isOpenVibrationReminder", isChecked);
   }
}
