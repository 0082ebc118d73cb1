/*
 * Picks one ViewUtilsImpl at class load from Build.VERSION.SDK_INT, taking the first match among
 * 29, 23 and 22 or falling back to the base class, and sends each static helper through it. Two
 * Property objects let animators drive transition alpha through that impl and clip bounds through
 * the View's own accessors.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils {
    public static ViewUtilsImpl impl;
    public static final Property<View, Rect> clipBoundsProperty;
    public static final Property<View, Float> translationAlphaProperty;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 29) {
            impl = new ViewUtilsApi29();
        } else if (sdkVersion >= 23) {
            impl = new ViewUtilsApi23();
        } else if (sdkVersion >= 22) {
            impl = new ViewUtilsApi22();
        } else {
            impl = new ViewUtilsImpl();
        }
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override 
            public Float get(View view) {
                return impl.getTransitionAlpha(view);
            }

            @Override 
            public void set(View view, Float alpha) {
                // A null Float throws here when it is unboxed.
                setTransitionAlpha(view, alpha);
            }
        };
        clipBoundsProperty = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override 
            public Rect get(View view) {
                return view.getClipBounds();
            }

            @Override 
            public void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    /**
     * Sets the view's left, top, right and bottom edges through setLeftTopRightBottom, not its
     * clip bounds.
     */
    public static void setClipBounds2(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    /**
     * Routes through setTransitionVisibility of the chosen impl.
     */
    public static void setVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
