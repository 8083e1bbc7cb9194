/*
 * Dialog key listener that swallows back-key presses and returns false for every other key so the
 * dialog handles it.
 */
package com.weldeza.deleted.text.messages.backup.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   // Consumes the back key (code 4).
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return keyCode == KeyEvent.KEYCODE_BACK;
   }
}
