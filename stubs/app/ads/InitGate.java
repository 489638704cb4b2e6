// Stand-in for Google Mobile Ads' internal initialization gate (the bundled code names it app.ads.InitGate): records
// that initialization has started.
package app.ads;

public final class InitGate {
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
