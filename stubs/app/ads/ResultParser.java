// Stand-in for a Google Mobile Ads SDK internal result parser (the bundled code names it app.ads.ResultParser), which
// ChainedFuture takes but does not keep.
package app.ads;

public interface ResultParser {
}
