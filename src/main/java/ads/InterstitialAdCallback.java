package ads;

import com.google.android.gms.ads.AdError;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Full-screen callback for InterstitialAdManager's ad. It clears the ad and runs the static
 * onDismissed.
 */
public final class InterstitialAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {



     /**
      * Clears the manager's ad so a later showAd calls its callback directly until a new load. It
      * then runs the stored onDismissed if one is set.
      */
     @Override
     public void onAdDismissedFullScreenContent() {

        this.manager.interstitialAd = null;
        // Read into a local so the null check and the call use the same value.
        Function0<Unit> onDismissed = InterstitialAdManager.onDismissed;
        if (onDismissed != null) {
           onDismissed.invoke();
        }

     }

     @Override
     public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show ends as a dismissed one, so the flow goes on without it.
        onAdDismissedFullScreenContent();
     }

     public InterstitialAdCallback(InterstitialAdManager manager) {
        super();
        this.manager = manager;
     }


     public final InterstitialAdManager manager;
}
