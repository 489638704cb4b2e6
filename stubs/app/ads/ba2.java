// Stand-in for the Dagger Provider interface as Google Mobile Ads shades it (the bundled code names it app.ads.ba2;
// b() is get()).
package app.ads;

public interface ba2 {
    Object b();
}
