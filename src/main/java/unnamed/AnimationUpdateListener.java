package unnamed;

import android.animation.ValueAnimator;

/**
 * Kind 0 forwards each animated value to a FloatValueTarget. Any other kind sets it as the alpha
 * of the view's targetView. The animated value must be a Float.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                FloatValueTarget showPartial = (FloatValueTarget) target;
                showPartial.setValue((float) (Float) valueAnimator.getAnimatedValue());
                break;
            default:
                ExpandableView view = (ExpandableView) target;
                float alpha = (float) (Float) valueAnimator.getAnimatedValue();
                view.targetView.setAlpha(alpha);
                break;
        }

    }

}
