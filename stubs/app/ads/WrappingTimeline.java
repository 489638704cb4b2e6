// Stand-in for the ForwardingTimeline of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it app.ads.WrappingTimeline): answers every query from the wrapped timeline.
package app.ads;

public abstract class WrappingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    protected WrappingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
