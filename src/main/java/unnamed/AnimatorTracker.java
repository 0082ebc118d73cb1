package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Keeps a list of state-bound animators and clears the running animator when it ends.
 */
public final class AnimatorTracker {

  public final ArrayList<Entry> entries = new ArrayList<>();

  public ValueAnimator runningAnimator = null;
  public final AnimatorListenerAdapter animatorListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
          // Clears only when the current animator ends, so an older animator finishing late never
          // clears a newer one.
          if (runningAnimator == animator) {
            runningAnimator = null;
          }
        }
      };

  public final void addAnimator(int[] states, ValueAnimator animator) {
    Entry newEntry = new Entry(states, animator);
    // All added animators share one listener.
    animator.addListener(animatorListener);
    entries.add(newEntry);
  }

  /** A tracked animator. */
  public static final class Entry {

    public Entry(int[] states, ValueAnimator animator) {
    }

  }
}
