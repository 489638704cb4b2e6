// Stand-in for a Google Mobile Ads SDK internal options record (the bundled code names it app.ads.SdkOptions): its
// one value.
package app.ads;

public final class SdkOptions {
    public final int value;

    public SdkOptions(int value) {
        this.value = value;
    }
}
