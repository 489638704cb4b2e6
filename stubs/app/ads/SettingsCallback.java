// Stand-in for Google Mobile Ads' internal settings callback of initialization (the bundled code names it
// app.ads.SettingsCallback): with the settings in hand and no mediation adapter bundled, MobileAds is marked ready and
// initialization completes; without them it fails.
package app.ads;

import com.google.common.util.concurrent.FutureCallback;

public final class SettingsCallback implements FutureCallback<Object> {
    public final AdsInitializer initializer;

    public SettingsCallback(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onSuccess(Object settingsJson) {
        synchronized (initializer) {
            int elapsed = (int) (core.AdServices.instance.clock.currentTimeMillis() - initializer.startTime);
            initializer.putAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", elapsed);
            initializer.initCompleted = true;
            initializer.initPromise.set(Boolean.TRUE);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        synchronized (initializer) {
            initializer.putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Internal Error.", 0);
            initializer.initPromise.set(Boolean.FALSE);
        }
    }
}
