// Stand-in for Google Mobile Ads' internal initialization stages (the bundled code names it app.ads.InitStage).
package app.ads;

public enum InitStage {
    STARTED, COMPLETED, TIMED_OUT, FAILED
}
