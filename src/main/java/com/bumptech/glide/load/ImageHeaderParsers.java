/*
 * Asks an ordered list of image header parsers, one at a time, for an image's orientation or type,
 * and returns the first answer that is not unknown. Each parser reads the same input from its
 * beginning: a stream is marked once and reset after every parser, and a byte buffer is rewound. A
 * null input or an empty list gives the unknown value, and an exception from a parser propagates
 * after the reset has run.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParsers {
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // Each parser must be able to read the stream from its start
        if (!inputStream.markSupported()) {
            // The buffered wrapper, backed by the pool, gives mark and reset support, and all
            // later reads go through it.
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // The read limit is 5 MiB, so a parser may consume up to that many bytes and the stream
        // can still be reset to the start.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = ImageHeaderParser.UNKNOWN_ORIENTATION;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, pool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    break;
                }
            } finally {
                // Reset runs in finally, so after a break or an exception the stream is back at
                // the mark for the next parser or the caller.
                inputStream.reset();
            }
        }
        return orientation;
    }

    /**
     * Same scan as getOrientation, but it stops at the first type other than UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Each parser must be able to read the stream from its start
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The buffer is rewound to position zero before the next parser runs, whether the
                // type was found or the call threw.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
