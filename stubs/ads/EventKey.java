// Stand-in for a keyed event of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// ads.EventKey): the key the event is about.
package ads;

public final class EventKey {
    public final Object key;

    public EventKey(Object key) {
        this.key = key;
    }
}
