// Stand-in for a Google Mobile Ads SDK internal marker interface (the bundled code names it app.ads.AdAction);
// SdkBridge calls none of its members.
package app.ads;

public interface AdAction {
}
