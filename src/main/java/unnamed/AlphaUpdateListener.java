/*
 * Cross-fades two menu views: on each animation frame the animator's float goes through FadeMath
 * to get two alpha values, which are applied to the views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] alphas;
    public final View firstView;
    public final View secondView;

    public AlphaUpdateListener(ActionMenuView firstView, ActionMenuView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        // Scratch array reused on every frame, so updates allocate nothing; index 0 feeds
        // firstView and index 1 feeds secondView.
        this.alphas = new float[2];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
        float[] values = this.alphas;
        FadeMath.computeAlphas(animatedValue, values);
        View view = this.firstView;
        if (view != null) {
            view.setAlpha(values[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(values[1]);
        }
    }
}
