// Stand-in for the BouncyCastle PaddedBufferedBlockCipher as the bundled code reaches into it (it names it
// cipher.PaddedCipher and reads its buffer fields, which BouncyCastle keeps protected): a block cipher with a
// partial-block buffer and PKCS7 padding.
package cipher;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;

import java.util.Arrays;

public final class PaddedCipher {
    public final BlockCipher engine;
    public final BlockCipherPadding padding = new PKCS7Padding();
    public final byte[] buffer;
    public int bufferOffset;
    public boolean forEncryption;

    public PaddedCipher(BlockCipher engine) {
        this.engine = engine;
        this.buffer = new byte[engine.getBlockSize()];
    }

    public void reset() {
        Arrays.fill(buffer, (byte) 0);
        bufferOffset = 0;
        engine.reset();
    }

    /** The bytes an update of len bytes writes: whole blocks, less the last one, which stays buffered. */
    public int getUpdateOutputSize(int len) {
        int total = len + bufferOffset;
        int leftOver = total % buffer.length;
        if (leftOver == 0) {
            return Math.max(0, total - buffer.length);
        }
        return total - leftOver;
    }

    /** Pads and writes the last block when encrypting; strips the padding from it when decrypting. */
    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        int blockSize = engine.getBlockSize();
        int resultLen = 0;
        if (forEncryption) {
            if (bufferOffset == blockSize) {
                if (outOff + 2 * blockSize > out.length) {
                    reset();
                    throw new OutputLengthException("output buffer too short");
                }
                resultLen = engine.processBlock(buffer, 0, out, outOff);
                bufferOffset = 0;
            }
            padding.addPadding(buffer, bufferOffset);
            resultLen += engine.processBlock(buffer, 0, out, outOff + resultLen);
            reset();
            return resultLen;
        }
        if (bufferOffset != blockSize) {
            reset();
            throw new DataLengthException("last block incomplete in decryption");
        }
        try {
            resultLen = engine.processBlock(buffer, 0, buffer, 0);
            bufferOffset = 0;
            resultLen -= padding.padCount(buffer);
            System.arraycopy(buffer, 0, out, outOff, resultLen);
            return resultLen;
        } finally {
            reset();
        }
    }
}
