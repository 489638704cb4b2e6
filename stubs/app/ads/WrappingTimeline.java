// Stand-in for the ForwardingTimeline of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it app.ads.WrappingTimeline): holds the wrapped timeline, which its subclass answers from.
package app.ads;

public abstract class WrappingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    protected WrappingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
