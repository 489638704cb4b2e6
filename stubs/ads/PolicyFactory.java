// Stand-in for the data source factory interface of the shaded ExoPlayer copy bundled with Google Mobile Ads (the
// bundled code names it ads.PolicyFactory).
package ads;

public interface PolicyFactory {
    Policy createPolicy();
}
