package unnamed;

/**
 * Receives lifecycle state events together with the owner that raised them.
 */
public interface RequestCallback extends ChangeObserver {
    void handle(StateHolder owner, LifecycleListener.StateEvent event);
}
