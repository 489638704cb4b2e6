// Stand-in for a Google Mobile Ads SDK internal initialization task interface (the bundled code names it
// app.ads.AdHandler).
package app.ads;

public interface AdHandler {
    Object initialize();
}
