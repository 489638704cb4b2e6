// Stands in for Firebase Crashlytics' AnalyticsDeferredProxy (Firebase, not served): holds the event logger that
// analytics events are handed to, the breadcrumb source (the disabled one until analytics arrives) and the sinks
// registered meanwhile.
package analyticsproxy;

import analytics.AnalyticsListener;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.BreadcrumbSink;
import breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAnalytics {
    public AnalyticsListener eventLogger;
    public BreadcrumbProvider source = new DisabledBreadcrumbSource();
    public final List<BreadcrumbSink> pendingListeners = new ArrayList<>();

    public DeferredAnalytics(AnalyticsListener eventLogger) {
        this.eventLogger = eventLogger;
    }
}
