// Stand-in for Google Mobile Ads' internal flag type (the bundled code names it app.ads.AdFlag): a named flag with a
// default value, read from a bundle, JSON or the SDK's flag preferences.
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public class AdFlag {
    public final int source;
    public final String key;
    public final Object defaultValue;

    public AdFlag(int source, String key, Object defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object fromBundle(Bundle bundle) {
        String name = "com.google.android.gms.ads.flag.".concat(key);
        return bundle.containsKey(name) ? bundle.get(name) : defaultValue;
    }

    public Object fromJson(JSONObject json) {
        return json.has(key) ? json.opt(key) : defaultValue;
    }

    public Object fromPrefs(SharedPreferences prefs) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        return defaultValue instanceof Long ? Long.valueOf(prefs.getLong(key, 0L)) : Integer.valueOf(prefs.getInt(key, 0));
    }

    public void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putInt(key, (Integer) value);
        }
    }
}
