// Stand-in for ParsableBitArray of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names
// it app.ads.kc1): reads big-endian bit fields; c reads n bits, l one bit, j skips n bits.
package app.ads;

public final class kc1 {
    private final byte[] data;
    private int bitPosition;

    public kc1(byte[] data) {
        this.data = data;
    }

    public int c(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (l() ? 1 : 0);
        }
        return value;
    }

    public boolean l() {
        boolean bit = (data[bitPosition >> 3] & (0x80 >> (bitPosition & 7))) != 0;
        bitPosition++;
        return bit;
    }

    public void j(int numBits) {
        bitPosition += numBits;
    }
}
