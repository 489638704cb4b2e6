// Stands in for CameraX's Config / OptionsBundle (androidx.camera.core.impl, a device) as the bundled n0_2 names it:
// a use case's options by key, here the target name, with a default for a missing one.
package options;

import java.util.HashMap;
import java.util.Map;

public final class OptionsBundle {
    public static final String KEY = "camerax.core.target.name";

    private final Map<String, String> options = new HashMap<>();

    public String retrieve(String key, String valueIfMissing) {
        String value = options.get(key);
        return value != null ? value : valueIfMissing;
    }
}
