// Stands in for Google Datatransport's DefaultScheduler (an SDK internal, not served) as the bundled PostedCall reaches into
// it: its logger, the registered backends by name (none unless registered), the guard its critical sections run
// under (one lock) and the events it has stored.
package scheduling;

import backends.Backend;
import events.EventContext;
import events.TransportEvent;
import guard.SyncGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");

    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public final List<TransportEvent> stored = new ArrayList<>();
    public final SyncGuard guard = new SyncGuard() {
        @Override
        public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
            return section.call();
        }
    };
}
