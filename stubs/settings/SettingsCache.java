// Stand-in for the Google services settings cache of Play services (the bundled code names it
// settings.SettingsCache): the provider's address and the process-wide cache of the values read from it.
package settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static final String[] prefixes = new String[0];
    public static HashMap<String, String> values;
    public static Object version;

    private SettingsCache() {
    }

    /** Caches the value only while the cache is still at the version it was read under. */
    public static void put(Object readVersion, String key, String value) {
        synchronized (SettingsCache.class) {
            if (readVersion == version) {
                values.put(key, value);
            }
        }
    }
}
