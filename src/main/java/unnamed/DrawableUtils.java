/*
 * Helpers for stacking, tinting and outlining Android drawables. The methods are static, share no
 * state, and several branch on the running API level so one call works across platform versions.
 * Where a version lacks a platform setter, a fallback path is used instead: insets replace layer
 * size and gravity, a color filter replaces tinting, and a convexity check guards the outline
 * call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.util.Arrays;

public final class DrawableUtils {
    /**
     * Returns the other drawable when either one is null. A size of -1 means unspecified: it falls
     * back to the child's intrinsic size, then the parent's (a Drawable reports -1 when it has no
     * intrinsic size).
     */
    public static Drawable layerWithInset(Drawable parent, Drawable child, int childWidth, int childHeight) {
        if (parent == null) {
            return child;
        } else if (child == null) {
            return parent;
        }
        // True only when the caller gave both dimensions, and only then does the pre-23 branch
        // wrap the child in InsetDrawableCompat.
        boolean sizeInDp = childWidth != -1 && childHeight != -1;
        if (childWidth == -1) {
            childWidth = child.getIntrinsicWidth();
            if (childWidth == -1) {
                childWidth = parent.getIntrinsicWidth();
            }
        }
        if (childHeight == -1) {
            childHeight = child.getIntrinsicHeight();
            if (childHeight == -1) {
                childHeight = parent.getIntrinsicHeight();
            }
        }
        // Shrink the child to fit inside the parent, keeping its aspect ratio.
        if (childWidth > parent.getIntrinsicWidth() || childHeight > parent.getIntrinsicHeight()) {
            // Example: a 200x100 child in a 100x100 parent gives aspectRatio 2.0, which is at
            // least parentRatio 1.0, so the width becomes 100 and the height becomes 100 / 2.0 =
            // 50.
            float aspectRatio = childWidth / (float) childHeight;
            float parentRatio = parent.getIntrinsicWidth() / (float) parent.getIntrinsicHeight();
            if (aspectRatio >= parentRatio) {
                childWidth = parent.getIntrinsicWidth();
                childHeight = (int) (childWidth / aspectRatio);
            } else {
                childHeight = parent.getIntrinsicHeight();
                childWidth = (int) (childHeight * aspectRatio);
            }
        }
        LayerDrawable wrapper;
        // LayerDrawable gained per-layer size and gravity setters in API 23, so from then on the
        // child layer is sized through PlatformCompat, while earlier versions position it with
        // insets.
        if (Build.VERSION.SDK_INT >= 23) {
            wrapper = new LayerDrawable(new Drawable[]{parent, child});
            PlatformCompat.setLayerSize(wrapper, childWidth, childHeight);
            PlatformCompat.setLayerGravity(wrapper);
        } else {
            Drawable thisChild = sizeInDp ? new InsetDrawableCompat(child, childWidth, childHeight) : child;
            wrapper = new LayerDrawable(new Drawable[]{parent, thisChild});
            // Each side gets half the leftover space, floored at 0. A 100x100 parent and a 100x50
            // child give dx 0 and dy 25, and layer index 1 is the child.
            int dx = Math.max(((parent.getIntrinsicWidth() - childWidth) / 2), 0);
            int dy = Math.max(((parent.getIntrinsicHeight() - childHeight) / 2), 0);
            wrapper.setLayerInset(1, dx, dy, dx, dy);
        }
        return wrapper;
    }

    /**
     * Returns null for a null drawable. Otherwise callers must use the returned drawable, because
     * with a tint list it is the result of o40.h followed by mutate and need not be the instance
     * passed in.
     */
    public static Drawable applyTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode, boolean force) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = o40.h(drawable).mutate();
            if (mode != null) {
                o40.a.i(drawable, mode);
            }
        } else {
            // Without a tint list, mutate only when the caller asks for it.
            if (force) {
                drawable.mutate();
            }
        }
        return drawable;
    }

    /**
     * Returns an array containing state_checked without modifying the input. The scan stops at the
     * first state_checked, returning the array as is, or at the first 0 slot, returning a copy
     * with that slot set. For example, {a, 0} becomes {a, checked}, and {a} with no 0 slot grows
     * to {a, checked}.
     */
    public static int[] addCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            int state = stateSet[i];
            if (state == android.R.attr.state_checked) {
                return stateSet;
            }
            if (state == 0) {
                int[] newSet = stateSet.clone();
                newSet[i] = android.R.attr.state_checked;
                return newSet;
            }
        }
        int[] newSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        newSet[stateSet.length] = android.R.attr.state_checked;
        return newSet;
    }

    /**
     * Returns a single-color list for a ColorDrawable, the drawable's own list for a
     * ColorStateListDrawable on API 29 and later, and null for anything else.
     */
    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        } else {
            return null;
        }
    }

    public static final class PathApi {
        public static void applyPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static final class ConvexPathApi {
        public static void applyConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    /**
     * Color.TRANSPARENT (0) means clear the tint. On API 21 exactly, the color is applied as a
     * SRC_IN color filter or the filter is cleared. Every other version goes through o40.a.g with
     * the color, or o40.a.h with null.
     */
    public static void setTintColor(Drawable drawable, int color) {
        final boolean hasTint = color != Color.TRANSPARENT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (hasTint) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (hasTint) {
                o40.a.g(drawable, color);
            } else {
                o40.a.h(drawable, null);
            }
        }
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // Outline.setPath exists only from API 30. On 29 the convex call is attempted and an
        // IllegalArgumentException leaves the outline untouched. Below 29 the call is made only
        // when path.isConvex() is true, so otherwise nothing is set.
        if (Build.VERSION.SDK_INT >= 30) {
            DrawableUtils.PathApi.applyPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                DrawableUtils.ConvexPathApi.applyConvexPath(outline, path);
            } catch (IllegalArgumentException e) {
                // Ignored, the exception is used just to check if path is convex
            }
        } else if (path.isConvex()) {
            DrawableUtils.ConvexPathApi.applyConvexPath(outline, path);
        }
    }
}
