// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): events of an ad load. The stand-in's
// loads only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
