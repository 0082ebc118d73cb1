package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Adapts the platform Animatable2 callback to DrawableAnimationCallback and forwards start and end
 * with the same drawable.
 */
public final class AnimationCallbackWrapper extends Animatable2.AnimationCallback {
    public final DrawableAnimationCallback callback;

    public AnimationCallbackWrapper(DrawableAnimationCallback drawableAnimationCallback) {
        this.callback = drawableAnimationCallback;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.onEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onStart(drawable);
    }
}
