/*
 * Persists the keyword-alert switch: each checked-state change is written at once as the boolean
 * preference "isOpenKeywordAlert" in the shared PreferenceUtils store.
 */
package com.weldeza.deleted.text.messages.backup.activity;

import android.widget.CompoundButton;

import com.weldeza.deleted.text.messages.backup.managers.AppSettings;
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils;

public final class KeywordAlertToggleListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AppSettings.Companion.getInstance();
      PreferenceUtils.getInstance().putBoolean("isOpenKeywordAlert", isChecked);
   }
}
