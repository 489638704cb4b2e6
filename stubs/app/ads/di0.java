// Stand-in for a Google Mobile Ads SDK internal callback interface (the bundled code names it app.ads.di0): acts on
// one target.
package app.ads;

public interface di0 {
    void e_4(Object target);
}
