// Stand-in for Util of the ExoPlayer copy bundled with Google Mobile Ads: the device's SDK level and the CRC-8 table
// (polynomial 0x07, most significant bit first) that FLAC frame headers are checked with.
package ads;

import android.os.Build;

public final class ByteUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int[] CRC8_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC8_TABLE[i] = crc;
        }
    }

    private ByteUtils() {
    }
}
