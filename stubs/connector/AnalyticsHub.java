// Stands in for Firebase Analytics' AnalyticsConnector (Firebase, not served) as the bundled Crashlytics code names it:
// takes a listener for one event origin (null when refused).
package connector;

import reporting.AnalyticsListener;

public interface AnalyticsHub {
    /** Stands in for AnalyticsConnector.AnalyticsConnectorHandle: the listener's registration. */
    interface Registration {
    }

    Registration registerListener(String origin, AnalyticsListener listener);
}
