/*
 * Declares the lifecycle callbacks an observer implements; onPause is the only one that takes no
 * owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface FullLifecycleObserver extends LifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onPause();

    void onResume(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
