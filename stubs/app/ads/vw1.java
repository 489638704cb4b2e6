// Stand-in for a Google Mobile Ads SDK internal marker interface (the bundled code names it app.ads.vw1); the
// bundled code calls none of its members.
package app.ads;

public interface vw1 {
}
