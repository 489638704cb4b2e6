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

// Runs one of several small tasks, chosen by y.
public final class PostedCall implements Runnable {
    public final int y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;

    public PostedCall(Object o, Object o1, Object o2, Object o3, int i) {
        y = i;
        z = o;
        A = o1;
        B = o2;
        C = o3;
    }


    @Override
    public final void run() {
        switch (y) {
            case 0: {
            ImageCapture controller = ( ImageCapture) this.z;
                ImageCapture.OutputFileOptions runnable = ( ImageCapture.OutputFileOptions) A;
                Executor executor = (Executor) B;
                ImageCapture.OnImageSavedCallback listener = ( ImageCapture.OnImageSavedCallback) C;
                    // Forwards all three values to controller.takePicture on the current thread.
                    controller.takePicture(runnable, executor, listener);
                    return;
            }
            default: {
                EventScheduler scheduler = (EventScheduler) this.z;
              EventContext evt = ( EventContext) A;
              ScheduleCallback callback2 = ( ScheduleCallback) B;
              TransportEvent transport = ( TransportEvent) C;
                Logger logger = EventScheduler.logger;
                // This check sits outside the try, so a null scheduler throws here and the
                // callback is never called.
                Objects.requireNonNull(scheduler);
                try {
                  // An unregistered backend name is not thrown. It is logged and passed to the
                  // callback as an IllegalArgumentException.
                  Backend backend = scheduler.backendRegistry.get(evt.backendName());
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", evt.backendName());
                        logger.warning(message);
                        callback2.onComplete(new IllegalArgumentException(message));
                    } else {
                      TransportEvent dispatched = backend.decorate(transport);
                        // The callback gets null only after the persist task returns. An exception
                        // from decorate or persisting is logged and passed to the callback instead
                        // of propagating.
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
