/*
 * Holds a Koin context's scopes. Construction creates a root scope whose qualifier and id are both
 * "_root_", then records its qualifier in registeredQualifiers and the scope in scopesById under
 * its id. scopesById is a ConcurrentHashMap, while registeredQualifiers is a plain HashSet.
 */
package scope;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {

        public final HashSet<Qualifier> registeredQualifiers = new HashSet<>();

        public final Map<String, Scope> scopesById = new ConcurrentHashMap<>();

        public static final StringQualifier ROOT_QUALIFIER = new StringQualifier("_root_");


        public static final ScopeRegistry NO_SCOPE = null;

        public final Koin parentContext;

        public final Scope rootScope;


    public ScopeRegistry(Koin parentContext) {
        this.parentContext = parentContext;
        this.rootScope = new Scope(
                ROOT_QUALIFIER,
                "_root_",
                true,
                parentContext);

        this.registeredQualifiers.add(this.rootScope.getScopeQualifier());
        this.scopesById.put(this.rootScope.getId(), this.rootScope);
    }
}
