package app.compat2;

import android.view.accessibility.AccessibilityEvent;

/**
 * Thin wrappers that add no checks; the change-type bit mask is stored and returned unchanged.
 */
public final class AccessibilityEventCompat {

  /**
   * @return The bit mask of change types signaled by a
   *         {@link AccessibilityEvent#TYPE_WINDOW_CONTENT_CHANGED} event.
   */
  public static int getContentChangeTypes(AccessibilityEvent event) {
    return event.getContentChangeTypes();
  }

  /**
   * Sets the bit mask of change types signaled by a
   * {@link AccessibilityEvent#TYPE_WINDOW_CONTENT_CHANGED} event.
   *
   * @param changeTypes The change type bit mask.
   */
  public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
    event.setContentChangeTypes(changeTypes);
  }

}
