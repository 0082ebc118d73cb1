/*
 * Groups several ViewAnimation objects so they start and cancel together and report one start and
 * one end to a LifecycleCallbacks listener. start copies the shared delay and interpolator onto
 * each animation, attaches the shared SetListener when a listener is present, then starts each
 * view's animator. SetListener counts end callbacks across the whole group. The running flag keeps
 * a second start, or a cancel of an idle set, from acting.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorSet {
    public final ArrayList<ViewAnimation> animators;
    public long delay;
    public Interpolator interpolator;
    public LifecycleCallbacks listener;
    /**
     * One adapter instance is attached to every animation, which is what lets its counters span
     * the whole set.
     */
    public final SetListener listenerAdapter;
    public boolean running;

    public AnimatorSet() {
        // -1 means no delay has been set; start applies only values of zero or more.
        this.delay = -1;
        this.listenerAdapter = new SetListener();
        this.animators = new ArrayList<ViewAnimation>();
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        final Iterator<ViewAnimation> iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        for (final ViewAnimation viewAnimation : this.animators) {
            final long delay = this.delay;
            if (delay >= 0L) {
                viewAnimation.setStartDelay(delay);
            }
            final Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                final View view = viewAnimation.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.listener != null) {
                viewAnimation.setListener(this.listenerAdapter);
            }
            final View view2 = viewAnimation.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }

    public final class SetListener extends AnimationListenerAdapter {
        public boolean started = false;
        // Number of animations that have ended; the whole set ends once all of them have.
        public int endCount = 0;

        public SetListener() {
            super(0);
        }

        @Override
        public final void onAnimationStart() {
            // Each animation in the set calls this, so only the first call of a run reaches the
            // listener.
            if (started) {
                return;
            }
            started = true;
            final LifecycleCallbacks listener = AnimatorSet.this.listener;
            if (listener != null) {
                listener.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd() {
            final int count = ++this.endCount;
            final AnimatorSet set = AnimatorSet.this;
            // With three animations, the third end brings count to 3, fires onAnimationEnd once
            // and resets the state so the set can run again.
            if (count == set.animators.size()) {
                final LifecycleCallbacks listener = set.listener;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                this.endCount = 0;
                started = false;
                set.running = false;
            }
        }
    }
}
