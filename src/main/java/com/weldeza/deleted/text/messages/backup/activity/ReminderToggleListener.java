/*
 * Saves one of two switches to the shared PreferenceUtils store whenever the switch's checked
 * state changes. The kind given at construction picks which switch.
 */
package com.weldeza.deleted.text.messages.backup.activity;

import android.widget.CompoundButton;

import com.weldeza.deleted.text.messages.backup.managers.AppSettings;
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils;

public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;

   public ReminderToggleListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Kind 0 writes "isOpenFlashReminder"; any other kind, such as 1 or -1, writes
      // "ispOpenScreen".
      switch(this.kind) {
      case 0:
         AppSettings.Companion.getInstance();
         PreferenceUtils.getInstance().putBoolean("isOpenFlashReminder", isChecked);
         return;
      default:
         AppSettings.Companion.getInstance();
         PreferenceUtils.getInstance().putBoolean("ispOpenScreen", isChecked);
         return;
      }
   }
}
