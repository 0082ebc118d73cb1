/*
 * Returns the button drawable of a CompoundButton across API levels, with nested helpers that
 * forward tint and drawable calls straight to the widget. On API 23 and above the public getter is
 * used. Below that, the private mButtonDrawable field is read by reflection; the field is looked
 * up once and cached in the two static fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonDrawableCompat {
    /**
     * Cached reflective handle; it stays null if the lookup failed or a read was denied.
     */
    public static Field sButtonDrawableField;
    /**
     * Set after the first lookup attempt whether or not the field was found, so a missing field is
     * never searched for again.
     */
    public static boolean sButtonDrawableFieldFetched;

    public static final class ButtonTint {
        public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
            return compoundButton.getButtonTintMode();
        }

        public static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }

        public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }
    }

    public static final class ButtonDrawableApi21 {
        public static Drawable getButtonDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    public static Drawable getButtonDrawableCompat(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ButtonDrawableApi21.getButtonDrawable(compoundButton);
        }
        if (!sButtonDrawableFieldFetched) {
            try {
                Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                sButtonDrawableField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            // Marked as fetched even when NoSuchFieldException was swallowed, which leaves the
            // field null and makes every later call on this path return null.
            sButtonDrawableFieldFetched = true;
        }
        Field field = sButtonDrawableField;
        if (field != null) {
            try {
                return (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException e) {
                // Clearing the cached field makes every later call on this path return null
                // without retrying the read.
                sButtonDrawableField = null;
                return null;
            }
        }
        return null;
    }
}
