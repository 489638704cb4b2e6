// Stand-in for Timeline.Window of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.WindowInfo): the window's uid, and the uid of a timeline's only window.
package app.ads;

public final class WindowInfo {
    public static final Object SINGLE_WINDOW_UID = new Object();
    public Object uid;
}
