/*
 * Forwards to AccessibilityRecord.setSource, so the record's source is the virtual descendant
 * virtualDescendantId inside sourceView.
 */
package app.compat2;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordCompat {

  public static void setSourceView(AccessibilityRecord record, View sourceView, int virtualDescendantId) {
    record.setSource(sourceView, virtualDescendantId);
  }
  
}
