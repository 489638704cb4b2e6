/*
 * A deferred call that holds a target, three arguments and a type code, and casts them in run() to
 * the types its branch expects. Type 0 starts an image capture. Any other type sends an event: it
 * finds the backend named by the event context, lets that backend decorate the event, persists it
 * inside the scheduler's guarded critical section, and reports the outcome to a callback.
 */
package androidx.camera.core;

import backends.Backend;
import callbacks.ScheduleCallback;
import events.EventContext;
import events.TransportEvent;
import scheduling.EventScheduler;
import scheduling.PersistEventTask;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

// Runs one of several small tasks, chosen by type.
public final class PostedCall implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored without checks, so a wrong type for the chosen branch surfaces only as
     * a ClassCastException when run() executes.
     */
    public PostedCall(Object target, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0: {
            ImageCapture controller = ( ImageCapture) this.target;
                ImageCapture.OutputFileOptions runnable = ( ImageCapture.OutputFileOptions) first;
                Executor executor = (Executor) second;
                ImageCapture.OnImageSavedCallback listener = ( ImageCapture.OnImageSavedCallback) third;
                    // Forwards all three values to controller.takePicture on the current thread.
                    controller.takePicture(runnable, executor, listener);
                    return;
            }
            default: {
                EventScheduler scheduler = (EventScheduler) this.target;
              EventContext evt = ( EventContext) first;
              ScheduleCallback callback2 = ( ScheduleCallback) second;
              TransportEvent transport = ( TransportEvent) third;
                Logger logger = EventScheduler.logger;
                // This check sits outside the try block, so a null scheduler escapes run() and the
                // callback is never told.
                Objects.requireNonNull(scheduler);
                try {
                  Backend backend = scheduler.backendRegistry.get(evt.backendName());
                    // An unknown backend name is logged and handed to the callback as an
                    // IllegalArgumentException rather than thrown, and nothing is persisted.
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", evt.backendName());
                        logger.warning(message);
                        callback2.onComplete(new IllegalArgumentException(message));
                    } else {
                      TransportEvent dispatched = backend.decorate(transport);
                        // onComplete(null) runs only after the critical section returns normally;
                        // if that callback itself throws, the catch below calls it again with that
                        // exception.
                        scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, evt, dispatched));
                        callback2.onComplete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback2.onComplete(e);
                }
                return;
            }
        }
    }
}
