/*
 * Adapts a constraint-layout Easing curve to Android's Interpolator by evaluating the curve at the
 * input fraction and narrowing the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.utils.Easing;

public final class DelegatingInterpolator implements Interpolator {
    public final Easing easingCurve;

    public DelegatingInterpolator(Easing doubleMapper) {
        this.easingCurve = doubleMapper;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.easingCurve.get(f);
    }
}
