// Stand-in for the data source interface of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled
// code names it ads.Policy): only a type here, since nothing calls its members.
package ads;

public interface Policy {
}
