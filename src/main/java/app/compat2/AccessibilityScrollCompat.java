/*
 * Static pass-throughs that read and write the maximum horizontal and vertical scroll offsets on
 * an AccessibilityRecord, each a direct call with no checks.
 */
package app.compat2;

import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityScrollCompat {

  public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
    record.setMaxScrollX(maxScrollX);
  }

  public static int getMaxScrollX(AccessibilityRecord record) {
    return record.getMaxScrollX();
  }

  public static int getMaxScrollY(AccessibilityRecord record) {
    return record.getMaxScrollY();
  }

  public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
    record.setMaxScrollY(maxScrollY);
  }
}
