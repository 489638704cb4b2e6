// Stand-in for a Google Mobile Ads SDK internal payload consumer (the bundled code names it app.ads.PayloadTarget).
package app.ads;

public interface PayloadTarget {
    void accept(Payload payload);
}
