/*
 * Lifecycle listener that removes its target from the registry's listener collection when
 * destroyed; start and stop do nothing.
 */
package unnamed;

public final class LifecycleListenerRemover implements LifecycleListener2 {
    public final ud1 target;
    public final ObserverRegistry registry;

    public LifecycleListenerRemover(ObserverRegistry observerRegistry, ud1 target) {
        this.registry = observerRegistry;
        this.target = target;
    }

    @Override
    public final void onDestroy() {
        // Removal happens only here, so the target stays registered until destroy.
        this.registry.listeners.remove(this.target);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
