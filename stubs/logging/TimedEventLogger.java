// Stands in for Firebase Crashlytics' BlockingAnalyticsEventLogger (an SDK internal, not served): the Crashlytics
// logger that Analytics echoes its events back to; nothing here logs through it, so an echo finds no one waiting.
package logging;

import android.os.Bundle;

import integration.AnalyticsEventSink;

import java.util.concurrent.TimeUnit;

public final class TimedEventLogger implements analytics.AnalyticsListener {
    public TimedEventLogger(AnalyticsEventSink sink, int timeout, TimeUnit unit) {
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
    }
}
