// Stand-in for an interface of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// ads.ListenerHost): only a type here, since nothing calls its members.
package ads;

public interface ListenerHost {
}
