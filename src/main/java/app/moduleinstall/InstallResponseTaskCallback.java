/*
 * Completes a task with the ModuleInstallResponse passed to zad when the Status succeeds, or fails
 * it with an ApiException built from the Status otherwise; since the completion is a try, calls
 * after the first leave the task unchanged.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallResponseTaskCallback extends zaa
{
  public final TaskCompletionSource<ModuleInstallResponse> taskSource;

  public InstallResponseTaskCallback(TaskCompletionSource<ModuleInstallResponse> taskSource)
  {
    this.taskSource = taskSource;
  }

  public final void zad(Status status, ModuleInstallResponse moduleInstallResponse)
  {
    TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, taskSource);
  }
}
