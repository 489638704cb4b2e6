// Stands in for Google Datatransport's DefaultScheduler persist step (an SDK internal, not served) as the bundled PostedCall
// names it: stores the event with the scheduler, as one critical section.
package scheduling;

import events.EventContext;
import events.TransportEvent;
import guard.SyncGuard;

public final class PersistEventTask implements SyncGuard.CriticalSection<Object> {
    private final EventScheduler scheduler;
    private final TransportEvent event;

    public PersistEventTask(EventScheduler scheduler, EventContext context, TransportEvent event) {
        this.scheduler = scheduler;
        this.event = event;
    }

    @Override
    public Object call() {
        // The context is ignored, and unlike DefaultScheduler, no upload is scheduled.
        scheduler.stored.add(event);
        return null;
    }
}
