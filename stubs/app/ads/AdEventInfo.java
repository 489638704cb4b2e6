// Stand-in for a Google Mobile Ads SDK internal ad event record (the bundled code names it app.ads.AdEventInfo).
package app.ads;

public final class AdEventInfo {
}
