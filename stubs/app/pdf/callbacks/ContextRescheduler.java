// Stand-in for Google Datatransport's WorkInitializer (an SDK internal, not served): the store whose active contexts
// are handed to the scheduler again.
package app.pdf.callbacks;

import store.EventStore;

public class ContextRescheduler {
    public interface Scheduler {
        void schedule(Object context, int attempt);
    }

    public final EventStore eventStore;
    public final Scheduler scheduler;

    public ContextRescheduler(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
