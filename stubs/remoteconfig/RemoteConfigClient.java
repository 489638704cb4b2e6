// Stands in for FirebaseRemoteConfig's internals (Firebase Remote Config, not served) as the bundled CallbackDispatcher
// names them: the cache of the fetched values, the cache of the activated ones, and the executor it works on.
package remoteconfig;

import configs.ConfigSnapshot;
import tasks.PendingTask;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class RemoteConfigClient {
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final Executor executor = Runnable::run;

    /** One stored set of config values. */
    public static final class ConfigCache {
        private ConfigSnapshot snapshot = new ConfigSnapshot(Collections.emptyMap());

        public PendingTask<ConfigSnapshot> get() {
            return PendingTask.forResult(snapshot);
        }

        public PendingTask<ConfigSnapshot> put(ConfigSnapshot snapshot) {
            this.snapshot = snapshot;
            return PendingTask.forResult(snapshot);
        }
    }
}
