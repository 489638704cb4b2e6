/*
 * Loads the splash interstitial ad unit into a single shared loader. A loaded ad is kept in
 * interstitialAd, gets a DismissingAdCallback built from the caller's onDismissed, and is handed
 * to onAdLoaded for the caller to show. Failed loads retry recursively with the same callbacks,
 * using a static counter. onFailedtoLoad fires only on the failure that ends retrying.
 * Companion.getInstance creates the one instance lazily.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader {
    public final void loadInterstitialAd(final Context context, final Function0<Unit> onDismissed,
                                         final Function0<Unit> onFailedtoLoad,
                                         final Function1<? super InterstitialAd, Unit> onAdLoaded) {

        // Each argument is reused unchanged by the recursive retry, so all four must be non-null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onDismissed, "onDismissed");
        Intrinsics.checkNotNullParameter(onFailedtoLoad, "onFailedtoLoad");
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");


        Log.e("SPlashInetrs", "loadInterstitialAd: Splash Ineterstatial call go-->");

        // Each call, including each retry, registers its own fresh load callback.
        InterstitialAd.load(context, context.getString(R.string.splash_interstatial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");

                // This static retryCount is separate from InterstitialAdManager's, allowing at most
                // three attempts per process. onFailedtoLoad runs only once no retry follows.
                boolean retrying = ++retryCount < 3;
                // Trace with retryCount at 0: the first failure makes it 1 and retries, the second
                // makes it 2 and retries, and the third makes it 3 and stops.
                if (retrying) {
                    loadInterstitialAd(context, onDismissed,onFailedtoLoad, onAdLoaded);

                }

                // Every failure is logged, including those that are followed by a retry.
                StringBuilder sb = new StringBuilder();
                sb.append("spalsh interstatial onAdFailedToLoad: -> + ");
                sb.append(ad.getMessage());
                sb.append(", error code -> ");
                sb.append(ad.getResponseInfo());
                Log.e("InterstatialAds", sb.toString());
                if (!retrying) {
                    onFailedtoLoad.invoke();
                }

            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The field lets DismissingAdCallback clear the ad once it is dismissed or fails
                // to show.
                interstitialAd = ad;

                // The callback is attached before onAdLoaded runs, so it is in place even if the
                // caller shows the ad at once.
                interstitialAd.setFullScreenContentCallback(new DismissingAdCallback(SplashAdLoader.this, onDismissed));
                Log.e("InterstatialAds", "Splash interstatial AdLoaded____");
                // The loader has no show method of its own, so the caller shows the ad it receives
                // here.
                onAdLoaded.invoke(ad);
            }


        });


    }

    /**
     * Shared by all loads and all instances, and never reset here.
     */
    public static int retryCount = 0;

    /**
     * Holds the ad from its load until the full-screen callback sets it back to null.
     */
    public InterstitialAd interstitialAd;


    /**
     * Run by DismissingAdCallback after the per-load dismiss action whenever it is non-null.
     */
    public static Function0<Unit> onDismissed;
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully constructed instance.
     */
    public static volatile SplashAdLoader instance;

    public static final SplashAdLoader.Companion Companion = new SplashAdLoader.Companion((DefaultConstructorMarker) null);


    public static final class Companion {

        /**
         * Double-checked locking: the lock is taken only while no instance exists, and the second
         * read inside it stops two threads from each creating one.
         */
        public final SplashAdLoader getInstance() {
            SplashAdLoader result = SplashAdLoader.instance;
            if (result == null) {
                synchronized (this) {
                    result = SplashAdLoader.instance;
                    if (result == null) {
                        result = new SplashAdLoader();
                        SplashAdLoader.instance = result;
                    }
                }
            }

            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
