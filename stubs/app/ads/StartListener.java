// Stand-in for a Google Mobile Ads SDK internal start listener of a remote load (the bundled code names it
// app.ads.StartListener).
package app.ads;

public final class StartListener {
    public final RemoteServiceBridge bridge;

    public StartListener(RemoteServiceBridge bridge) {
        this.bridge = bridge;
    }
}
