// Stand-in for ParsableBitArray of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code names it
// app.ads.ParsableBitArray): reads big-endian bit fields.
package app.ads;

public final class ParsableBitArray {
    private final byte[] data;
    private int bitPosition;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public boolean readBit() {
        boolean bit = (data[bitPosition >> 3] & (0x80 >> (bitPosition & 7))) != 0;
        bitPosition++;
        return bit;
    }

    public void skipBits(int numBits) {
        bitPosition += numBits;
    }
}
