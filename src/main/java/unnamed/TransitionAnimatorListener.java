/*
 * Animator listener that adds each animator to the transition's o collection when it starts and,
 * when it ends, removes it from both that collection and animators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;
    public final dd animators;

    public TransitionAnimatorListener(final Transition sceneTransition, final dd sceneAnimators) {
        transition = sceneTransition;
        animators = sceneAnimators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Removing on end from both holders means a finished animator is left in neither of them.
        animators.remove(animator);
        transition.o.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        transition.o.add(animator);
    }
}
