// Stands in for Google Datatransport's SQLiteEventStore (an SDK internal, not served) as the bundled CallbackAdapter
// names it: telemetry is not kept here, so a clean-up finds no old events and removes none.
package store;

public final class EventStore {
    public int cleanUp() {
        return 0;
    }
}
