package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipCompat {

    /**
     * Sets the tooltip text of the {@code anchor} view.
     * <p>
     * On API 26 and newer the platform tooltip is used. On lower API versions a
     * {@link TooltipHandler} is attached to the view, or detached when the text is empty.
     *
     * @param anchor  {@code View} to attach to.
     * @param tooltipText {@code CharSequence} to display as the tooltip text.
     */
    public static void setTooltipText(final View anchor, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(anchor, tooltipText);
        } else {
            // A pending tooltip for this anchor is dropped first, so a show that was already
            // scheduled never appears with the old text.
            TooltipHandler pendingHandler = TooltipHandler.pendingHandler;
            if (pendingHandler != null && pendingHandler.anchor == anchor) {
                TooltipHandler.setPendingHandler(null);
            }
            // Empty or null text detaches the tooltip: an open one for this anchor is hidden and
            // the long-press and hover hooks are removed.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHandler activeHandler = TooltipHandler.activeHandler;
                if (activeHandler != null && activeHandler.anchor == anchor) {
                    activeHandler.hide();
                }
                anchor.setOnLongClickListener(null);
                anchor.setLongClickable(false);
                anchor.setOnHoverListener(null);
            } else {
                // The handler installs itself on the anchor when it is constructed, so the
                // instance needs no reference kept here.
                new TooltipHandler(anchor, tooltipText);
            }
        }
    }

    /**
     * Calls of the platform tooltip API, available from API 26.
     */
    public static final class Api26Impl {
        /**
         * Sets the tooltip text of the {@code anchor} view.
         * @param anchor  {@code View} to attach to.
         * @param tooltipText {@code CharSequence} to display as the tooltip text.
         *
         * @see View#setTooltipText(CharSequence)
         * @see TooltipCompat#setTooltipText(View, CharSequence)
         */
        public static void setTooltipText(View anchor, CharSequence tooltipText) {
            // Direct platform call, reached only when the SDK is 26 or higher.
            anchor.setTooltipText(tooltipText);
        }
    }
}
