/*
 * Animator listener that brackets a circular reveal animation on the given widget: it asks the
 * widget to build its reveal cache when the animation starts and to destroy that cache when it
 * ends.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealHelper;

    public CircularRevealListener(CircularRevealWidget revealHelper) {
        this.revealHelper = revealHelper;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.revealHelper.destroyCircularRevealCache();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.revealHelper.buildCircularRevealCache();
    }
}
