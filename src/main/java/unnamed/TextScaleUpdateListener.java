/*
 * Applies each animated float from a ValueAnimator to a TextView as a uniform scale, setting
 * scaleX and scaleY to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;

    public TextScaleUpdateListener(TextView textView) {
        this.view = textView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does; any other type throws
        // ClassCastException.
        float fFloatValue = ((Float) animation.getAnimatedValue()).floatValue();
        TextView textView = this.view;
        textView.setScaleX(fFloatValue);
        textView.setScaleY(fFloatValue);
    }
}
