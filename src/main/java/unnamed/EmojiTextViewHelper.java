/*
 * Links a TextView to an EmojiSupport helper and passes filter, enable and apply calls to the
 * helper's impl. initAttributes reads emojiCompatEnabled from the view's styled attributes and
 * hands the result to applyEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    public final TextView textView;

    public final EmojiSupport helper;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiSupport(textView);
    }

    public final InputFilter[] sanitizeFilters(InputFilter[] filters) {
        return this.helper.impl.getFilters(filters);
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means values come only from attrs, the theme and defStyleAttr.
        final TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs,
                Styleables.AppCompatTextView, defStyleAttr, 0);
        final boolean emojiCompatEnabled;
        try {
            // When the attribute is absent, emoji support counts as enabled.
            if (a.hasValue(Styleables.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = a.getBoolean(Styleables.AppCompatTextView_emojiCompatEnabled,
                        true);
            } else {
                emojiCompatEnabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading fails, and the flag is
            // applied only after that.
            a.recycle();
        }
        applyEnabled(emojiCompatEnabled);
    }

    /**
     * setEnabled and applyEnabled call different impl methods, and this class keeps no flag of its
     * own.
     */
    public final void setEnabled(boolean enabled) {
        this.helper.impl.setEnabled(enabled);
    }

    public final void applyEnabled(boolean enabled) {
        this.helper.impl.applyEnabled(enabled);
    }
}
