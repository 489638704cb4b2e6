// Stand-in for a keyed event listener of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.KeyedListener).
package ads;

public interface KeyedListener {
    void onEvent(Object key, int code);
}
