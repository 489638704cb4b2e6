// Stand-in for Timeline.Period of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.PeriodInfo): the period's uid.
package app.ads;

public final class PeriodInfo {
    public Object uid;
}
