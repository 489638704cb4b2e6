// Stand-in for a Google Mobile Ads SDK internal request listener of a remote load (the bundled code names it
// app.ads.RequestListener): a failed load is logged.
package app.ads;

public final class RequestListener {
    public final RemoteServiceBridge bridge;

    public RequestListener(RemoteServiceBridge bridge) {
        this.bridge = bridge;
    }

    public void onFailure(base.LoadError error) {
        AdLog.warn("Ad failed to load: " + AdLoaderService.describeError(error), null);
    }
}
