// Stand-in for Google Mobile Ads' internal crash reporter (the bundled code names it app.ads.CrashReporter): reports
// go to logcat instead of Google's servers.
package app.ads;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static CrashReporter forContext(Context context, VersionInfo versionInfo) {
        return new CrashReporter();
    }

    public void report(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
