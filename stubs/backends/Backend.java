// Stands in for Google Datatransport's TransportBackend (an SDK internal, not served) as the bundled PostedCall names it:
// adds the backend's own metadata to an event before it is stored.
package backends;

import events.TransportEvent;

public interface Backend {
    TransportEvent decorate(TransportEvent event);
}
