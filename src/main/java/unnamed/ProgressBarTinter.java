/*
 * Reads a ProgressBar's indeterminate and progress drawables from its style attributes and
 * rebuilds any bitmap inside them as a horizontally tiled, rounded shape. tileDrawable walks
 * wrappers and layer lists recursively. Layers with the progress or secondary progress id, and
 * every animation frame, are also wrapped in a ClipDrawable so their level controls how much is
 * shown. The first bitmap met is kept in sampleBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarTinter {
    /**
     * The order is relied on: index 0 is read as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set by the first BitmapDrawable that tileDrawable converts, and not replaced later.
     */
    public Bitmap sampleBitmap;
    public final ProgressBar progressBar;

    public static final class LayerDrawableCompat {
        /**
         * Copies the layer at index i's gravity, size and insets to the same index of the copy.
         * The setters it calls are API 23 APIs, so callers check the SDK first.
         */
        public static void copyLayerAttributes(LayerDrawable layerDrawable, LayerDrawable layerDrawable2, int i) {
            layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i));
            layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i));
            layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i));
            layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
            layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
            layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
            layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
            layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
            layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
        }
    }

    public ProgressBarTinter(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadStyledDrawables(AttributeSet attributeSet, int i) {
        ProgressBar progressBar = this.progressBar;
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attributeSet, ATTRS, i, 0);
        Drawable drawable = tintTypedArray.getDrawable(0);
        if (drawable != null) {
            // An animation is rebuilt frame by frame, keeping its one-shot flag and each frame's
            // duration.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int i2 = 0; i2 < numberOfFrames; i2++) {
                    Drawable frame = tileDrawable(animationDrawable.getFrame(i2), true);
                    // 10000 is the maximum drawable level, so each clipped frame is shown in full.
                    frame.setLevel(10000);
                    animationDrawable2.addFrame(frame, animationDrawable.getDuration(i2));
                }
                animationDrawable2.setLevel(10000);
                drawable = animationDrawable2;
            }
            progressBar.setIndeterminateDrawable(drawable);
        }
        Drawable drawable2 = tintTypedArray.getDrawable(1);
        if (drawable2 != null) {
            // The progress drawable itself is not clipped; only its progress layers are, through
            // the layer-id check in tileDrawable.
            progressBar.setProgressDrawable(tileDrawable(drawable2, false));
        }
        // The typed array is recycled only after both drawables have been read from it.
        tintTypedArray.recycle();
    }

    /**
     * Returns a replacement for bitmap drawables and layer lists. A wrapper is changed in place
     * and returned as is, and any other drawable is returned unchanged. When the clip flag is
     * true, a bitmap comes back inside a ClipDrawable.
     */
    public final Drawable tileDrawable(Drawable drawable, boolean z) {
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable wrapped = wrappedDrawable.getWrappedDrawable();
            // A wrapper with no inner drawable is left untouched.
            if (wrapped != null) {
                wrappedDrawable.setWrappedDrawable(tileDrawable(wrapped, z));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] array = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    // Only layers tagged with the progress or secondary progress id are clipped.
                    // Background and other layers stay full size.
                    array[i] = tileDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable layerDrawable2 = new LayerDrawable(array);
                for (int i2 = 0; i2 < numberOfLayers; i2++) {
                    layerDrawable2.setId(i2, layerDrawable.getId(i2));
                    // Layer ids are copied on every version, but gravity, size and insets are
                    // copied only from API 23 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        LayerDrawableCompat.copyLayerAttributes(layerDrawable, layerDrawable2, i2);
                    }
                }
                return layerDrawable2;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (this.sampleBitmap == null) {
                    this.sampleBitmap = bitmap;
                }
                // A 5-pixel radius on all four corners; the array holds an x and a y radius for
                // each corner.
                float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
                // The bitmap repeats along the x axis and its edge pixels stretch along the y
                // axis. The source's color filter is carried over so any tint is kept.
                shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (z) {
                    // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so
                    // the shape is revealed from the left as the level rises.
                    return new ClipDrawable(shapeDrawable, 3, 1);
                }
                return shapeDrawable;
            }
        }
        // Reached for wrappers and for drawables that are not bitmaps or layer lists.
        return drawable;
    }
}
