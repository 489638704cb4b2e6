package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.adsutils.AppOpenManager;

/**
 * Full-screen callback for AppOpenManager's app open ad, tracking the shared isShowingAd flag.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {


     /**
      * Sets the shared flag while the ad is on screen, so AppOpenManager shows no second ad over it.
      */
     @Override
     public void onAdShowedFullScreenContent() {

        AppOpenManager.isShowingAd = true;

     }

     /**
      * An app open ad is shown once: it is dropped, the flag is cleared and a new ad is requested
      * for the next return to the foreground.
      */
     @Override
     public void onAdDismissedFullScreenContent() {

        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The held ad is cleared before this request starts, so the manager waits on the new load.
        this.manager.loadAd();

     }

     public AppOpenContentCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
     }


     public final AppOpenManager manager;
}
