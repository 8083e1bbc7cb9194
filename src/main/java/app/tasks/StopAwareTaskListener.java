/*
 * Listener that is told when a task completes and also when its host stops.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface StopAwareTaskListener<TResult> {
    void onComplete(Task<TResult> task);

    void onStop();
}
