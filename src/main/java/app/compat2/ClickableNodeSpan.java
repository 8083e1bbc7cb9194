/*
 * A text span whose click asks a node's AccessibilityNodeInfo to perform the stored action,
 * passing spanId in a Bundle.
 */
package app.compat2;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableNodeSpan extends ClickableSpan {
  public final int spanId;
  public final VirtualNode provider;
  public final int action;

  public ClickableNodeSpan(int spanId, VirtualNode provider, int action) {
    this.spanId = spanId;
    this.provider = provider;
    this.action = action;
  }

  @Override
  public final void onClick(View widget) {
    Bundle args = new Bundle();
    args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    // provider and its info must be non-null by the time of the click, or this throws a
    // NullPointerException.
    provider.info.performAction(action, args);
  }
}
