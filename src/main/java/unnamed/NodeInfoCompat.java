package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class NodeInfoCompat {
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        // Without desugaring the Duration is already the platform type the framework method takes.
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
