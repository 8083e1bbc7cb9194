/*
 * Binder status callback that completes a Boolean task: a successful Status sets the result true,
 * and any other Status fails the task with an ApiException built from it.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub
{
  public final TaskCompletionSource<Boolean> taskSource;

  public BooleanStatusCallback(TaskCompletionSource<Boolean> taskSource)
  {
    this.taskSource = taskSource;
  }
  public final void onResult(Status status)
  {
    TaskUtil.trySetResultOrApiException(status, true, taskSource);
  }
}
