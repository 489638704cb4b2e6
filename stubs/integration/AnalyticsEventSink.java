// Stands in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (an SDK internal, not served): the logger
// of events under the Crashlytics ("clx") origin, made over the Analytics connector; nothing logs through it here.
package integration;

import connector.AnalyticsHub;

public final class AnalyticsEventSink {
    public AnalyticsEventSink(AnalyticsHub analytics) {
    }
}
