// Stand-in for a Google Mobile Ads SDK internal ad-response listener (the bundled code names it
// app.ads.ResponseListener).
package app.ads;

public interface ResponseListener {
    void onEvent(AdEvent event);

    void onConfigChanged(ResponseContext context);
}
