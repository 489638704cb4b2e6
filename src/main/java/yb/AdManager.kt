package yb

import android.app.Activity

import app.pdf.utils.PdfUiHelper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

/**
 * Shows an interstitial before an action for users who have not paid; the action runs when the ad
 * is closed, or at once when no ad can be loaded.
 */
class AdManager private constructor() {
    fun showAd(activity: Activity, onDone: Function0<*>) {
        if (PdfUiHelper.isPurchased(activity)) {
            onDone.invoke()
            return
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onDone.invoke()
                        }
                    })
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    onDone.invoke()
                }
            })
    }

    /**
     * Loads the interstitial of adUnitId and hands it to onLoaded for its caller to show; onDismiss runs
     * when that ad is closed, onFail when none loads.
     */
    fun showInterstitial(activity: Activity, adUnitId: String, onDismiss: Function0<*>, onFail: Function0<*>,
                         onLoaded: Function1<InterstitialAd, *>) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onDismiss.invoke()
                    }
                })
                onLoaded.invoke(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFail.invoke()
            }
        })
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
