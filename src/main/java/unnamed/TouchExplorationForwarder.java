/*
 * Wraps an AndroidX compat touch-exploration listener as the platform AccessibilityManager
 * listener and forwards each state change unchanged. Equality and hash code follow the wrapped
 * listener, so two wrappers around the same compat listener match in any equality-based lookup,
 * such as a listener collection.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationForwarder implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener listener;

    public TouchExplorationForwarder(AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationForwarder)) {
            return false;
        }
        // A null wrapped listener throws NullPointerException here and in hashCode, since the
        // constructor stores it without a check.
        return this.listener.equals(((TouchExplorationForwarder) other).listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled) {
        this.listener.onTouchExplorationStateChanged(isTouchExplorationEnabled);
    }
}
