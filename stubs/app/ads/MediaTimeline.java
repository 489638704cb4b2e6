// Stand-in for the Timeline of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.MediaTimeline): the windows and periods of a media source.
package app.ads;

public abstract class MediaTimeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract Object getUidOfPeriod(int periodIndex);
}
