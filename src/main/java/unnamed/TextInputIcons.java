package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIcons {

    /**
     * Applies tint for Layout and passed Icon and mode to {@code iconView}.
     */
    public static void applyIconTint(
            TextInputLayout layout,
            CheckableImageButton iconView,
            ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate keeps this tint from affecting other drawables that share the same state.
            icon = DrawableCompat.wrap(icon).mutate();

            if (iconTintList != null && iconTintList.isStateful()) {
                int[] currentTextState = layout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                // Layout states come first, then icon states. Example: 3 layout and 2 icon states
                // give length 5, with icon states at indices 3 and 4.
                int[] fullState = Arrays.copyOf(currentTextState, currentTextState.length + iconState.length);
                System.arraycopy(
                        iconState,
                        0,
                        fullState,
                        currentTextState.length,
                        iconState.length);

                // Collapses the stateful list to one colour for the combined state, using the
                // default colour when no state matches. Later icon state changes therefore do not
                // re-resolve it.
                iconTintList =
                        ColorStateList.valueOf(
                                iconTintList.getColorForState(fullState, iconTintList.getDefaultColor()));
            }

            DrawableCompat.IMPL.setTintList(icon, iconTintList);
            // A null mode leaves the drawable's current tint mode as it is.
            if (iconTintMode != null) {
                DrawableCompat.IMPL.setTintMode(icon, iconTintMode);
            }
        }

        // The drawable is set again only when wrapping produced a new object. With no drawable,
        // both sides are null and nothing is set.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    // View range [0, 6]
    public static ImageView.ScaleType toScaleType(int scaleType) {
        // 4 and any value outside 0 to 6 map to CENTER.
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Applies tint for {@code icon} and state specified in {@code iconTintList} to {@code iconView}.
     */
    public static void applyStatefulIconTint(
            TextInputLayout layout, CheckableImageButton icon, ColorStateList iconTintList) {
        Drawable iconDrawable = icon.getDrawable();
        // Does nothing unless a drawable exists and the tint list is stateful.
        if (icon.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] currentTextState = layout.getDrawableState();
            int[] iconState = icon.getDrawableState();
            int[] fullState = Arrays.copyOf(currentTextState, currentTextState.length + iconState.length);
            System.arraycopy(
                    iconState, 0, fullState, currentTextState.length, iconState.length);

            int newTint = iconTintList.getColorForState(fullState, iconTintList.getDefaultColor());
            Drawable wrappedIcon = DrawableCompat.wrap(iconDrawable).mutate();

            DrawableCompat.IMPL.setTintList(wrappedIcon, ColorStateList.valueOf(newTint));
            icon.setImageDrawable(wrappedIcon);
        }
    }

    public static void updateIconAccessibility(
            CheckableImageButton icon, View.OnLongClickListener onIconLongClickListener) {
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
        final boolean iconHasOnClickListener = icon.hasOnClickListeners();
        final boolean iconHasLongClickListener = onIconLongClickListener != null;
        // The icon is focusable with either listener, but clickable and pressable only with a
        // click listener. It is long-clickable only when a long-click listener is passed.
        // Accessibility importance follows focusability.
        final boolean iconIsFocusable = iconHasOnClickListener || iconHasLongClickListener;
        icon.setFocusable(iconIsFocusable);
        icon.setClickable(iconHasOnClickListener);
        icon.setPressable(iconHasOnClickListener);
        icon.setLongClickable(iconHasLongClickListener);
        icon.setImportantForAccessibility(iconIsFocusable
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

}
