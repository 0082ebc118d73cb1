/*
 * Adapts Android animator events to a callback and tells a finished run from a cancelled one. A
 * cancel sets a flag before calling onCancel. End always calls onEnd, then calls onComplete only
 * if no cancel came since the last start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationCallback callback;
    public boolean wasCancelled;

    public CancelAwareAnimatorListener(ViewAnimationCallback animationCallback) {
        this.callback = animationCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.wasCancelled = true;
        this.callback.onCancel();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callback.onEnd();
        if (!this.wasCancelled) {
            this.callback.onComplete();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.onAnimationStart(animator);
        // Cleared after the start callback, so a restarted animator can complete normally again.
        this.wasCancelled = false;
    }
}
