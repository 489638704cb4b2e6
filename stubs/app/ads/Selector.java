// Stand-in for a Google Mobile Ads SDK internal selector (the bundled code names it app.ads.Selector): the kind it
// was made for.
package app.ads;

public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
