// Stand-in for Google Mobile Ads' internal flag store (the bundled code names it app.ads.FlagStore): the
// "google_ads_flags" preferences, set up once by SdkBridge.initialize; refresh reads the app's metadata flags.
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

public final class FlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean initialized;
    public volatile boolean initializing;
    public Context context;
    public Bundle metaData;
    public SharedPreferences prefs;

    /** Copies the flags set in the app's manifest metadata into the preferences. */
    public void refresh() {
        if (prefs == null || metaData == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String name : metaData.keySet()) {
            if (name.startsWith("com.google.android.gms.ads.flag.")) {
                Object value = metaData.get(name);
                String key = name.substring("com.google.android.gms.ads.flag.".length());
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                }
            }
        }
        editor.apply();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
