/*
 * Forwards each module install status update to a held InstallStatusListener by wrapping the
 * update in an InstallStatusNotifier and handing that to the ListenerHolder, which runs the
 * notifier against its listener.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallStatusDispatcher extends zag
{
  public final void zab(final ModuleInstallStatusUpdate paramModuleInstallStatusUpdate)
  {
    this.holder.notifyListener(new InstallStatusNotifier(paramModuleInstallStatusUpdate));
  }


  public final ListenerHolder<InstallStatusListener> holder;

  public InstallStatusDispatcher(ListenerHolder<InstallStatusListener> holder)
  {
    this.holder = holder;
  }
}
