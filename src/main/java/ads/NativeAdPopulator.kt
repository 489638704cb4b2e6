/*
 * Takes a native ad handed over by the Google Mobile Ads SDK, stores it in a holder shared with
 * the caller, and shows it in the given container. It inflates a NativeAdView from the given
 * layout, binds the ad's headline, body, icon, call to action and media to that layout's views,
 * then replaces the container's contents with it. A new ad destroys the one already in the holder.
 * If the activity is already destroyed, the new ad is destroyed instead and nothing is shown.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import kotlin.jvm.internal.Ref

class NativeAdPopulator(
    val activity: Activity,
    val adHolder: Ref.ObjectRef<NativeAd?>,
    val layoutResId: Int,
    val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // An ad that arrives after the activity is gone is released at once, so it is never kept
        // or attached to a dead window.
        if (activity.isDestroyed) {
            nativeAd.destroy()
            return
        } else {
            // The old ad is destroyed before it is replaced, so the holder keeps only one live ad;
            // on the first load the holder is null and nothing is destroyed.
            adHolder.element?.destroy()
            adHolder.element = nativeAd
        }
        val inflater = activity.layoutInflater
        // With a null parent, the root's layout params are not applied until the view is added to
        // the container below.
        val adView = inflater.inflate(layoutResId, null) as NativeAdView
        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView?>(R.id.ad_media)
        // Set other ad assets.
        adView.headlineView =
            adView.findViewById<TextView?>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<TextView?>(R.id.ad_body)
        adView.callToActionView =
            adView.findViewById<View?>(R.id.ad_call_to_action)
        adView.iconView =
            adView.findViewById<ImageView?>(R.id.ad_app_icon)
        val ratingBar: RatingBar? = adView.findViewById<RatingBar?>(R.id.rating_bar)
        (adView.headlineView as TextView).setText(nativeAd.headline)
        nativeAd.starRating
        // this code is to bind mediacontent with ui in native ad
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)
        adView.mediaView?.setOnHierarchyChangeListener(HierarchyListener())
        // INVISIBLE keeps the missing body's space in the layout, unlike GONE, so the other views
        // do not shift.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).setText(nativeAd.body)
        }

        // The ad's icon, when it has one.
        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // The layout's call-to-action view must be a TextView or a subclass such as Button, or the
        // cast below throws.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).setText(nativeAd.callToAction)
        }

        // Without an icon, show the media content instead.
        if (icon == null) {
            // With no icon, the media view is made visible explicitly; with one, the icon binding
            // from above is applied again.
            adView.iconView?.visibility = View.INVISIBLE
            adView.mediaView?.setMediaContent(nativeAd.mediaContent)
            adView.mediaView?.visibility = View.VISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        // Setting the ad on the view lets the SDK track impressions and clicks on the asset views
        // registered above, so those must be set before this call.
        adView.nativeAd = nativeAd
        // Clearing the container first means it holds only the newest ad view, even after repeated
        // loads.
        container.removeAllViews()
        container.addView(adView)

    }

}
