// Stands in for Firebase Crashlytics' CrashlyticsAnalyticsListener (an SDK internal, not served): holds the
// Crashlytics-origin receiver and the breadcrumb receiver that analytics messages go to.
package reporting;

public final class AnalyticsListener {
    public analytics.AnalyticsListener eventBridge;
    public analytics.AnalyticsListener timedLogger;
}
