package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chains animations: when the current one ends, it resets the owner's state and then starts the
 * owner's showAnimator.
 */
public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final DropdownController owner;

    public AnimationEndListener2(DropdownController controller) {
        super();
        this.owner = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The reset runs before the show animation starts.
        this.owner.resetState();
        this.owner.showAnimator.start();
    }
}
