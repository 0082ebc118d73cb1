/*
 * Declares callbacks for when an action starts and when it completes.
 */
package unnamed;

public interface ActionCallback {
    void onStart();
    void onComplete();
}
