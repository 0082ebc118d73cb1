/*
 * Writes a bitmap held in a Resource to a file by compressing it with Bitmap.compress, taking the
 * format and quality from the passed Options. When no format is set, bitmaps with alpha are
 * written as PNG and opaque ones as JPEG. When a byte-array pool is present, the file stream is
 * wrapped in a pooled buffer. IO exceptions are caught, and the only sign of one is a false
 * result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapFileEncoder implements FileEncoder {

    private static final String TAG = "BitmapEncoder";

    /**
     * Passed straight to Bitmap.compress as its 0 to 100 quality; lossless formats such as PNG
     * ignore it.
     */
    public static final OptionKey<Integer> COMPRESSION_QUALITY = OptionKey.memory(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");

    /**
     * Built with a null second argument; when options.get yields null, encode falls back to the
     * alpha-based choice.
     */
    public static final OptionKey<Bitmap.CompressFormat> COMPRESSION_FORMAT = new OptionKey<>("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, OptionKey.DEFAULT_UPDATER);

    /**
     * May be null, in which case the bitmap is written straight to the unbuffered
     * FileOutputStream.
     */
    public final ByteArrayPool arrayPool;

    public BitmapFileEncoder(ByteArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a Resource whose get() returns a Bitmap, or the casts throw
        // ClassCastException.
        Bitmap bitmap = (Bitmap) ((Resource) data).get();
        Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
        if (format == null) {
            format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int i = LogTimer.mode;
        SystemClock.elapsedRealtimeNanos();
        final int quality = options.get(COMPRESSION_QUALITY);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            if (arrayPool != null) {
                os = new PooledBufferedOutputStream(os, arrayPool);
            }
            bitmap.compress(format, quality, os);
            // Closing inside the try means a failed flush of buffered bytes leaves success false.
            os.close();
            success = true;
        } catch (IOException e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(format);
            BitmapUtil.byteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @Override
    public EncodeMode getEncodeStrategy(Options options) {
        return EncodeMode.TRANSFORMED;
    }
}
