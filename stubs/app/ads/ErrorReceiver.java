// Stand-in for a Google Mobile Ads SDK internal ad-error listener (the bundled code names it app.ads.ErrorReceiver).
package app.ads;

public interface ErrorReceiver {
    void onError(adsclient.AdErrorInfo error);
}
