// Stand-in for a key-material type of the shaded Tink copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.KeyMaterial).
package app.ads;

public interface KeyMaterial {
}
