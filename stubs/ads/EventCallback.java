// Stand-in for the listener-event interface of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled
// code names it ads.EventCallback): an event that is invoked on each listener.
package ads;

public interface EventCallback {
    void accept(Object listener);
}
