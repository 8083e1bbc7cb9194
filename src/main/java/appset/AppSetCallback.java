/*
 * Completes a Tasks TaskCompletionSource when the service answers through zzb. The returned zzc is
 * converted into an AppSetIdInfo from its zzb() and zza() values.
 */
package appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetCallback extends zze {
    public final TaskCompletionSource completionSource;

    public AppSetCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, zzc info) {
        // TaskUtil sets the result when the status is successful and otherwise fails the task with
        // an ApiException. A null info gives a null result.
        TaskUtil.setResultOrApiException(status, info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null, completionSource);
    }
}
