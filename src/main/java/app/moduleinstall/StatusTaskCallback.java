/*
 * Completes a Void task from a status-only reply: a successful Status gives a null result, any
 * other Status an ApiException, and only the first completion takes effect.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends zaa
{
  public final TaskCompletionSource<Void> taskSource;

  public StatusTaskCallback(TaskCompletionSource<Void> taskSource)
  {
    this.taskSource = taskSource;
  }

  public final void zab(Status status)
  {
    TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
  }
}
