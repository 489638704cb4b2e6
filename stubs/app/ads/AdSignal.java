// Stand-in for a Google Mobile Ads SDK internal signal type (the bundled code names it app.ads.AdSignal), which the
// bridge's default kinds accept and ignore.
package app.ads;

public interface AdSignal {
}
