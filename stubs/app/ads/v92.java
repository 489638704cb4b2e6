// Stand-in for the Dagger Factory interface as Google Mobile Ads shades it (the bundled code names it app.ads.v92).
package app.ads;

public interface v92 extends ba2 {
}
