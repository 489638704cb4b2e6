package scope;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the known qualifiers and the scopes keyed by id; the root scope is registered on
 * construction.
 */
public final class ScopeRegistry {

        public final HashSet<df.a_2> registeredQualifiers = new HashSet<>();

        /**
         * Concurrent map, so scopes can be looked up and added from several threads.
         */
        public final Map<String, ff.a_2> scopesById = new ConcurrentHashMap<>();

        public static final df.b_2 ROOT_QUALIFIER = new df.b_2("_root_");


        /**
         * Always null.
         */
        public static final ScopeRegistry NO_SCOPE = null;

        public final ue.a_2 parentContext;

        public final ff.a_2 rootScope;


    public ScopeRegistry(ue.a_2 parentContext) {
        this.parentContext = parentContext;
        this.rootScope = new ff.a_2(
                ROOT_QUALIFIER,
                "_root_",
                true,
                parentContext);

        // Registers the root scope's qualifier and its id, so the root can be found the same way
        // as any later scope.
        this.registeredQualifiers.add(this.rootScope.a);
        this.scopesById.put(this.rootScope.b, this.rootScope);
    }
}
