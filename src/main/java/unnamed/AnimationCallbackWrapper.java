/*
 * Adapts a compat animation callback to the platform Animatable2 callback type, so a platform
 * drawable can report to it; start and end events are passed on unchanged, with the same drawable.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackWrapper extends Animatable2.AnimationCallback {
    /**
     * Receives every forwarded event; a null here makes the first event throw
     * NullPointerException.
     */
    public final Animatable2Compat.AnimationCallback callback;

    public AnimationCallbackWrapper(Animatable2Compat.AnimationCallback drawableAnimationCallback) {
        this.callback = drawableAnimationCallback;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }
}
