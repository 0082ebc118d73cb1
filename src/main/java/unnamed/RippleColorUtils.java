/*
 * Builds ripple touch-feedback drawables and derived color lists for Android views. The factory
 * makes an inset oval ripple colored by the theme's colorControlHighlight, falling back to
 * transparent. The static helpers turn a ColorStateList into a selected/focused/other list with
 * doubled alpha, and replace a null list with a transparent one. A final helper checks a raw state
 * array against fixed state ids.
 */
package unnamed;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.StateSet;
import android.util.TypedValue;

public final class RippleColorUtils {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final class RippleDrawableFactory {

        public static Drawable createRippleDrawable(Context context, int inset) {
            return buildRippleDrawable(context, inset);
        }

        private static Drawable buildRippleDrawable(Context context, int inset) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // -1 is opaque white and shape 1 is GradientDrawable.OVAL; the InsetDrawable then
            // shrinks the oval by inset pixels on every side.
            gradientDrawable.setColor(-1);
            gradientDrawable.setShape(1);
            InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
            ColorStateList fallback = ColorStateList.valueOf(0);
            TypedValue value = ThemeAttributes.resolveThemeValue(context, R.attr.colorControlHighlight);
            ColorStateList highlightColor;
            if (value != null) {
                // A non-zero resourceId means the attribute points at a color resource, possibly a
                // state list, so it is loaded through ContextCompat; otherwise data holds the
                // color value itself.
                if (value.resourceId != 0) {
                    highlightColor = ContextCompat.getColorStateList(context, value.resourceId);
                } else {
                    highlightColor = ColorStateList.valueOf(value.data);
                }
            } else {
                highlightColor = null;
            }
            // The inset oval goes in the mask slot with no content layer, so the ripple is clipped
            // to the oval; if the theme lookup gives null, the ripple color is fully transparent.
            return new RippleDrawable(highlightColor != null ? highlightColor : fallback, null, insetDrawable);
        }
    }

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        // ColorStateList uses the first spec that matches, so selected wins over focused, and
        // StateSet.NOTHING acts as the catch-all last entry. The selected entry takes the input's
        // selected-plus-pressed color, and the catch-all takes its pressed color.
        return new ColorStateList(new int[][]{SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING}, new int[]{getStateColor(colorStateList, SELECTED_PRESSED_STATE_SET), getStateColor(colorStateList, FOCUSED_STATE_SET), getStateColor(colorStateList, PRESSED_STATE_SET)});
    }

    public static int getStateColor(ColorStateList colorStateList, int[] stateSet) {
        int defaultColor = colorStateList != null ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()) : 0;
        // Alpha is doubled and capped while RGB stays the same: alpha 64 becomes 128, and alpha
        // 200 becomes 255. A null list gives 0, fully transparent black.
        return ColorUtils.setAlphaComponent(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
    }

    public static ColorStateList ensureValidColorStateList(ColorStateList color) {
        if (color != null) {
            int i = Build.VERSION.SDK_INT;
            if (i < Build.VERSION_CODES.LOLLIPOP_MR1 || i > Build.VERSION_CODES.O_MR1 || Color.alpha(color.getDefaultColor()) != 0 || Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) == 0) {
                return color;
            }
            return color;
        }
        // A null input becomes a fully transparent list; a non-null list comes back as given.
        return ColorStateList.valueOf(0);
    }

    public static boolean isInteractiveEnabled(int[] states) {
        int length = states.length;
        boolean interactive = false;
        boolean enabled = false;
        int i = 0;
        while (i < length) {
            int state = states[i];
            i++;
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interactive = true;
            }
        }
        // True only when the array holds 16842910 and at least one of 16842908, 16842919 or
        // 16843623; for example, {16842910, 16842919} gives true, while {16842919} alone gives
        // false.
        return enabled && interactive;
    }
}
