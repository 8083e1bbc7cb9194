/*
 * Schedules events by handing each one to an executor as a type 0 DispatchTask, so backend lookup
 * and preparation run wherever the executor runs them. The registry, tracker, delegate and task
 * runner are public fields that DispatchTask and BackendEventAction read directly. The registry
 * resolves the backend, and the task runner runs the action. The delegate stores the event and the
 * tracker schedules it.
 */
package ZenmeRa;

import app.event.ErrorCallback;
import app.dispatch.EventDelegate;
import app.listeners2.ExecutionTracker;
import app.media.EventPayload;
import app.media.EventRequest;
import app.media.EventTransport;
import app.runner.TaskRunner;
import backend.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorEventScheduler implements EventScheduler {
    /**
     * The logger is named after EventTransport's class, not this one, and DispatchTask uses it for
     * its warnings.
     */
    public static final Logger logger = Logger.getLogger(EventTransport.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final ExecutionTracker executionTracker;
    public final EventDelegate eventDelegate;
    public final TaskRunner taskRunner;


    public ExecutorEventScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            ExecutionTracker executionTracker,
            EventDelegate eventDelegate,
            TaskRunner taskRunner) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.executionTracker = executionTracker;
        this.eventDelegate = eventDelegate;
        this.taskRunner = taskRunner;
    }

    @Override
    public void schedule(ErrorCallback errorCallback, EventPayload payload, EventRequest request) {

        // This returns right after submitting, and the task invokes the callback later; the
        // payload travels in the task's event slot.
        executor.execute(new DispatchTask(
                this,
                request,
                errorCallback,
                payload,
                0
        ));

    }

}
