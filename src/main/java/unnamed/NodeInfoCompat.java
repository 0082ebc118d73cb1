package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;
import j$.time.TimeConversions;

public final class NodeInfoCompat {
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        // Converts the j$ Duration into the platform type the framework method takes.
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
