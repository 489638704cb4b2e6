// Stand-in for raw key material of the shaded Tink copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.RawKeyMaterial): a copy of the key bytes.
package app.ads;

public final class RawKeyMaterial implements KeyMaterial {
    public final byte[] bytes;

    public RawKeyMaterial(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
