// Stand-in for Google Mobile Ads' private log helper (the bundled code names it app.ads.AdLog): warnings go to
// logcat.
package app.ads;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
