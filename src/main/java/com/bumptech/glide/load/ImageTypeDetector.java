/*
 * Asks an ordered list of image header parsers, one after another, for an image's orientation or
 * its type, and returns the first definite answer. For streams, it ensures mark/reset is available
 * and rewinds after each parser, so every parser starts at the same byte. For ByteBuffers it
 * rewinds the buffer instead. A null input, or an empty parser list, yields -1 for orientation or
 * UNKNOWN for type.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageTypeDetector {

    /**
     * Returns the first orientation other than -1, or -1 if every parser answers -1. An exception
     * from a parser propagates, but only after the stream has been reset.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream is,
            List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }

        // Parsers depend on reset() to rewind. A stream without mark support is therefore wrapped
        // in a RecyclableBufferedInputStream backed by the ArrayPool, and from then on the wrapper
        // is read, not the caller's stream.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Read limit for the mark is 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past
        // this before reset may invalidate the mark.
        int length = 5 * 1024 * 1024;
        // Each parser reads from the mark; the stream is reset after every attempt.
        is.mark(length);
        int orientation = -1;

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int parsed = parser.getOrientation(is, arrayPool);
                if (parsed != -1) {
                    orientation = parsed;
                    break;
                }
            } finally {
                is.reset();
            }
        }

        return orientation;
    }

    /**
     * Uses the same mark-and-reset scheme as getOrientation. The type is checked after the finally
     * block, so the stream is already rewound when a non-UNKNOWN type is returned.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool byteArrayPool,
                        InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        int length = 5 * 1024 * 1024;
        is.mark(length);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * ByteBuffer counterpart that needs no mark, since the buffer is rewound between parsers. A
     * null buffer returns UNKNOWN without consulting any parser.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
                        List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(byteBuffer);
            } finally {
                // Rewind the buffer for the next parser.
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
