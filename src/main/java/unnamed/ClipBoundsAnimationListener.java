/*
 * Per animation frame, recomputes a corner radius from the animator's progress and reapplies a
 * fixed clip rectangle with that radius to the ClippableRoundedCornerLayout held by searchBar. The
 * rectangle and both radii are set once at construction, so only the radius changes between
 * frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Rect clipRect;
    public final float endCornerRadius;
    public final com.google.android.material.search.e searchBar;
    public final float startCornerRadius;

    public ClipBoundsAnimationListener(com.google.android.material.search.e searchBar, float startCornerRadius, float endCornerRadius, Rect clipRect) {
        this.searchBar = searchBar;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.clipRect = clipRect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Uses the interpolated fraction, so the radius follows the animator's interpolator rather
        // than raw elapsed time.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float cornerRadius = Interpolation.lerp(this.startCornerRadius, this.endCornerRadius, animatedFraction);
        ClippableRoundedCornerLayout layout = this.searchBar.c;
        Rect clipRect = this.clipRect;
        layout.a(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, cornerRadius);
    }
}
