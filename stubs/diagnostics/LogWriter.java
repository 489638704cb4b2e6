// Stands in for Firebase Crashlytics' Logger (an SDK internal, not served): logs under the FirebaseCrashlytics tag,
// debug messages only when that level is enabled for the tag.
package diagnostics;

import android.util.Log;

public final class LogWriter {
    public static final LogWriter DEFAULT = new LogWriter("FirebaseCrashlytics");

    private final String tag;

    private LogWriter(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, null);
        }
    }
}
