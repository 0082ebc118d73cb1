/*
 * Base for targets that show loaded resources in an ImageView. Subclasses supply setResource. A
 * resource that is Animatable is started on arrival and kept, so that onStart and onStop can
 * restart or pause it. Load start, failure and clearing drop the resource, forget the animatable
 * and show the given placeholder or error drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class DrawableImageTarget<Z> extends ViewTargetBase<ImageView, Z> {

    public Animatable animatable;

    public abstract void setResource(Z z);

    public DrawableImageTarget(View imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The subclass receives the resource before any animation starts.
        setResource((Z) resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            ((Animatable) resource).start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // The current animation is stopped before the resource is dropped.
        super.onLoadCleared(placeholder);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
