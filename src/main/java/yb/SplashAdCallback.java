package yb;

import ads.AdError;
import functions.Function0;
import kotlin.Unit;

public final class SplashAdCallback extends android.support.v4.media.a_2 {



     /**
      * Clears the manager's ad so a later showAd calls its callback directly until a new load. It
      * then runs the stored onDismissed if one is set.
      */
     @Override
     public void l() {

        this.manager.interstitialAd = null;
        Function0<Unit> onDismissed = SplashAdManager.onDismissed;
        if (onDismissed != null) {
           onDismissed.invoke();
        }

     }

     @Override
     public void n(AdError adError) {


     }

     public SplashAdCallback(SplashAdManager manager) {
        super();
        this.manager = manager;
     }


     public final SplashAdManager manager;
}
