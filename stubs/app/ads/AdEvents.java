// Stand-in for Google Mobile Ads' internal ad event ids (the bundled code names it app.ads.AdEvents).
package app.ads;

public final class AdEvents {
    public static final int EVENT_ID = 12;

    private AdEvents() {
    }
}
