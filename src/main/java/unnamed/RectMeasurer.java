/*
 * Single-method callback that turns a RectF into one float value.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
