// Stands in for Firebase Crashlytics' BlockingAnalyticsEventLogger (an SDK internal, not served): logs an event and
// waits, up to the timeout, until Analytics echoes an app-exception ("_ae") event back to it.
package logging;

import android.os.Bundle;

import integration.AnalyticsEventSink;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimedEventLogger implements analytics.AnalyticsListener {
    private final AnalyticsEventSink sink;
    private final int timeout;
    private final TimeUnit unit;
    private final Object lock = new Object();
    private volatile CountDownLatch latch;

    public TimedEventLogger(AnalyticsEventSink sink, int timeout, TimeUnit unit) {
        this.sink = sink;
        this.timeout = timeout;
        this.unit = unit;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (lock) {
            latch = new CountDownLatch(1);
            sink.logEvent(name, params);
            try {
                latch.await(timeout, unit);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            latch = null;
        }
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        CountDownLatch waiting = latch;
        if (waiting != null && "_ae".equals(name)) {
            waiting.countDown();
        }
    }
}
