/*
 * Lifecycle observer whose onStateChanged receives the owner and each lifecycle event it passes
 * through.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public interface RequestCallback extends LifecycleEventObserver {
    void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event);
}
