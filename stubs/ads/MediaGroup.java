// Stand-in for a track group of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// ads.MediaGroup): only a type here, since nothing reads it.
package ads;

public final class MediaGroup {
}
