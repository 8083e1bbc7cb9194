/*
 * Packages one request's name, context, callback and mode as a Callable, so a load can be
 * submitted to an executor and its outcome collected as a ResourceLoader.LoadResult rather than as
 * an exception.
 */
package app.loader;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final Context appContext;
    public final LoadCallback callback;
    public final int mode;
    public final String name;

    public LoadTask(String name, Context appContext, LoadCallback callback, int mode) {
        this.name = name;
        this.appContext = appContext;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        ResourceLoader.LoadResult result;
        try {
            result = ResourceLoader.load(this.name, this.appContext, this.callback, this.mode);
        } catch (Throwable e) {
            // Any failure is reported as a result with code -3
            result = new ResourceLoader.LoadResult(-3);
        }
        // Returned through the raw Object type, so callers must cast the future's value back to
        // LoadResult.
        return result;
    }
}
