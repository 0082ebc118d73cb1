package unnamed;

import android.view.animation.Interpolator;

/**
 * Widens the input to double for the curve and narrows the result back to float.
 */
public final class DelegatingInterpolator implements Interpolator {
    public final DoubleMapper easingCurve;

    public DelegatingInterpolator(DoubleMapper doubleMapper) {
        this.easingCurve = doubleMapper;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.easingCurve.a(f);
    }
}
