/*
 * Implements the transition view operations by calling the matching public View methods directly;
 * only setTransitionVisibility goes through ViewVisibilityHelper, which takes the visibility first
 * and the view second.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewAccessor extends BaseTransitionViewAccessor {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // Sets the view's bounds in parent coordinates directly, without requesting a layout pass.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setTransitionVisibility(View view, int i) {
        ViewVisibilityHelper.setTransitionVisibility(i, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        // Both transforms modify the given matrix in place: the global one maps view-local
        // coordinates to on-screen ones, and the local one does the reverse.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
