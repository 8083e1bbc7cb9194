/*
 * Adapts task outcomes to callbacks chosen by mode. Some modes forward completion through an
 * executor, and others wrap a cancel or failure listener that onStop can detach. Each listener
 * check happens under the lock, but the runnable is handed to the executor outside it. The
 * success, failure and cancel callbacks push results straight into a TaskCompletionSource2 held in
 * the listener field.
 */
package app.tasks;

import com.android.billingclient.api.iIlLiL_2;
import com.google.android.gms.common.api.internal.u4e28u4e28u4e281u4e28_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackRelay implements StopAwareTaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    // Selects the callback behaviour; 1 and 2 wrap a cancel or a failure listener.
    public final int mode;
    public Object listener;
    public final Object lock;
    public final Executor executor;


    /**
     * Mode comes from the caller, and the lock object is shared rather than created here. The
     * listener field holds the completion source that the direct success, failure and cancel
     * callbacks write into.
     */
    public TaskCallbackRelay(Executor executor, Object lock, TaskCompletionSource2 taskCompletionSource, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.lock = lock;
        this.listener = taskCompletionSource;
    }

    public TaskCallbackRelay(Executor executor, OnCanceledListener onCanceledListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    /**
     * Acts only on tasks that ended with an error, not on cancelled ones. If onStop has already
     * nulled the listener, nothing is dispatched.
     */
    private void notifyFailure(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (((OnFailureListener) this.listener) == null) {
                    return;
                }
            }
            Executor executor = this.executor;
            iIlLiL_2 runnable = new iIlLiL_2(this, task, 4);
            executor.execute(runnable);
        }
    }

    public TaskCallbackRelay(Executor executor, OnFailureListener onFailureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    private void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }


    @Override
    public void onComplete(Task task) {
        // Modes 0 and any value above 2 dispatch unconditionally, with no listener check. Mode 1
        // dispatches only for a cancelled task whose listener is still set. Mode 2 delegates to
        // notifyFailure.
        switch (this.mode) {
            case 0: {
                Executor executor = this.executor;
                iIlLiL_2 runnable = new iIlLiL_2(this, task, 3);
                executor.execute(runnable);
                return;
            }
            case 1:
                if (task.isCanceled()) {
                    // Reading the listener under the lock pairs with onStop nulling it, so a
                    // detached listener is not scheduled.
                    synchronized (this.lock) {
                        if (((OnCanceledListener) this.listener) == null) {
                            return;
                        }
                    }
                    Executor executor = this.executor;
                    u4e28u4e28u4e281u4e28_2 runnable = new u4e28u4e28u4e281u4e28_2(this, 9);
                    executor.execute(runnable);
                }
                return;
            case 2:
                notifyFailure(task);
                return;
            default: {
                Executor executor = this.executor;
                iIlLiL_2 runnable = new iIlLiL_2(this, task, 5);
                executor.execute(runnable);
                return;
            }
        }
    }

    /**
     * This callback and the two below rely on the listener holding a TaskCompletionSource2, which
     * only the first constructor stores.
     */
    @Override
    public void onCanceled() {
        TaskCompletionSource2 taskCompletionSource = (TaskCompletionSource2) this.listener;
        taskCompletionSource.setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        TaskCompletionSource2 taskCompletionSource = (TaskCompletionSource2) this.listener;
        taskCompletionSource.setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        TaskCompletionSource2 taskCompletionSource = (TaskCompletionSource2) this.listener;
        taskCompletionSource.setResult(obj);
    }

    /**
     * Only modes 1 and 2 can be detached; both null the listener under the lock so later
     * completions are skipped. For any other mode, a stop throws.
     */
    @Override
    public void onStop() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                synchronized (this.lock) {
                    this.listener = null;
                }
                return;
            case 2:
                clearListener();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
