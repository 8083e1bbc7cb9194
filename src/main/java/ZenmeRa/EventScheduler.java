/*
 * Contract for scheduling an event payload and request together with an error callback.
 */
package ZenmeRa;

import app.event.ErrorCallback;
import app.media.EventPayload;
import app.media.EventRequest;

public interface EventScheduler {
    void schedule(ErrorCallback errorCallback, EventPayload payload, EventRequest request);
}
