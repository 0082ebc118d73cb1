/*
 * On each animation frame, reads the animator's current value as a Float and passes it, together
 * with the scale fixed at construction, to the item view's e method.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public NavItemAnimationListener(final NavigationBarItemView itemView, final float scale) {
        this.itemView = itemView;
        this.scale = scale;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        final float scaleFactor = (Float) valueAnimator.getAnimatedValue();
        final int[] states = NavigationBarItemView.H;
        this.itemView.e(scaleFactor, this.scale);
    }

    public final NavigationBarItemView itemView;
    public final float scale;
}
