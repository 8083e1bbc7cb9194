/*
 * Completes one task from whichever of two reply callbacks matches responseType, so one class
 * serves both availability and install-intent requests. The task is raw-typed, so it accepts
 * either response.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentResponseCallback extends zaa
{

  public final TaskCompletionSource taskSource;
  // 0 completes the task with an availability response, 1 with an install intent response
  public final int responseType;

  public IntentResponseCallback(TaskCompletionSource taskSource,
                                int responseType) {
    this.responseType = responseType;
    this.taskSource = taskSource;
  }

  public void zae(final Status status, final ModuleAvailabilityResponse response) {
    switch (this.responseType){
      case 0:
        TaskUtil.trySetResultOrApiException(status, response, this.taskSource);
        break;
      // Any responseType other than 0 passes the availability reply to the zaa implementation
      // instead of completing the task.
      default:
        super.zae(status, response);
    }
  }

  @Override
  public void zac(final Status status, final ModuleInstallIntentResponse response) {
    switch (this.responseType){
      case 1:
        TaskUtil.trySetResultOrApiException(status, response, this.taskSource);
        break;
      // Likewise any responseType other than 1 leaves the task alone here; a value such as 2
      // matches neither method, so the task is never completed.
      default:
        super.zac(status, response);
    }
  }
}
