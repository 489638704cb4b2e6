// Stand-in for ParsableByteArray of the ExoPlayer copy bundled with Google Mobile Ads: big-endian reads from data at
// position, each moving position past what it read; reset starts over.
package ads;

public final class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;

    /** Reads again from the start, over at least limit bytes (data grows when it is shorter). */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    /** A number coded as a UTF-8 sequence of one to seven bytes; a malformed sequence throws NumberFormatException. */
    public long readUtf8EncodedLong() {
        long value = data[position] & 0xFF;
        int length = 0;
        // The count of leading one bits in the first byte is the sequence's length (none means one byte).
        for (int bit = 7; bit >= 0; bit--) {
            if ((value & (1 << bit)) == 0) {
                if (bit < 6) {
                    value &= (1 << bit) - 1;
                    length = 7 - bit;
                } else if (bit == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int next = data[position + i];
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = value << 6 | (next & 0x3F);
        }
        position += length;
        return value;
    }
}
