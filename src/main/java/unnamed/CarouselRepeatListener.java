/*
 * Cycles a carousel index by advancing it four slots on each animation repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CarouselRepeatListener extends AnimatorListenerAdapter {
    public final CarouselState host;

    public CarouselRepeatListener(final CarouselState host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        super.onAnimationRepeat(animator);
        final CarouselState host = this.host;
        // Wraps modulo the value count, so with 10 values index 8 becomes 2; the values array must
        // be non-empty.
        host.index = (host.index + 4) % host.config.values.length;
    }
}
