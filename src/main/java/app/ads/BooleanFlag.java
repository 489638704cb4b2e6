/*
 * Boolean feature flag that can be read from a Bundle, a JSON object or SharedPreferences and
 * written back to preferences; every read falls back to the default value when the key is absent.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends AdFlag {
    public BooleanFlag(int source, String key, Boolean defaultValue) {
        super(source, key, defaultValue);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // Bundle entries use the key behind a fixed prefix, while JSON and preferences use the
        // bare key, so a flag keyed "x" is looked up under different names depending on the
        // source.
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key)) ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(this.key))) : (Boolean) this.defaultValue;
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return Boolean.valueOf(json.optBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object fromPrefs(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putBoolean(this.key, ((Boolean) value).booleanValue());
    }
}
