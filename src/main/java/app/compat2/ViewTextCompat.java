/*
 * Forwards StaticLayout ellipsizing and text direction, a query of the cleartext-traffic policy,
 * and a View's scroll indicator flags.
 */
package app.compat2;

import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;
import android.view.View;

public final class ViewTextCompat {

  /** Calls {@link StaticLayout.Builder#setEllipsize(TextUtils.TruncateAt)}. */
  public static void setEllipsizeMode(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
    // Passing null turns ellipsizing off.
    builder.setEllipsize(ellipsize);
  }

  /** Calls {@link StaticLayout.Builder#setTextDirection(TextDirectionHeuristic)}. */
  public static void setTextDirectionHeuristic(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
    builder.setTextDirection(textDirection);
  }
  
  /** Whether the policy permits cleartext traffic. */
  public static boolean checkCleartextTraffic(NetworkSecurityPolicy securityPolicy) {
    // This no-argument form answers for the app as a whole, not for any one host.
    return securityPolicy.isCleartextTrafficPermitted();
  }

  public static void setScrollIndicatorsFlags(int indicator, View view) {
    // indicator is a bit mask of View.SCROLL_INDICATOR_* flags that replaces every earlier flag.
    // For example, SCROLL_INDICATOR_TOP | SCROLL_INDICATOR_BOTTOM leaves only those two enabled.
    view.setScrollIndicators(indicator);
  }
  
}
