package unnamed;

public final class CreatedLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;

    /**
     * Moves the registry to CREATED during construction. Observers added later start from that
     * state, and this class never advances it further.
     */
    public CreatedLifecycleOwner() {
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry = lifecycleRegistry;
        lifecycleRegistry.handleLifecycleEvent(LifecycleListener.Event.ON_CREATE);
    }

    @Override
    public final LifecycleListener getLifecycle() {
        return this.lifecycleRegistry;
    }
}
