/*
 * Wraps another resource, forwards reads to it, and delays recycling it while a lock flag is set.
 * Once released, the wrapper returns itself to a shared pool for reuse.
 */
package unnamed;

public final class RefCountedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    /**
     * Shared pool built with a size argument of 20. Its factory makes bare instances whose wrapped
     * field stays null until a caller sets it.
     */
    public static final FactoryPools.ResettingPool pool =
            FactoryPools.create(
                    20,
                    new FactoryPools.Factory() {
                        @Override
                        public final Object create() {
                            return new RefCountedResource<>();
                        }
                    });

    public final StateVerifier.Default stateVerifier = new StateVerifier.Default();
    public Resource<Z> wrapped;
    public boolean isRecycled;
    public boolean locked;

    public final synchronized void unlock() {
        stateVerifier.verify();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        // A recycle() that arrived while locked runs now and releases the wrapped resource.
        if (isRecycled) {
            recycle();
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return wrapped.getResourceClass();
    }

    @Override
    public final Z get() {
        return wrapped.get();
    }

    @Override
    public final int getSize() {
        return wrapped.getSize();
    }

    // While locked, releasing the wrapped resource is deferred until unlock().
    @Override
    public final synchronized void recycle() {
        stateVerifier.verify();
        isRecycled = true;
        if (!locked) {
            wrapped.recycle();
            // Cleared before pooling so a reused wrapper holds no stale resource; reads through it
            // fail until wrapped is set again.
            wrapped = null;
            pool.accepts(this);
        }
    }

    @Override
    public final StateVerifier.Default getPoolState() {
        return stateVerifier;
    }
}
