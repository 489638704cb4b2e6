// Stand-in for a Google Mobile Ads SDK internal ad event (the bundled code names it app.ads.AdEvent): the payload the
// event carries.
package app.ads;

public final class AdEvent {
    public final Object payload;

    public AdEvent(Object payload) {
        this.payload = payload;
    }
}
