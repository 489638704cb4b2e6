// Stand-in for a Google Mobile Ads SDK internal listener-dispatch interface (the bundled code names it
// app.ads.ClientEventDispatch): acts on one listener.
package app.ads;

public interface ClientEventDispatch {
    void dispatchTo(Object target);
}
