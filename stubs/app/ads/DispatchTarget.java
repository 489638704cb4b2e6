// Stand-in for a Google Mobile Ads SDK internal listener interface (the bundled code names it app.ads.DispatchTarget),
// whose onEvent the bundled FirebaseAnalyticsHelper calls when it dispatches to it.
package app.ads;

public interface DispatchTarget {
    void onEvent();
}
