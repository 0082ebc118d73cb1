package unnamed;

import android.view.View;

/**
 * An AccessibilityDelegate that ensures that the view is not clickable.
 */
public final class NotClickableDelegate extends AccessibilityDelegate {

    /**
     * Clickable is cleared after the wrapped delegate fills info, so this setting always wins.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.unwrapped);
        info.setClickable(false);
    }
}
