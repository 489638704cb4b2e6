// Stand-in for the event dispatcher of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.EventDispatcher): its event code.
package ads;

public final class EventDispatcher {
    public static final int CODE = 0;

    private EventDispatcher() {
    }
}
