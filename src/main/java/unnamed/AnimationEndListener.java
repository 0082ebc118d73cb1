/*
 * Passes an animator's end event back to the carousel state: the pending transition is finished
 * first, and then any registered state listener is told the current state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final CarouselState owner;

    public AnimationEndListener(CarouselState carouselState) {
        this.owner = carouselState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Finishing runs before the listener call, so the listener hears about the change only
        // after the transition has been finished.
        this.owner.finishTransition();
        StateListener listener = this.owner.listener;
        if (listener != null) {
            listener.onStateChange(this.owner.current);
        }
    }
}
