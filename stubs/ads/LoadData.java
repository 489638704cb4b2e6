// Stand-in for the load-event data of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.LoadData): only a type here, since nothing reads it.
package ads;

public final class LoadData {
}
