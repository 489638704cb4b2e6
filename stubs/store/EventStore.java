// Stands in for Google Datatransport's SQLiteEventStore (an SDK internal, not served) as the bundled CallbackAdapter
// names it: telemetry is not kept here, so a clean-up finds no old events and removes none; the wall clock stamps its
// times.
package store;

public final class EventStore {
    /** Stands in for SQLiteEventStore.Function: work run on the store's database. */
    public interface DatabaseFunction<T, U> {
        U apply(T database);
    }

    /** The wall clock that stamps the store's times. */
    public final Clock clock = System::currentTimeMillis;

    public int cleanUp() {
        return 0;
    }
}
