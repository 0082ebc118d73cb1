package unnamed;

import android.view.animation.Interpolator;

/**
 * Abstract class for piecewise interpolation.
 * This class encapsulates the pattern for breaking the domain between 0.0 and 1.0
 * into pieces and interpolating between the pieces.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] points;

    /**
     * Needs at least two points. n points give n - 1 equal pieces of width step, e.g. 5 points
     * give step 0.25.
     */
    public PiecewiseInterpolator(float[] pts) {
        this.points = pts;
        this.step = 1.0f / (points.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        // Inputs outside (0, 1) return exactly 0 or 1, whatever the end points hold.
        if (x >= 1f) {
            return 1f;
        }
        if (x <= 0f) {
            return 0f;
        }
        // With 5 points, x = 0.6 picks piece 2 with local fraction (0.6 - 0.5) / 0.25 = 0.4. The
        // min keeps the index at the last piece.
        int whichPiece = (int) ((points.length - 1) * x);
        whichPiece = Math.min(whichPiece, points.length - 2);
        return ErrorLogger.interpolate(points[whichPiece + 1], points[whichPiece],
                (x - step * whichPiece) / step, points[whichPiece]);
    }
}
