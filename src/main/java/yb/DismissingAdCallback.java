package yb;

import ads.AdError;
import functions.Function0;
import kotlin.Unit;

public final class DismissingAdCallback extends android.support.v4.media.a_2 {



     /**
      * Clears the loader's ad first. It then runs the dismissAction passed at load time, followed
      * by the static SplashAdLoader.onDismissed when that is set.
      */
     @Override
     public void l() {

        this.manager.interstitialAd = null;
         dismissAction.invoke();
        Function0<Unit> onDismissed = SplashAdLoader.onDismissed;
        if (onDismissed != null) {
           onDismissed.invoke();
        }

     }

     @Override
     public void n(AdError adError) {


     }

     public DismissingAdCallback(SplashAdLoader manager, Function0<Unit> dismissAction) {
        super();
        this.manager = manager;
        this.dismissAction = dismissAction;
     }


     public final SplashAdLoader manager;
     public final Function0<Unit> dismissAction;
}
