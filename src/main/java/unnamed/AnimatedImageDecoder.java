/*
 * Decodes animated WebP images, and animated AVIF from API level 31 (VERSION_CODES.S), into
 * platform AnimatedImageDrawable objects for Glide. The two nested ResourceDecoders share the
 * outer instance's header parsers and array pool. In each, handles() sniffs the image type from
 * the source header, and decode() turns a ByteBuffer or a fully read InputStream into an
 * ImageDecoder.Source and hands it to the static decode. The result is wrapped in a Resource that
 * reports an estimated byte size and stops the animation when Glide recycles it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {
    /**
     * Used by the nested decoders: the pool only by the stream decoder to read header bytes, the
     * parsers by both handles() methods.
     */
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    /**
     * Glide Resource holding one decoded AnimatedImageDrawable; get() returns that same drawable,
     * typed as a Drawable.
     */
    public static final class AnimatedImageDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        /**
         * Four bytes per ARGB_8888 pixel times the intrinsic area, doubled: a 100×50 drawable
         * gives 4 × 5000 × 2 = 40000 bytes.
         */
        @Override
        public final int getSize() {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            return Util.getBytesPerPixel(config) * (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) * 2;
        }

        /**
         * Stopping playback and clearing its callbacks is all recycling does; the drawable is not
         * otherwise released here.
         */
        @Override
        public final void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferAnimatedDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferAnimatedDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        /**
         * True for ANIMATED_WEBP on every API level, and for ANIMATED_AVIF only from API 31; every
         * other detected type returns false, so another decoder is left to handle it.
         */
        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            ImageHeaderParser.ImageType imageTypeFromBuffer = ImageHeaderParserUtils.getType(this.decoder.parsers, (ByteBuffer) source);
            return imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            return AnimatedImageDecoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }
    }

    public static final class StreamAnimatedDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public StreamAnimatedDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        /**
         * Same type rule as the ByteBuffer decoder, but the header is read from the stream using
         * byte arrays borrowed from the shared pool.
         */
        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.decoder.parsers, (InputStream) source, this.decoder.arrayPool);
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        /**
         * The whole stream is read into a ByteBuffer first, and the source is built from that
         * buffer, as in the ByteBuffer path.
         */
        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            return AnimatedImageDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), width, height, options);
        }
    }

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * The requested size and options go to Glide's DefaultOnHeaderDecodedListener, which
     * configures the platform decoder once the header is known. A non-animated result comes back
     * as some other Drawable type and is rejected with an IOException instead of being wrapped.
     */
    public static AnimatedImageDrawableResource decode(ImageDecoder.Source src, int width, int height, Options options) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(src, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageDrawableResource((AnimatedImageDrawable) drawableDecodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawableDecodeDrawable);
    }
}
