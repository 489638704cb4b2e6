// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (the bundled AppCallbacks implements it; the decompiled
// code called it EventLogger, a name the billing stand-in already holds).
package app.ads;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
