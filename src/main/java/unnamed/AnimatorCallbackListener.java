/*
 * Forwards Animator lifecycle events to LifecycleCallbacks with a fixed mapping: start calls
 * onHide, cancel calls onShow and end calls onDismiss.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final LifecycleCallbacks listener;

    public AnimatorCallbackListener(LifecycleCallbacks listener, View view) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled Animator also reports end afterwards, so a cancel leads to onShow followed
        // by onDismiss.
        listener.onShow();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onDismiss();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onHide();
    }
}
