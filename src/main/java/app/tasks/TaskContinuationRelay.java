/*
 * Adapts task outcomes by mode: running a continuation, forwarding to a complete listener, or
 * forwarding to a success listener. Dispatch goes through the stored executor. For modes 1 and 2,
 * onStop nulls the listener under the lock, and later completions are then skipped. The success,
 * failure and cancel callbacks write into a TaskCompletionSource2 held in the listener field.
 */
package app.tasks;

import com.android.billingclient.api.lIu4e28lii_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationRelay implements OnSuccessListener, OnFailureListener, OnCanceledListener, StopAwareTaskListener {
    // 0 runs a continuation, 1 wraps a complete listener, 2 wraps a success listener.
    public final int mode;
    public final Executor executor;
    public final Object lock;
    public Object listener;


    /**
     * Here the lock field holds the continuation and the listener field holds the completion
     * source the callbacks write into.
     */
    public TaskContinuationRelay(Executor executor, Continuation continuation, TaskCompletionSource2 taskCompletionSource) {
        this.mode = 0;
        this.executor = executor;
        this.lock = continuation;
        this.listener = taskCompletionSource;
    }

    public TaskContinuationRelay(Executor executor, OnCompleteListener onCompleteListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    /**
     * Acts only on successful tasks. The null check under the lock skips a listener already
     * removed by onStop, and the dispatch happens outside the lock.
     */
    private void notifySuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (((OnSuccessListener) this.listener) == null) {
                    return;
                }
            }
            Executor executor = this.executor;
            lIu4e28lii_2 runnable = new lIu4e28lii_2(this, task, 8);

            executor.execute(runnable);
        }
    }

    public TaskContinuationRelay(Executor executor, OnSuccessListener onSuccessListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    private void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }


    @Override
    public void onComplete(Task task) {
        // Mode 0 always dispatches. Mode 1 dispatches only while a listener is set. Every other
        // mode value, including 2, goes through notifySuccess.
        switch (this.mode) {
            case 0: {
                lIu4e28lii_2 forwarder = new lIu4e28lii_2(this, task, 6);

                // This uses the executor field, since no local copy exists in this branch.
                executor.execute(forwarder);
                return;
            }
            case 1: {
                synchronized (this.lock) {
                    if (((OnCompleteListener) this.listener) == null) {
                        return;
                    }
                }
                Executor executor = this.executor;
                lIu4e28lii_2 forwarder = new lIu4e28lii_2(this, task, 7);
                executor.execute(forwarder);
                return;
            }
            default:
                notifySuccess(task);
                return;
        }
    }

    /**
     * This callback and the two below assume the listener is a TaskCompletionSource2, as the mode
     * 0 constructor stores.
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
     * Mode 0 cannot be detached and throws. Every other mode nulls the listener under the lock.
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
            default:
                clearListener();
                return;
        }
    }
}
