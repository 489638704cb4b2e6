// Stands in for FirebaseRemoteConfig's internals (Firebase Remote Config, not served) as the bundled CallbackDispatcher
// and HandlerDispatcher name them: the cache of the fetched values, the cache of the activated ones, the executor it works on, and
// the A/B-testing updater (none unless one is set) with the parsing of the experiments it is given.
package remoteconfig;

import android.content.Context;

import configs.ConfigSnapshot;
import configstore.ConfigFileStorage;
import experiments.ExperimentException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import tasks.PendingTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigClient {
    public final ConfigCache fetchedCache;
    public final ConfigCache activatedCache;
    public final Executor executor = Runnable::run;
    public ExperimentUpdater experimentUpdater;

    public RemoteConfigClient(Context context) {
        fetchedCache = new ConfigCache(new ConfigFileStorage(context, "frc_firebase_fetch.json"));
        activatedCache = new ConfigCache(new ConfigFileStorage(context, "frc_firebase_activate.json"));
    }

    /** Stands in for FirebaseABTesting: takes the running experiments. */
    public interface ExperimentUpdater {
        void updateExperiments(List<Map<String, String>> experiments) throws ExperimentException;
    }

    /** Each experiment object becomes a map of its keys to their string values. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /** One stored set of config values. */
    public static final class ConfigCache {
        public PendingTask<ConfigSnapshot> cachedResult = PendingTask.forResult(new ConfigSnapshot(Collections.emptyMap()));
        public final ConfigFileStorage storage;

        public ConfigCache(ConfigFileStorage storage) {
            this.storage = storage;
        }

        public synchronized PendingTask<ConfigSnapshot> get() {
            return cachedResult;
        }

        /**
         * Only swaps the in-memory result. Remote Config's cache client writes the file store
         * first, but this stub never writes or reads storage.
         */
        public synchronized PendingTask<ConfigSnapshot> put(ConfigSnapshot snapshot) {
            cachedResult = PendingTask.forResult(snapshot);
            return cachedResult;
        }
    }
}
