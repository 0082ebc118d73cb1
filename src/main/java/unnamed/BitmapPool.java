package unnamed;

import android.graphics.Bitmap;

/**
 * Contract for handing out and taking back bitmaps by width, height and config.
 */
public interface BitmapPool {
    void trimMemory(int i);
    void clearMemory();
    Bitmap getBitmap(int width, int height, Bitmap.Config config);
    void putBitmap(Bitmap bitmap);
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);
}
