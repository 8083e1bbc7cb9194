/*
 * Handles the reply to a module install request: it saves a non-null response in the shared
 * AtomicReference, completes the waiting task, and in some cases unregisters the caller's
 * InstallStatusListener from the client. The client, reference, task and listener all come from
 * the caller.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResponseCallback extends zaa
{
  public final zay client;
  public final InstallStatusListener listener;
  public final AtomicReference<ModuleInstallResponse>
          responseRef;
  public final TaskCompletionSource<ModuleInstallResponse>
          taskSource;

  public InstallResponseCallback(zay client, AtomicReference<ModuleInstallResponse>
          responseRef, TaskCompletionSource<ModuleInstallResponse>
                                         taskSource, InstallStatusListener listener)
  {
    this.client = client;
    this.responseRef = responseRef;
    this.taskSource = taskSource;
    this.listener = listener;
  }

  public final void zad(Status paramStatus, ModuleInstallResponse paramModuleInstallResponse)
  {
    // A null response leaves whatever value the reference already held.
    if (paramModuleInstallResponse != null) {
      responseRef.set(paramModuleInstallResponse);
    }
    // The task result is always null; only the Status decides success, and a failed Status becomes
    // an ApiException.
    TaskUtil.trySetResultOrApiException(paramStatus, null, taskSource);
    // Unregisters when the call failed or when the response's zaa() returns true; a successful
    // reply that is null, or whose zaa() is false, keeps the listener registered.
    if ((!paramStatus.isSuccess()) || ((paramModuleInstallResponse != null) && (paramModuleInstallResponse.zaa()))) {
      ListenerHolder.ListenerKey<InstallStatusListener> key = ListenerHolders.createListenerKey(listener, "InstallStatusListener");
      client.doUnregisterEventListener(key, 27306);
    }
  }
}
