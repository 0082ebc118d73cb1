/*
 * Lets callers register and unregister consumers that receive MultiWindowInfo updates.
 */
package unnamed;

public interface MultiWindowModeObserver {
    void addOnMultiWindowModeChangedListener(Consumer2<MultiWindowInfo> listener);

    void removeOnMultiWindowModeChangedListener(Consumer2<MultiWindowInfo> consumer2);
}
