// Stands in for Google Datatransport's EventInternal (an SDK internal, not served) as the bundled PostedCall names it: one
// telemetry event and its metadata.
package events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final String name;
    public final Map<String, String> metadata;

    public TransportEvent(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }
}
