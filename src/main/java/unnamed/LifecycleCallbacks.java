/*
 * Callbacks for a component being shown, hidden and dismissed.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDismiss();

    void onHide();

    void onShow();
}
