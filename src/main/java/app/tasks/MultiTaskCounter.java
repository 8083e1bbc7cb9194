/*
 * Counts the outcomes of a fixed number of tasks and settles one shared completion source once
 * every task has reported. Each callback bumps its counter under the shared lock and then calls
 * checkCompletion, which fires only when the three counters add up to totalTasks. A failure takes
 * priority over a cancellation, and a cancellation over success.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class MultiTaskCounter<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public boolean cancelled;
    public final TaskCompletionSource2 completionSource;
    public Exception exception;
    public int canceledCount;
    public int failureCount;
    public int successCount;
    public final Object lock = new Object();
    public final int totalTasks;


    public MultiTaskCounter(int totalTasks, TaskCompletionSource2 completionSource) {
        this.totalTasks = totalTasks;
        this.completionSource = completionSource;
    }

    /**
     * Callers hold the lock, so the counters are read consistently. For example, with totalTasks 3
     * and one success, one failure and one cancel, the third callback makes the sum 3 and the
     * source fails with "1 out of 3 underlying tasks failed". With totalTasks 0, no callback ever
     * arrives, so this never fires.
     */
    public void checkCompletion() {
        if (this.successCount + this.failureCount + this.canceledCount == this.totalTasks) {
            Exception exception = this.exception;
            TaskCompletionSource2 taskCompletionSource = this.completionSource;
            // Any recorded failure wins, even if some tasks were cancelled. Otherwise a single
            // cancellation cancels the whole result.
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(this.failureCount + " out of " + this.totalTasks + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                taskCompletionSource.setCanceled();
            } else {
                // Success carries no value, only the fact that all tasks finished.
                taskCompletionSource.setResult(null);
            }
        }
    }

    @Override
    public void onCanceled() {
        synchronized (this.lock) {
            this.canceledCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (this.lock) {
            this.failureCount++;
            // Only the most recent failure is kept as the cause; earlier ones are overwritten.
            this.exception = e;
            checkCompletion();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
