package unnamed;

import java.util.function.Supplier;

/**
 * {@link ThreadLocal} subclass that uses a {@link Supplier} instance to supply initial values to thread locals.
 *
 * @see ThreadLocal
 */
public final class SupplierThreadLocal extends ThreadLocal {

    /**
     * Asked once per thread for the first value.
     */
    public final Supplier supplier;

    /**
     * Constructs a new instance.
     *
     * @param supplier The supplier instance to use
     */
    public SupplierThreadLocal(final Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        // Runs the first time get is called on a thread without a value set.
        return this.supplier.get();
    }
}
