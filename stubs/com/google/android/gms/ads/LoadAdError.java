// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): why an ad failed to load.
// The stand-in's loads all fail with one of these, with no response info since no server answered.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // The cause is dropped here.
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
