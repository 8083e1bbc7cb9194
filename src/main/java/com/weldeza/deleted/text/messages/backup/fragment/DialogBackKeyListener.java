/*
 * Dialog key listener whose kind, fixed at construction, picks a branch. All three branches run
 * the same test, so kind 0, 1 or any other value blocks only the back key.
 */
package com.weldeza.deleted.text.messages.backup.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
   public final int kind;

   public DialogBackKeyListener(int kind) {
      this.kind = kind;
   }

   // Consumes the back key (code 4) so the dialog cannot be dismissed with it.
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      switch(this.kind) {
      case 0:
         return keyCode == KeyEvent.KEYCODE_BACK;
      case 1:
         return keyCode == KeyEvent.KEYCODE_BACK;
      default:
         return keyCode == KeyEvent.KEYCODE_BACK;
      }
   }
}
