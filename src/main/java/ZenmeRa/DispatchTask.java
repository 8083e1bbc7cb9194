/*
 * Runnable whose taskType picks one of two jobs, and the four object fields are cast differently
 * for each. Type 0 is what ExecutorEventScheduler.schedule submits to its executor. It looks up
 * the backend named by the transport context, prepares the event data, and hands a
 * BackendEventAction to the scheduler's task runner. It reports the outcome through the error
 * callback, passing null on success. Any other type forwards a load event to a media source
 * listener through its event dispatcher.
 */
package ZenmeRa;

import app.event.ErrorCallback;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import backend.TransportBackend;

import java.util.logging.Logger;

import app.media.EventData;
import app.media.EventPayload;
import app.media.TransportContext;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object request;
    public final Object errorCallback;
    public final Object event;

    public DispatchTask(Object owner, Object request, Object errorCallback, Object event, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.request = request;
        this.errorCallback = errorCallback;
        this.event = event;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        Object e = this.event;
        Object errorCb = this.errorCallback;
        Object req = this.request;
        Object own = this.owner;

        // Type 0 hands an event to its transport backend; any other type forwards a load event to a media source listener.
        switch (type) {
            case 0:
                ExecutorEventScheduler scheduler = (ExecutorEventScheduler) own;
                TransportContext context = (TransportContext) req;
                ErrorCallback callback = (ErrorCallback) errorCb;
                EventData data = (EventData) e;
                
                Logger log = ExecutorEventScheduler.logger;
                
                try {
                    // The backend is looked up by the context's backend name, and a null result is
                    // treated as unregistered.
                    TransportBackend backend = scheduler.backendRegistry.get(context.getBackendName());
                    
                    if (backend == null) {
                        // The same message is logged and wrapped in an IllegalArgumentException,
                        // so the caller learns which name was missing.
                        String errorMsg = String.format("Transport backend '%s' is not registered", context.getBackendName());
                        log.warning(errorMsg);
                        callback.onError(new IllegalArgumentException(errorMsg));
                    } else {
                        EventPayload payload = backend.prepare(data);
                        // Null reaches the callback only after the task runner's run returns
                        // without throwing; if prepare or run throws, control skips to the catch
                        // instead.
                        scheduler.taskRunner.run(new BackendEventAction(scheduler, context, payload));
                        callback.onError(null);
                    }
                    
                } catch (Exception exception) {
                    // Exceptions from lookup, prepare or the runner are logged and passed to the
                    // callback rather than escaping the executor thread; the casts above sit
                    // outside the try and are not caught here.
                    log.warning("Error scheduling event " + exception.getMessage());
                    callback.onError(exception);
                }
                break;

            default:
                // Fields are reused in order: owner as the dispatcher, request as the listener,
                // errorCallback as load info, and event as media load data.
                MediaSourceEventListener.EventDispatcher.I1I(
                        (MediaSourceEventListener.EventDispatcher) own,
                        (MediaSourceEventListener) req,
                        (LoadEventInfo) errorCb,
                        (MediaLoadData) e
                );
                break;
        }
    }
}
