/*
 * Keeps one app-open ad loaded and shows it when the app as a whole comes back to the foreground.
 * The constructor registers the instance for per-activity callbacks, which keep currentActivity on
 * the latest started or resumed activity. It also registers as a process-lifecycle observer and
 * starts the first load. On each process start, onStart waits half a second and then shows the
 * cached ad over currentActivity, unless that activity is the ad's own screen or the splash
 * screen, or the user has purchased. If no fresh ad is cached, it requests one instead.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.adsutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SplashActivity;

import ads.AppOpenContentCallback;

import app.pdf.utils.PdfUiHelper;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";

    public final Application application;
    /**
     * Last loaded ad, null until the first successful load; isAdAvailable also checks its age
     * through loadTime.
     */
    public AppOpenAd appOpenAd = null;


    /**
     * Static, so it is shared by every instance; while true, onStart does not show an ad and falls
     * through to loadAd.
     */
    public static boolean isShowingAd = false;
    /**
     * Set on every start and resume, but cleared when any activity is destroyed, even one that is
     * not current; while null, onStart shows nothing.
     */
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;


    public AppOpenManager(Application application) {
        this.application = application;

        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Starting the fetch at construction gives the ad time to load before the first return to
        // the foreground.
        loadAd();
    }


    public void loadAd() {
        try {
            // Returning early keeps a fresh cached ad rather than replacing it with a new request.
            if (isAdAvailable()) {
                return;
            }
            Log.e(LOG_TAG, "fetchAd: Send Load Request");

            // A new callback is made on each request; on success it stores the ad and stamps
            // loadTime, which starts the freshness window, while a failure only logs and leaves
            // any older ad in place.
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {

                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            Log.e(LOG_TAG, "onAdLoaded: ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.e(LOG_TAG, "onAdFailedToLoad: ");
                        }

                    };
            AdRequest request = new AdRequest.Builder().build();
            // The load is asynchronous: the result arrives later through loadCallback, in
            // portrait, for the ad unit id read from string resources.
            AppOpenAd.load(
                    application, application.getResources().getString(R.string.app_open_id), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            // Any exception while building or sending the request is printed, and the manager
            // carries on with no ad.
            e.printStackTrace();
        }
    }


    /**
     * For example, 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded 3 h 59 min ago counts as
     * available, one loaded 4 h ago does not.
     */
    public boolean isAdAvailable() {
        // a loaded ad is only used within four hours of loading
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }


    
    /**
     * Milliseconds since the epoch of the last successful load; 0 until then.
     */
    public long loadTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // don't care
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // don't care
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // don't care
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // don't care
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, so a later start or resume must set it again.
        this.currentActivity = null;
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts, not for each
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        try {
            // The check runs 500 ms later on the main thread, so it reads currentActivity as it
            // stands after that delay.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {


                            if (currentActivity != null) {
                                boolean shouldShowAd = true;

                                // AdActivity is the ads library's full-screen screen, so no ad is
                                // shown over an ad.
                                if (currentActivity instanceof AdActivity) {

                                    shouldShowAd = false;
                                }

                                if (currentActivity instanceof SplashActivity) {

                                    shouldShowAd = false;
                                }

                                // The purchase check is only made while an ad would still be
                                // shown.
                                if (shouldShowAd && PdfUiHelper.isPurchased(currentActivity)) {

                                    shouldShowAd = false;
                                }

                                if (shouldShowAd) {
                                    try {
                                        // When this is false because an ad is already showing,
                                        // loadAd sends no request if the cached ad is still fresh.
                                        if (!isShowingAd && isAdAvailable()) {
                                            Log.e(LOG_TAG, "Will show ad.");

                                            AppOpenContentCallback contentCallback =
                                                    new AppOpenContentCallback(AppOpenManager.this);

                                            // The callback is attached before show so that the
                                            // ad's full-screen events reach this manager.
                                            appOpenAd.setFullScreenContentCallback(contentCallback);
                                            appOpenAd.show(currentActivity);

                                        } else {
                                            Log.e(LOG_TAG, "Can not show ad.");

                                            loadAd();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }, 500
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(LOG_TAG, "onStart");

    }
}
