// Stands in for Google Datatransport's EventStoreConfig (an SDK internal, not served): the event store's default
// configuration, which the bundled code only reads.
package store;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();

    private EventStoreConfig() {
    }
}
