// Stands in for Google Datatransport's SQLiteEventStore (an SDK internal, not served) as the bundled CallbackAdapter
// and EventCallbacks name it: telemetry is not kept here, so a clean-up finds no old events and removes none; the
// wall clock stamps its times; it holds its contexts and counts the dropped events per transport.
package store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dropped.DropRecord;

public final class EventStore {
    /** Stands in for SQLiteEventStore.Function: work run on the store's database. */
    public interface DatabaseFunction<T, U> {
        U apply(T database);
    }

    /** The wall clock that stamps the store's times. */
    public final Clock clock = System::currentTimeMillis;

    public final List<Object> contexts = new ArrayList<>();
    public final Map<String, Integer> dropped = new HashMap<>();

    /**
     * Always 0 here, where SQLiteEventStore deletes expired events and returns how many.
     */
    public int cleanUp() {
        return 0;
    }

    public Iterable<Object> activeContexts() { return contexts; }

    public void recordDropped(int count, DropRecord.Reason reason, String transport) {
        dropped.merge(transport, count, Integer::sum);
    }
}
