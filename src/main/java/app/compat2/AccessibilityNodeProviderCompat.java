/*
 * Gives an accessibility node provider whose behaviour comes from overriding three hooks on this
 * class. The no-argument constructor builds a platform-facing delegate whose node lookup calls
 * getVirtualNode, whose actions call performAction2 and whose focus lookup calls findFocusNode.
 * The delegate returns each node's info field to the platform. The base hooks return null or
 * false, so a subclass must override them before any node or action exists.
 */
package app.compat2;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderCompat {
  /**
   * Holds either a delegate built around this instance or a provider passed in by the caller. Both
   * are AccessibilityNodeProvider objects, but the field is typed Object.
   */
  public final Object delegate;

  public AccessibilityNodeProviderCompat() {
    // On API 26 and above the delegate adds an empty addExtraDataToAccessibilityNodeInfo. On older
    // levels only LegacyDelegate's focus lookup is added to the shared routing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      delegate = new Api26Delegate(this);
    else
      delegate = new LegacyDelegate(this);
  }

  /**
   * Uses the given provider as the delegate unchanged; no delegate object is built around this
   * instance.
   */
  public AccessibilityNodeProviderCompat(AccessibilityNodeProvider delegate) {
    this.delegate = delegate;
  }

  /**
   * By default the action is reported as not handled. DelegateBase.performAction returns whatever
   * this returns.
   */
  public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
    return false;
  }

  /**
   * By default there are no nodes, so createAccessibilityNodeInfo gives null for every id until
   * this is overridden.
   */
  public VirtualNode getVirtualNode(int virtualViewId) {
    return null;
  }

  public VirtualNode findFocusNode(int focus) {
    return null;
  }

  /**
   * Its overrides are final, so every subclass keeps routing node lookups and actions to the
   * owner.
   */
  public static class DelegateBase extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat owner;

    public DelegateBase(AccessibilityNodeProviderCompat owner) {
      this.owner = owner;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      VirtualNode node = owner.getVirtualNode(virtualViewId);
      if (node == null) return null;
      return node.info;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search returns null for every query rather than an empty list.
      return null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return owner.performAction2(virtualViewId, action, arguments);
    }
  }

  public static class LegacyDelegate extends DelegateBase {
    public LegacyDelegate(AccessibilityNodeProviderCompat owner) {
      super(owner);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
      VirtualNode node = owner.findFocusNode(focus);
      if (node == null) return null;
      return node.info;
    }
  }

  public static final class Api26Delegate extends LegacyDelegate {
    public Api26Delegate(AccessibilityNodeProviderCompat owner) {
      super(owner);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                          AccessibilityNodeInfo info,
                                                          String extraDataKey,
                                                          Bundle arguments) {
      // No extra data is added.
    }
  }
}
