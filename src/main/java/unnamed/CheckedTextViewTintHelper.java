package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

/**
 * Helper class for tint support for {@link CheckedTextView}
 *
 */
public final class CheckedTextViewTintHelper {

    //target view
    public final CheckedTextView checkedTextView;

    //flags indicating whether a tint list or a tint mode has been set
    public boolean hasCheckMarkTint = false;
    /**
     * Tint list and tint mode are tracked separately, so setting one does not overwrite the
     * drawable's existing value for the other.
     */
    public boolean hasCheckMarkTintMode = false;
    public boolean hasPendingTint;
    //current working tints
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;

    /**
     * Constructor
     *
     * @param checkedTextView target checked text view
     */
    public CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.checkedTextView = checkedTextView;
    }

    /**
     * Apply tint on {@link CheckedTextView}
     */
    public final void applyCheckMarkTint() {
        // Leaves the check mark untouched when neither a tint list nor a tint mode has been set.
        Drawable drawable = checkedTextView.getCheckMarkDrawable();
        if (drawable != null && (hasCheckMarkTint || hasCheckMarkTintMode)) {
            // The drawable is wrapped for tint support and mutated, so tinting it does not change
            // other drawables that share its constant state.
            drawable = DrawableCompat.wrap(drawable).mutate();

            if (hasCheckMarkTint) {
                DrawableCompat.setTintList(drawable, checkMarkTintList);
            }
            if (hasCheckMarkTintMode) {
                DrawableCompat.setTintMode(drawable, checkMarkTintMode);
            }
            // The new drawable needs the view's current state, or a state-dependent tint would
            // show its default color until the next state change.
            if (drawable.isStateful()) {
                drawable.setState(checkedTextView.getDrawableState());
            }
            // The wrapped drawable replaces the original on the view, so the next call wraps the
            // wrapper again.
            checkedTextView.setCheckMarkDrawable(drawable);
        }
    }
}
