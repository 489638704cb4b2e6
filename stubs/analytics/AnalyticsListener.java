// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (the bundled code names it analytics.AnalyticsListener):
// receives each Firebase Analytics event.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void onAnalyticsEvent(String name, Bundle params);
}
