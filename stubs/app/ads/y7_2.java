// Stand-in for a Google Mobile Ads SDK internal error record (the bundled code names it app.ads.y7_2): the error that
// an SdkException may be built from.
package app.ads;

public final class y7_2 {
}
