// Stand-in for a Google Mobile Ads SDK internal banner-load operation interface (the bundled code names it
// app.ads.AdOperation).
package app.ads;

public interface AdOperation {
    async.ResultFuture createBannerAd();
}
