/*
 * Easing curve made of two rational branches that meet at pivot, with shape controlling how
 * sharply they bend. getDiff returns the derivative of the same branches.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.Easing;

public final class ShapedEasing extends Easing {

    public double shape;
    public double pivot;

    public ShapedEasing() {
    }

    @Override
    public final double get(final double progress) {
        final double shape = this.shape;
        final double pivot = this.pivot;
        // With shape 1, the left branch's denominator equals pivot, so the result is progress
        // itself. With pivot 0.5, shape 2 and progress 0.25, the result is 0.125 / 0.75 ≈ 0.167.
        return progress < pivot ? pivot * progress / (((pivot - progress) * shape) + progress)
                : (progress - 1.0) * (1.0 - pivot) / ((1.0 - progress) - ((pivot - progress) * shape));
    }

    @Override
    public final double getDiff(final double progress) {
        final double shape = this.shape;
        final double pivot = this.pivot;
        // The left slope is pivot²·shape divided by the squared denominator, which equals 1/shape
        // at progress 0.
        return progress < pivot ? shape * pivot * pivot / ((((pivot - progress) * shape) + progress) * (((pivot - progress) * shape) + progress))
                : (pivot - 1.0) * shape * (pivot - 1.0)
                / ((((pivot - progress) * -shape) - progress + 1.0)
                * (((pivot - progress) * -shape) - progress + 1.0));
    }
}
