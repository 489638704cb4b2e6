package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder for one interstitial (the gallery-apply ad unit), shown before the main screen's
 * actions. Obtain it through Companion.getInstance() so
 * that every caller shares the same loaded ad.
 */
public final class InterstitialAdManager {
         /**
          * Loads the gallery-apply ad unit. A successful load replaces any ad held before.
          */
         public final void loadInterstitialAd(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Log.e("SPlashInetrs", "loadInterstitialAd: Splash Ineterstatial call go-->");

        InterstitialAd.load(context, context.getString(R.string.galleryApplyBtnInterstatial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");

                // retryCount is static and never reset here. The first and second failures each
                // retry, and the third stops, so the process makes at most three attempts in
                // total. The log below still runs for every failure.
                if (++retryCount < 3) {
                    // Retries at once with the same context, with no delay between attempts.
                    loadInterstitialAd(context);
                }

                StringBuilder sb = new StringBuilder();
                sb.append("spalsh interstatial onAdFailedToLoad: -> + ");
                sb.append(ad.getMessage());
                sb.append(", error code -> ");
                sb.append(ad.getResponseInfo());
                Log.e("InterstatialAds", sb.toString());
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Keeping the ad lets showAd display it. InterstitialAdCallback later sets this field to
                // null, so each loaded ad is shown at most once.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(InterstitialAdManager.this));
                Log.e("InterstatialAds", "Splash interstatial AdLoaded____");
            }


        });
    }

    /**
     * Counts failures across every call for the whole process. Once it reaches 3, every later
     * failure only logs.
     */
    public static int retryCount = 0;

    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;

    /**
     * With no loaded ad, callback runs at once. Otherwise callback is stored in the static
     * onDismissed and runs from InterstitialAdCallback.
     */
    public final void showAd(Activity context, Function0<Unit> callback) {

        if (interstitialAd != null) {
            interstitialAd.show(context);
            // Stored for the dismissal callbacks, which read it when the shown ad closes.
            onDismissed = new InterstitialDismissAction(callback);
        } else {
            // With no ad, the callback runs synchronously on the caller's thread.
            callback.invoke();
        }
    }

    /**
     * Static, so it is shared across instances and replaced by each showAd call that shows an ad.
     */
    public static Function0<Unit> onDismissed;
    /**
     * Written only under the Companion lock. It is volatile for the unlocked first read.
     */
    public static volatile InterstitialAdManager instance;

    public static final InterstitialAdManager.Companion Companion = new InterstitialAdManager.Companion((DefaultConstructorMarker) null);

    /** The shared manager, for Kotlin callers: there the nested class Companion hides the field of that name. */
    public static InterstitialAdManager getInstance() {
        return Companion.getInstance();
    }


    public static final class Companion {

        /**
         * Double-checked locking. Because instance is volatile, a thread that reads it as non-null
         * sees a fully built manager.
         */
        public final InterstitialAdManager getInstance() {
            InterstitialAdManager result = InterstitialAdManager.instance;
            if (result == null) {
                synchronized (this) {
                    result = InterstitialAdManager.instance;
                    if (result == null) {
                        result = new InterstitialAdManager();
                        InterstitialAdManager.instance = result;
                    }
                }
            }

            return result;
        }

        /**
         * The marker only tells this constructor apart and is passed as null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
