package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * An AccessibilityDelegate that ensures that the view is not clickable.
 */
public final class NotClickableDelegate extends AccessibilityDelegateCompat {

    /**
     * Clickable is cleared after the wrapped delegate fills info, so this setting always wins.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(false);
    }
}
