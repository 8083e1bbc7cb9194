/*
 * Holds three untyped fields that are read in one of two roles. As a task-runner task, execute
 * treats them as scheduler, transport context and event data: it stores the event through the
 * scheduler's delegate and then schedules the context on its tracker. As a listener-set event,
 * invoke treats them as event time, load info and media load data for an analytics listener. The
 * caller must build it with arguments that fit the role that will be used.
 */
package ZenmeRa;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import app.runner.TaskRunner;
import app.media.EventData;
import app.media.TransportContext;

public final class BackendEventAction implements TaskRunner.Task, ListenerSet.Event {
    public final Object owner;
    public final Object transportEvent;
    public final Object payload;
    
    public BackendEventAction(Object owner, Object transportEventOrTime, Object payloadOrData) {
        this.owner = owner;
        this.transportEvent = transportEventOrTime;
        this.payload = payloadOrData;
    }

    @Override
    public Object execute() {
        // These casts throw ClassCastException if the object was built for the listener role;
        // DispatchTask's type 0 path builds it with a scheduler and context.
        ExecutorEventScheduler scheduler = (ExecutorEventScheduler) this.owner;
        TransportContext context = (TransportContext) this.transportEvent;
        EventData data = (EventData) this.payload;
        
        // The event is stored before its context is scheduled with count 1, and execute always
        // returns null.
        scheduler.eventDelegate.store(context, data);
        scheduler.executionTracker.schedule(context, 1);
        
        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Fields are cast in order (owner as event time, transportEvent as load info, payload as
        // media load data), and the listener is passed last.
        DefaultAnalyticsCollector.I丨(
                (AnalyticsListener.EventTime) this.owner, 
                (LoadEventInfo) this.transportEvent, 
                (MediaLoadData) this.payload, 
                (AnalyticsListener) listener
        );
    }
}
