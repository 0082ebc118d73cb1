/*
 * Smooth scroller whose pace is 100 divided by the screen density in dpi, in milliseconds per
 * pixel.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;
import android.util.DisplayMetrics;

public final class SmoothScroller extends LinearSmoothScroller {
  public SmoothScroller(Context context) {
    super(context);
  }

  @Override
  public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Example: at 400 dpi each pixel takes 0.25 ms, so 1000 pixels take 250 ms.
    return 100.0f / ((float) displayMetrics.densityDpi);
  }
}
