package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shrinks the refresh indicator by running the animation progress backwards.
 */
public final class SwipeRefreshAnimation2 extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimation2(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // Progress runs from 1 down to 0 as time runs from 0 to 1. At the halfway point it is 0.5.
        this.swipeRefreshLayout.setAnimationProgress(1.0f - f);
    }
}
