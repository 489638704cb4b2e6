// Stand-in for the track-selection parameters of the shaded ExoPlayer copy bundled with Google Mobile Ads (the
// bundled code names it ads.SelectionParams): only a type here, since nothing reads it.
package ads;

public final class SelectionParams {
}
