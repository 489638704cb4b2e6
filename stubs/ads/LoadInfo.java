// Stand-in for the media-load info of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.LoadInfo): the code of the load.
package ads;

public final class LoadInfo {
    public int code;
}
