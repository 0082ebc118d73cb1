/*
 * Derives three memory sizes in bytes from the device's per-app memory class and its screen size.
 * Builder collects the Context, ActivityManager and display metrics, and holds how many full
 * screens of 4-byte pixels the memory cache and the bitmap pool should cover. The constructor
 * reads those once and fixes arrayPoolSize, memoryCacheSize and bitmapPoolSize. When the two
 * screen-based sizes don't fit in the budget left after the array pool, both shrink in their
 * screen ratio.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public static final class Builder {
        /**
         * 4 below API 26 and 1 from API 26 on; it only seeds memoryCacheScreens.
         */
        public static final int BITMAP_POOL_MULTIPLIER;
        public float bitmapPoolScreens = 2.0f;
        public final ActivityManager activityManager;
        public final Context context;
        public final DisplayMetricsHolder displayMetricsHolder;
        public float memoryCacheScreens;

        public Builder(Context context2) {
            this.memoryCacheScreens = (float) BITMAP_POOL_MULTIPLIER;
            this.context = context2;
            this.activityManager = (ActivityManager) context2.getSystemService("activity");
            this.displayMetricsHolder = new DisplayMetricsHolder(context2.getResources().getDisplayMetrics());
            // On API 26+ low-RAM devices the memory cache gets zero screens, so memoryCacheSize
            // ends up 0 in either branch of the constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
                this.memoryCacheScreens = 0.0f;
            }
        }

        static {
            int i;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                i = 4;
            } else {
                i = 1;
            }
            BITMAP_POOL_MULTIPLIER = i;
        }
    }

    public static final class DisplayMetricsHolder {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics2) {
            this.displayMetrics = displayMetrics2;
        }
    }

    public MemorySizeCalculator(Builder builder) {
        int i;
        Context context = builder.context;
        ActivityManager activityManager = builder.activityManager;
        if (activityManager.isLowRamDevice()) {
            i = 2097152;
        } else {
            i = 4194304;
        }
        this.arrayPoolSize = i;
        float f = 0.4f;
        if (activityManager.isLowRamDevice()) {
            f = 0.33f;
        }
        // The budget is the memory class in MiB times the fraction; for example 256 × 1048576 ×
        // 0.4 rounds to 107374182.
        int round = Math.round(((float) (activityManager.getMemoryClass() * 1048576)) * f);
        DisplayMetrics displayMetrics = builder.displayMetricsHolder.displayMetrics;
        // Bytes for one full-screen image at 4 bytes per pixel, e.g. 1080 × 1920 × 4 = 8294400.
        float f2 = (float) (displayMetrics.widthPixels * displayMetrics.heightPixels * 4);
        float f3 = builder.memoryCacheScreens;
        int round2 = Math.round(f2 * f3);
        int round3 = Math.round(f2 * builder.bitmapPoolScreens);
        int i2 = round - this.arrayPoolSize;
        int i3 = round3 + round2;
        // Example: 1 cache screen and 2 pool screens need 24883200 bytes, which is under 107374182
        // − 4194304, so both full sizes are kept.
        if (i3 <= i2) {
            this.memoryCacheSize = round2;
            this.bitmapPoolSize = round3;
        } else {
            // Bytes per screen that still fit; with 12000000 left and 3 screens in all, that is
            // 4000000, giving a 4000000 cache and an 8000000 pool.
            float f4 = ((float) i2) / (builder.bitmapPoolScreens + f3);
            this.memoryCacheSize = Math.round(f3 * f4);
            this.bitmapPoolSize = Math.round(f4 * builder.bitmapPoolScreens);
        }
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            Formatter.formatFileSize(context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(context, (long) round);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
