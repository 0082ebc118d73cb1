package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewTarget extends DrawableImageTarget {
    public ImageViewTarget(View view) {
        super(view);
    }

    /**
     * The view must be an ImageView and the resource a Drawable, or the casts throw.
     */
    @Override
    public final void bind(Object resource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
    
}
