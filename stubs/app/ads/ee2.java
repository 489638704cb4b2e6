// Stand-in for a Google Mobile Ads SDK internal marker interface (the bundled code names it app.ads.ee2); the
// bundled code calls none of its members.
package app.ads;

public interface ee2 {
}
