/*
 * Cancellation token backed by an internal completion source: the token counts as cancelled once
 * that source completes, and listeners hook onto its success.
 */
package app.tasks;

import cache.util.ObjectPool;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskCancellationToken extends CancellationToken {
    public final TaskCompletionSource2 source = new TaskCompletionSource2<>();


    @Override
    public final boolean isCancellationRequested() {
        // Any completion of the source counts as a cancellation request, whatever its outcome.
        return this.source.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
        // The listener is wrapped and registered as a success listener that runs on the main
        // thread. The token is returned so calls can be chained.
        this.source.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ObjectPool(17, onTokenCanceledListener));
        return this;
    }
}
