// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads): loads native ads for one ad unit. The
// stand-in loads none: every load reports a failure to the ad listener, later, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // 3 is the SDK's "no fill" error code.
        new Handler(Looper.getMainLooper()).post(() -> this.adListener.onAdFailedToLoad(
                new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public static class Builder {
        private AdListener adListener = new AdListener() {
        };

        /**
         * Context and ad unit id are ignored here; the SDK's builder loads from that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Where loaded native ads would go; no ad loads here. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this.adListener);
        }
    }
}
