/*
 * Lifecycle hook attached to an activity that tells registered stop-aware listeners when the
 * activity stops. One instance per activity is found or created through its lifecycle fragment
 * under a fixed tag. Listeners are held weakly, and the list is emptied after each stop.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {
    public final ArrayList<WeakReference<StopAwareTaskListener>> callbacks = new ArrayList<>();


    public TaskStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        // Self-registration under the tag is what lets getOrCreate find this instance on later
        // calls.
        this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // Locking the fragment keeps two concurrent callers from both missing the lookup and
        // creating two instances.
        synchronized (fragment) {
            TaskStopCallback taskStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            if (taskStopCallback == null) {
                taskStopCallback = new TaskStopCallback(fragment);
            }
            return taskStopCallback;
        }
    }

    public final void addListener(StopAwareTaskListener stopAwareTaskListener) {
        synchronized (this.callbacks) {
            // A weak reference keeps the list from holding a listener alive after its owner drops
            // it.
            this.callbacks.add(new WeakReference<>(stopAwareTaskListener));
        }
    }

    @Override
    public void onStop() {
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                StopAwareTaskListener stopAwareTaskListener = (StopAwareTaskListener) ((WeakReference) it.next()).get();
                if (stopAwareTaskListener != null) {
                    stopAwareTaskListener.onStop();
                }
            }
            this.callbacks.clear();
        }
    }
}
