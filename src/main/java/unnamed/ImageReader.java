/*
 * Puts three image sources, a ByteBuffer, a LimitedInputStream and a ParcelFileDescriptor, behind
 * one interface that reads orientation, detects the image type and decodes a Bitmap. Each
 * implementation rewinds or resets its source before each read, so the methods can be called in
 * any order and more than once. Where the parser loop is written out here, parsers are tried in
 * list order and the first answer other than -1 or UNKNOWN wins. stopGrowingBuffers does work only
 * for the stream source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageReader {
    int getImageOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /**
     * Limits how much more a reader may buffer; the buffer and file-descriptor readers have
     * nothing to limit.
     */
    void stopGrowingBuffers();

    ImageHeaderParser.ImageType getImageType() throws IOException;

    final class ByteBufferImageReader implements ImageReader {

        public final ByteBuffer byteBuffer;
        public final List<ImageHeaderParser> parsers;
        public final ByteArrayPool pool;

        public ByteBufferImageReader(ByteArrayPool pool, ByteBuffer byteBuffer, List<ImageHeaderParser> parsers) {
            this.byteBuffer = byteBuffer;
            this.parsers = parsers;
            this.pool = pool;
        }

        @Override
        public int getImageOrientation() throws IOException {

            // If the rewind yields null, the reader reports -1 (no orientation) without asking any
            // parser.
            final ByteBuffer byteBuffer = IoUtils.rewind(this.byteBuffer);
            if (byteBuffer == null) {
                return -1;
            }

            List<ImageHeaderParser> parsers = this.parsers;
            final int N = parsers.size();
            for (int i = 0; i < N; i++) {
                ImageHeaderParser parser = parsers.get(i);
                int result = -1;
                try {
                    result = parser.getOrientation(byteBuffer, pool);
                } finally {
                    // The rewind is in finally, so the next parser and any later call start from
                    // the beginning even if a parser throws or reads partway.
                    IoUtils.rewind(byteBuffer);
                }
                // -1 means the parser could not tell. With parsers [A returns -1, B returns 6],
                // the result is 6 and no later parser is asked.
                if (result != -1) {
                    return result;
                }
            }

            return -1;
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            ByteBuffer buffer = IoUtils.rewind(byteBuffer);
            // Wraps the rewound buffer as an InputStream for BitmapFactory; options such as
            // inJustDecodeBounds pass through unchanged.
            return BitmapFactory.decodeStream(new IoUtils.ByteBufferInputStream(buffer), null, options);
        }

        @Override
        public void stopGrowingBuffers() {

        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            ByteBuffer buffer = IoUtils.rewind(byteBuffer);
            return ImageHeaderParserUtils.getType(parsers, buffer);
        }
    }

    final class StreamImageReader implements ImageReader {

        public final InputStreamRewinder rewinder;
        public final ByteArrayPool pool;
        public final List<ImageHeaderParser> parsers;

        /**
         * The pool and parser list are null-checked and throw NullPointerException; the input
         * stream itself is not checked here.
         */
        public StreamImageReader(ByteArrayPool byteArrayPool, LimitedInputStream is, List<ImageHeaderParser> parsers) {
            if (byteArrayPool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.pool = byteArrayPool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = parsers;
            rewinder = new InputStreamRewinder(is, byteArrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            final RecyclableInputStream is = rewinder.a;
            // The reset puts the stream back to its marked position before each read, so
            // orientation, type and decode each see the same starting bytes.
            is.reset();
            return ImageHeaderParserUtils.a(pool, is, parsers);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            final RecyclableInputStream is = rewinder.a;
            is.reset();
            return BitmapFactory.decodeStream(is, null, options);
        }

        @Override
        public void stopGrowingBuffers() {
            final RecyclableInputStream is = rewinder.a;
            // Caps the mark limit at the current buffer size.
            synchronized (is) {
                is.markLimit = is.buf.length;
            }
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            final RecyclableInputStream is = rewinder.a;
            is.reset();
            return ImageHeaderParserUtils.b(pool, is, parsers);
        }
    }

    final class FileDescriptorImageReader implements ImageReader {

        public final ParcelFileDescriptorRewinder rewinder;
        public final ByteArrayPool pool;
        public final List<ImageHeaderParser> parsers;

        /**
         * The argument order differs from the stream reader: descriptor first and pool last. The
         * pool and parsers are null-checked; the descriptor is not.
         */
        public FileDescriptorImageReader(ParcelFileDescriptor fileDescriptor, List<ImageHeaderParser> parsers, ByteArrayPool pool) {
            if (pool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.pool = pool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = parsers;
            rewinder = new ParcelFileDescriptorRewinder(fileDescriptor);
        }

        @Override
        public int getImageOrientation() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            final ByteArrayPool byteArrayPool = this.pool;
            List<ImageHeaderParser> parsers = this.parsers;

            final int N = parsers.size();
            for (int i = 0; i < N; i++) {
                ImageHeaderParser parser = parsers.get(i);
                int result = -1;
                RecyclableInputStream rewoundIs = null;
                try {
                    // Each parser gets a new RecyclableInputStream over the rewound descriptor, so
                    // one parser's buffered bytes never leak into the next.
                    rewoundIs = new RecyclableInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    result = parser.getOrientation(rewoundIs, byteArrayPool);
                } finally {
                    // The stream is released and the descriptor rewound even when a parser throws,
                    // which leaves the descriptor at the start for the next parser or a decode.
                    if (rewoundIs != null) {
                        rewoundIs.release();
                    }
                    rewinder.rewindAndGet();
                }
                if (result != -1) {
                    return result;
                }
            }

            return -1;
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Decoding reads directly from the rewound descriptor; no header parser is involved.
            ParcelFileDescriptor parcelFileDescriptor = rewinder.rewindAndGet();
            return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
        }

        @Override
        public void stopGrowingBuffers() {
            // Do nothing.
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            final ByteArrayPool byteArrayPool = this.pool;
            List<ImageHeaderParser> parsers = this.parsers;

            final int N = parsers.size();
            for (int i = 0; i < N; i++) {
                ImageHeaderParser parser = parsers.get(i);
                // UNKNOWN marks "not recognized" and moves on to the next parser. With parsers [A
                // returns UNKNOWN, B returns PNG], the result is PNG.
                ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
                RecyclableInputStream rewoundIs = null;
                try {
                    rewoundIs = new RecyclableInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(rewoundIs);
                } finally {
                    if (rewoundIs != null) {
                        rewoundIs.release();
                    }
                    rewinder.rewindAndGet();
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            // Reached when the parser list is empty or every parser returned UNKNOWN.
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
