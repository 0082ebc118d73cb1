/*
 * When a slide animation ends, puts the host's target view back at zero horizontal translation and
 * asks the host to apply a zero translation for the stored index and hide flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {

    public final SlideAnimationHost host;
    public final boolean hideOnEnd;
    public final int index;

    public TranslationEndListener(SlideAnimationHost host, boolean hideOnEnd, int index) {
        this.host = host;
        this.hideOnEnd = hideOnEnd;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SlideAnimationHost host = this.host;
        // Runs after a normal end and also after a cancel, because Animator calls onAnimationEnd
        // after onAnimationCancel.
        host.targetView.setTranslationX((float) 0);
        boolean hideOnEnd = this.hideOnEnd;
        int index = this.index;
        host.applyTranslation(index, (float) 0, hideOnEnd);
    }
}
