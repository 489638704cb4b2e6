// Stands in for Firebase Remote Config's ConfigContainer (Firebase Remote Config, not served): one set of config
// values, as fetched or as activated, and the A/B-testing experiments that came with them (none here).
package configs;

import org.json.JSONArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigSnapshot {
    private final Map<String, String> values;
    public final JSONArray abtExperiments = new JSONArray();

    public ConfigSnapshot(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, String> getValues() {
        return values;
    }
}
