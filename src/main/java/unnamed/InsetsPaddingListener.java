/*
 * Stretches a view under the system bars: each insets pass adds the top system-bar inset to the
 * stored base height (when it is non-negative) and to the stored base top padding. The insets are
 * returned unconsumed, so other listeners still see them.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class InsetsPaddingListener implements WindowInsetsListener {
    public final int extraHeight;
    public final View targetView;
    public final int topPadding;

    public InsetsPaddingListener(int extraHeight, View targetView, int topPadding) {
        this.extraHeight = extraHeight;
        this.targetView = targetView;
        this.topPadding = topPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 7 is the system bars type mask
        int topInset = insets.getInsets(7).top;
        int extraHeight = this.extraHeight;
        View targetView = this.targetView;
        // A negative extraHeight leaves the layout height alone, and only the padding is adjusted.
        if (extraHeight >= 0) {
            targetView.getLayoutParams().height = extraHeight + topInset;
            // Assigning the params again makes the view pick up the changed height and lay itself
            // out again.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }

        // The stored base values are used rather than the current padding, so repeated passes do
        // not accumulate: a topPadding of 8 with an inset of 24 gives 32 every time.
        targetView.setPadding(targetView.getPaddingLeft(), this.topPadding + topInset, targetView.getPaddingRight(), targetView.getPaddingBottom());
        return insets;
    }
}
