// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): the request passed to a
// load. The app builds it empty, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
