// Stand-in for a Google Mobile Ads SDK internal ad event listener (the bundled code names it
// app.ads.AdEventListener).
package app.ads;

public interface AdEventListener {
    void onEventPayload(Object payload);

    void onEvent(AdEventInfo info);
}
