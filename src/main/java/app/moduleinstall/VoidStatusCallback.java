/*
 * Binder status callback for calls with no result value: onResult completes the Void task with
 * null on a successful Status, or fails it with an ApiException carrying that Status.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidStatusCallback extends IStatusCallback.Stub
{
  public final TaskCompletionSource<Void> taskSource;

  public VoidStatusCallback(TaskCompletionSource<Void> taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public void onResult(Status status)
  {
    TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
  }
}
