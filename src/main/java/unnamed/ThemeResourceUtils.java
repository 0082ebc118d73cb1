/*
 * Resolves styled attribute values into color lists, drawables and pixel sizes. It tries an
 * AppCompatResources lookup by resource id first and falls back to the TypedArray's own
 * conversion. It also tests the font scale.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class ThemeResourceUtils {
    /**
     * Prefers a color list looked up by resource id through AppCompatResources. Falls back to the
     * attribute's own value when there is no value, the id is 0, or the lookup returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TintTypedArray attributes, int index) {
        TypedArray typedArray = attributes.getWrappedTypeArray();
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null)
                    return colorStateList;
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same order as resolveColorStateList but on a plain TypedArray. A missing attribute ends at
     * the array's own getColorStateList.
     */
    public static ColorStateList resolveColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null)
                    return colorStateList;
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // type 2 is a reference to a theme attribute
        if (typedArray.getValue(index, typedValue) && typedValue.type
                == 2) {
            // For a theme reference, data holds the referenced attribute id, which is looked up in
            // the context's theme as a one-entry array.
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int i = themeArray.getDimensionPixelSize(0, defaultValue);
            // Recycled once the size is read, since the int is already copied out.
            themeArray.recycle();
            return i;
        }
        // Also reached when the attribute is absent, because getValue then returns false, and
        // getDimensionPixelSize returns defaultValue in that case.
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Same order as the color lookups: a non-zero id is tried first, and a null result
                // falls back to the array.
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null)
                    return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: a scale of 1.3 counts as large, and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
