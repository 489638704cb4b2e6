// Stand-in for the load-event listener of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.DataListener).
package ads;

public interface DataListener {
    void onData(LoadData data, LoadInfo info);
}
