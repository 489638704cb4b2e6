// Stand-in for a Google Mobile Ads SDK internal load observer (the bundled code names it app.ads.LoadObserver), which
// RemoteServiceBridge keeps for its caller.
package app.ads;

public interface LoadObserver {
}
