// Stands in for Firebase components' LazySet (package-private in firebase-components): values are queued as providers
// until the set is resolved, then added as values.
package components;

import java.util.HashSet;
import java.util.Set;

/**
 * Only fields here.
 */
public final class DeferredSet {
    public volatile Set<Object> resolved;
    public final Set<Object> pending = new HashSet<>();
}
