/*
 * Packs a numbered action and its two arguments into one Runnable, so the action can be handed to
 * an executor or handler as a plain task. The constructor stores the kind and both objects. run
 * switches on the kind, casts the objects to the types that branch expects and makes the call, so
 * a kind paired with the wrong arguments fails with a ClassCastException only when run executes.
 */
package androidx.room;

import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Map;

import events.EventData;
import events.EventHandler;
import tasks.AsyncTask;
import tasks.AsyncTask.AsyncTaskRunner;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: any value other than 1 to 4, zero included, takes the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(final int kind, final Object o, final Object second) {
        this.kind = kind;
        this.first = o;
        this.second = second;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                final Runnable runnable = (Runnable)first;
                final AsyncTask.ExceptionHandler exceptionHandler = (AsyncTask.ExceptionHandler)second;
                // On success the runner's task gets a null result; any Exception thrown by the
                // runnable is stored on that task instead of propagating, while Errors are not
                // caught.
                try {
                    runnable.run();
                    ((AsyncTaskRunner)exceptionHandler).task.setResult(null);
                }
                catch (Exception exception) {
                    ((AsyncTaskRunner)exceptionHandler).task.setException(exception);
                }
                return;
            }
            case 4: {
                final Map.Entry entry = (Map.Entry)first;
                final EventData eventData = (EventData)second;
                // Only the entry's key is used, as the handler; the entry's value is ignored.
                final EventHandler eventHandler = (EventHandler)entry.getKey();
                eventHandler.handle(eventData);
                return;
            }
            case 3: {
                VideoRendererEventListener.EventDispatcher.I1I((VideoRendererEventListener.EventDispatcher)first, (Exception)second);
                return;
            }
            case 2: {
                VideoRendererEventListener.EventDispatcher.ILil((VideoRendererEventListener.EventDispatcher)first, (String)second);
                return;
            }
            case 1: {
                NetworkTypeObserver.IL1Iii((NetworkTypeObserver)first, (NetworkTypeObserver.Listener)second);
                return;
            }
        }
    }
}
