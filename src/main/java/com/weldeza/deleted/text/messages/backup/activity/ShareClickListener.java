package com.weldeza.deleted.text.messages.backup.activity;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class ShareClickListener implements View.OnClickListener {
   // Clicks are consumed without any action.
   @Override
   public final void onClick(View view) {
   }
}
