// Stand-in for a Google Mobile Ads SDK internal payload observer interface (the bundled code names it
// app.ads.AdObserver).
package app.ads;

public interface AdObserver {
    void apply(PayloadTarget target);
}
