/*
 * Full-screen callback for the splash interstitial. On dismissal, or on failure to show, it clears
 * the loader's stored ad and then runs the per-load dismiss action and the static
 * SplashAdLoader.onDismissed, in that order.
 */
package ads;

import com.google.android.gms.ads.AdError;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissingAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {



     @Override
     public void onAdDismissedFullScreenContent() {

        // Clearing the ad first means that a dismissed ad is never offered again through the
        // loader.
        this.manager.interstitialAd = null;
         // This is the onDismissed passed to SplashAdLoader.loadInterstitialAd for this ad.
         dismissAction.invoke();
        Function0<Unit> onDismissed = SplashAdLoader.onDismissed;
        if (onDismissed != null) {
           onDismissed.invoke();
        }

     }

     @Override
     public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show ends as a dismissed one, so the flow goes on without it.
        onAdDismissedFullScreenContent();
     }

     public DismissingAdCallback(SplashAdLoader manager, Function0<Unit> dismissAction) {
        super();
        this.manager = manager;
        this.dismissAction = dismissAction;
     }


     public final SplashAdLoader manager;
     public final Function0<Unit> dismissAction;
}
