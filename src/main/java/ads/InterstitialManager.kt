package ads

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

/**
 * Loads an interstitial and shows it over the screen as soon as it loads: onAdLoaded gets the ad, onDismissed runs
 * when it is closed, onFailedToLoad when no ad can be loaded.
 */
class InterstitialManager private constructor() {
    /**
     * Unlike AdHelper, this shows the ad itself right after onAdLoaded. When context is not an
     * Activity, the ad is loaded and handed over but not shown.
     */
    fun showAd(context: Context, onDismissed: () -> Unit, onFailedToLoad: () -> Unit, onAdLoaded: (InterstitialAd) -> Unit) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    // Only dismissal is reported. A failure to show calls none of these callbacks.
                    override fun onAdDismissedFullScreenContent() {
                        onDismissed()
                    }
                })
                onAdLoaded(ad)
                (context as? Activity)?.let { ad.show(it) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailedToLoad()
            }
        })
    }

    companion object {
        /**
         * Created eagerly; the private constructor keeps it the only instance.
         */
        private val instance = InterstitialManager()

        @JvmStatic
        fun getInstance(): InterstitialManager = instance
    }
}
