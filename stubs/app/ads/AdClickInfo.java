// Stand-in for a Google Mobile Ads SDK internal record of an ad click (the bundled code names it app.ads.AdClickInfo).
package app.ads;

public final class AdClickInfo {
}
