// Stand-in for a Google Mobile Ads SDK internal options record (the bundled code names it app.ads.fd0): its one
// value.
package app.ads;

public final class fd0 {
    public final int value;

    public fd0(int value) {
        this.value = value;
    }
}
