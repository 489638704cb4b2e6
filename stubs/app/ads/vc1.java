// Stand-in for ParsableByteArray of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names
// it app.ads.vc1): a byte buffer read from its start; d resets it to a limit, growing it when needed.
package app.ads;

public final class vc1 {
    public byte[] a = new byte[0];
    public int limit;
    public int position;

    public void d(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }
}
