// Stand-in for a Google Mobile Ads SDK internal callback interface (the bundled code names it app.ads.lb1): acts on
// one target.
package app.ads;

public interface lb1 {
    void e_4(Object target);
}
