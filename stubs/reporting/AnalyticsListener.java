// Stands in for Firebase Crashlytics' CrashlyticsAnalyticsListener (an SDK internal, not served): hands each
// analytics message to the Crashlytics-origin receiver or, for other origins, to the breadcrumb receiver.
package reporting;

import android.os.Bundle;

public final class AnalyticsListener {
    public analytics.AnalyticsListener eventBridge;
    public analytics.AnalyticsListener timedLogger;

    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        analytics.AnalyticsListener receiver = "clx".equals(params.getString("_o")) ? timedLogger : eventBridge;
        if (receiver != null) {
            receiver.onAnalyticsEvent(extras.getString("name"), params);
        }
    }
}
