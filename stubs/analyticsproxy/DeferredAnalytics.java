// Stands in for Firebase Crashlytics' AnalyticsDeferredProxy (Firebase, not served): holds the event logger that
// analytics events are handed to.
package analyticsproxy;

import analytics.AnalyticsListener;

public final class DeferredAnalytics {
    public AnalyticsListener eventLogger;

    public DeferredAnalytics(AnalyticsListener eventLogger) {
        this.eventLogger = eventLogger;
    }
}
