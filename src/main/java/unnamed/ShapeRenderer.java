/*
 * Abstract drawing contract for a progress-indicator-style widget. Subclasses read the shared spec
 * held in state to draw the background, ticks, thumb and label on a Canvas, and report thumb and
 * track heights for layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public abstract class ShapeRenderer<S extends BaseProgressIndicatorSpec> {

    public final S state;

    public ShapeRenderer(S state) {
        this.state = state;
    }

    public abstract void drawBackground(Canvas canvas, Rect bounds, float cornerRadius, boolean top, boolean bottom);

    public abstract void drawTicks(Canvas canvas, Paint paint, int iconsInset, int iconSize);

    public abstract void drawThumb(
            Canvas canvas, Paint paint, Bounds bounds, int trackLeft);

    public abstract void drawLabel(
            Canvas canvas, Paint paint, float cx, float cy, int thumbWidth, int thumbHeight, int a);

    public abstract int getThumbHeight();

    public abstract int getTrackHeight();

    /**
     * Mutable holder for the thumb's centre point and size, passed to drawThumb.
     */
    public static final class Bounds {
        public float centerX;

        public float centerY;

        public int width;

        public int height;
    }

}
