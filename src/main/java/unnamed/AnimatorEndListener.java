/*
 * Relays the end of a wrapped animator to a PausableAnimationDrawable. It first runs the
 * drawable's own end handling, then tells each registered AnimationCallback that the drawable
 * finished. Callbacks are skipped when the list is null or the drawable is paused. Because paused
 * is read after handleAnimationEnd returns, any change made there decides whether they run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/** Handles the animation ending and notifies the registered callbacks unless paused. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

  public final PausableAnimationDrawable pausableAnimationDrawable;

  public AnimatorEndListener(PausableAnimationDrawable pausableAnimationDrawable) {
    this.pausableAnimationDrawable = pausableAnimationDrawable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    PausableAnimationDrawable.handleAnimationEnd(pausableAnimationDrawable);
    ArrayList<AnimationCallback> animationCallbacks = pausableAnimationDrawable.animationCallbacks;
    if (animationCallbacks != null && !pausableAnimationDrawable.paused) {
      Iterator it = animationCallbacks.iterator();
      while (it.hasNext()) {
        ((AnimationCallback) it.next()).onAnimationEnd(pausableAnimationDrawable);
      }
    }
  }
}
