/*
 * Corner-size operator for shape appearance models. It wraps each non-relative corner size in an
 * AdjustedCornerSize that carries the stored float. Relative corner sizes are returned unchanged.
 */
package unnamed;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class FloatTransformer implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final float scale;

    public FloatTransformer(float scale) {
        this.scale = scale;
    }

    @Override
    public final CornerSize apply(CornerSize theme) {
        return theme instanceof RelativeCornerSize ? theme : new AdjustedCornerSize(this.scale, theme);
    }
}
