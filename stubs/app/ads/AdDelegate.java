// Stand-in for a Google Mobile Ads SDK internal listener-dispatch interface (the bundled code names it
// app.ads.AdDelegate): hands an event to one listener.
package app.ads;

public interface AdDelegate {
    void accept(Object listener);
}
