/*
 * Resolves attributes against a context's theme. resolveThemeValue returns the resolved
 * TypedValue, or null when the attribute is unset. The boolean helper falls back to a default, and
 * requireThemeValue throws instead.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static boolean resolveThemeBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(context, attrResId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type also gives the default, and
        // nonzero data means true.
        return (resolveThemeValue == null || resolveThemeValue.type != 18) ? defaultValue : resolveThemeValue.data != 0;
    }

    public static TypedValue resolveThemeValue(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so the value returned is the final one.
        if (context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static TypedValue requireThemeValue(Context context, int i, String attrName) {
        TypedValue resolveThemeValue = resolveThemeValue(context, i);
        if (resolveThemeValue != null) {
            return resolveThemeValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", attrName, context.getResources().getResourceName(i)));
    }
}
