// Stand-in for Google Mobile Ads' internal initialization timeout (the bundled code names it app.ads.TimeoutTask;
// kind 2 is this one): when initialization has not completed in time, MobileAds is marked not ready with "Timeout."
// and the promise is settled with FALSE.
package app.ads;

public final class TimeoutTask implements Runnable {
    public final AdsInitializer initializer;
    public final int kind;

    public TimeoutTask(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (initializer) {
            if (initializer.initCompleted) {
                return;
            }
            int elapsed = (int) (core.AdServices.instance.clock.currentTimeMillis() - initializer.startTime);
            initializer.putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.", elapsed);
            initializer.eventLogger.logStage(InitStage.TIMED_OUT);
            initializer.initPromise.set(Boolean.FALSE);
        }
    }
}
