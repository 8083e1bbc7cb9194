/*
 * Carries one ModuleInstallStatusUpdate, fixed at construction, to an InstallStatusListener when a
 * ListenerHolder invokes it.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier
  implements ListenerHolder.Notifier<InstallStatusListener>
{
  public final ModuleInstallStatusUpdate statusUpdate;

  public InstallStatusNotifier(ModuleInstallStatusUpdate update)
  {
    this.statusUpdate = update;
  }

  /**
   * When the holder cannot deliver, the update is dropped with no further action.
   */
  public final void onNotifyListenerFailed() {}

  public final void notifyListener(InstallStatusListener paramInstallStatusListener)
  {
    paramInstallStatusListener.onInstallStatusUpdated(statusUpdate);
  }
}
