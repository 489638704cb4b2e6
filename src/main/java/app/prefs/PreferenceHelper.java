/*
 * Wraps the app's default SharedPreferences in one shared instance, created on the first
 * getInstance call, and stores int values with apply, which updates memory at once and writes to
 * disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    public static PreferenceHelper instance;
    public SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Later calls return the cached instance and ignore the context passed in.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new PreferenceHelper(context);
        return instance;
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

}
