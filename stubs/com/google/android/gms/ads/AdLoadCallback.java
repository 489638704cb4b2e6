// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads): the base of the load
// callbacks. The stand-in's loads only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
