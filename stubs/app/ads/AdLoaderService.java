// Stand-in for a Google Mobile Ads SDK internal ad loader service (the bundled code names it
// app.ads.AdLoaderService): keeps each loaded ad under its name and logs failures.
package app.ads;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class AdLoaderService {
    public final Map<String, format.LoadedAd> loaded = new HashMap<>();

    public static String describeError(base.LoadError error) {
        return error.code + ": " + error.message;
    }

    public synchronized void handleLoaded(String name, format.LoadedAd ad, String requestId) {
        loaded.put(name, ad);
    }

    public void reportFailure(String description, String requestId) {
        Log.w("Ads", "Ad load " + requestId + " failed: " + description);
    }
}
