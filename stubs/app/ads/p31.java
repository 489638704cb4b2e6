// Stand-in for a Google Mobile Ads SDK internal target interface (the bundled code names it app.ads.p31), whose L()
// the bundled FirebaseAnalyticsHelper calls.
package app.ads;

public interface p31 {
    void L();
}
