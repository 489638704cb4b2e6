// Stand-in for a Google Mobile Ads SDK internal interface (the bundled code names it app.ads.vd0).
package app.ads;

public interface vd0 {
    adsclient.ClientComponent a_8();
}
