// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): events of a
// full-screen ad while it is shown. The stand-in shows no ad, so nothing calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
