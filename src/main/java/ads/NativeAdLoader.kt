package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

import kotlin.jvm.internal.Ref

/**
 * Loads a native ad of the ad unit into adFrame, laid out from layoutResId, while the shimmer stands in for it. When
 * no ad loads, the shimmer and the ad view are hidden and the screen goes on without it.
 */
object NativeAdLoader {
    /**
     * Each call builds a new loader with a fresh ad holder, so ads from separate calls never
     * destroy each other.
     */
    @JvmStatic
    fun loadNativeAd(activity: Activity, layoutResId: Int, adFrame: FrameLayout, adUnitId: String, shimmer: View, nativeAdView: View) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdPopulator(activity, Ref.ObjectRef<NativeAd?>(), layoutResId, adFrame))
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    shimmer.visibility = View.GONE
                    nativeAdView.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    shimmer.visibility = View.GONE
                    // INVISIBLE keeps the ad view's space in the layout, while the shimmer is
                    // removed with GONE.
                    nativeAdView.visibility = View.INVISIBLE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
