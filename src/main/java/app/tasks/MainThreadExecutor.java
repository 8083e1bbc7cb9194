/*
 * Executor that posts every runnable to a handler built on the main Looper, so the work runs later
 * on the main thread.
 */
package app.tasks;

import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final zza handler = new zza(Looper.getMainLooper());


    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
