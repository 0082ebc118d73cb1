package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the reveal helper. Android also calls onAnimationEnd after a
 * cancel, so b() runs either way.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final com.google.android.material.circularreveal.c revealHelper;

    public CircularRevealListener(com.google.android.material.circularreveal.c revealHelper) {
        this.revealHelper = revealHelper;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.revealHelper.b();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.revealHelper.a();
    }
}
