// Stand-in for the HTTP data source factory of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled
// code names it ads.DefaultPolicyFactory): each call gives a new HTTP data source, which here has no members.
package ads;

public final class DefaultPolicyFactory implements PolicyFactory {
    @Override
    public Policy createPolicy() {
        return new Policy() {
        };
    }
}
