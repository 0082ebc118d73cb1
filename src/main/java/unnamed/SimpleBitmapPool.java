/*
 * A bitmap pool that keeps nothing. Every get method allocates a new bitmap with
 * Bitmap.createBitmap, and putBitmap recycles the bitmap it receives, so trimMemory and
 * clearMemory have nothing to release.
 */
package unnamed;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public final void trimMemory(int i) {
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // The bitmap is recycled at once and must not be drawn or read afterwards; a null bitmap
        // throws NullPointerException.
        bitmap.recycle();
    }

    @Override
    public final Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
}
