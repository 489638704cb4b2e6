// Stands in for Google Datatransport's TransportContext (an SDK internal, not served) as the bundled PostedCall names it:
// which backend an event goes to.
package events;

public final class EventContext {
    private final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }

    public String backendName() {
        return backendName;
    }
}
