// Stand-in for a Google Mobile Ads SDK internal listener-dispatch interface (the bundled code names it
// app.ads.ListenerDispatch): acts on one listener.
package app.ads;

public interface ListenerDispatch {
    void dispatchTo(Object listener);
}
