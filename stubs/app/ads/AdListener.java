// Stand-in for a Google Mobile Ads SDK internal key-material source interface of its shaded Tink copy (the bundled
// code names it app.ads.AdListener; not the public com.google.android.gms.ads.AdListener).
package app.ads;

public interface AdListener {
    KeyMaterial toKeyMaterial();
}
