// Stands in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (an SDK internal, not served): logs an
// event to Firebase Analytics under the Crashlytics ("clx") origin.
package integration;

import android.os.Bundle;

import connector.AnalyticsHub;

public final class AnalyticsEventSink {
    private final AnalyticsHub analytics;

    public AnalyticsEventSink(AnalyticsHub analytics) {
        this.analytics = analytics;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent("clx", name, params);
    }
}
