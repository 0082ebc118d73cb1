/*
 * Marks the owning ExpandableView's state as animating when an animation starts; end and cancel
 * keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final ExpandableView owner;

    public ShowAnimationListener(ExpandableView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        owner.state.setAnimating(true);
    }
}
