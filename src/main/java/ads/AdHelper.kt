package ads

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial of the given ad unit for a screen to show later: onAdLoaded gets the ad, onDismissed runs
 * when the shown ad is closed, onFailedToLoad when no ad can be loaded.
 */
class AdHelper private constructor() {
    /**
     * This only loads; the caller shows the ad it receives in onAdLoaded. The dismiss callback is
     * attached before the ad is handed over, so showing it at once still reports dismissal.
     */
    fun show(activity: Activity, adUnitId: String, onDismissed: Function0<*>, onFailedToLoad: Function0<*>, onAdLoaded: Function1<InterstitialAd, *>) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onDismissed.invoke()
                    }
                })
                onAdLoaded.invoke(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailedToLoad.invoke()
            }
        })
    }

    companion object {
        /**
         * Created eagerly; the private constructor keeps it the only instance.
         */
        private val instance = AdHelper()

        @JvmStatic
        fun getInstance(): AdHelper = instance
    }
}
