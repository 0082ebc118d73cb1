/*
 * Memoizing wrapper around a ValueProvider. wrap installs it, and get calls the delegate at most
 * once using double-checked locking on this. The result is cached in the volatile value field, and
 * the delegate is then dropped, so later calls only read the field.
 */
package unnamed;

public final class DoubleCheck<T> implements ValueProvider<T> {
    /**
     * Sentinel meaning no value yet. It is compared by identity, so a delegate that returns null
     * still has that null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> delegate;
    public volatile Object value;

    public static ValueProvider wrap(ValueProvider provider) {
        // A provider that is already wrapped comes back as is, so wrapping twice adds no second
        // cache or lock.
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        } else {
            DoubleCheck doubleCheck = new DoubleCheck();
            doubleCheck.value = UNINITIALIZED;
            doubleCheck.delegate = provider;
            return doubleCheck;
        }
    }

    @Override
    public final T get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object currentValue = this.value;
                    // A recursive call through delegate.get may already have stored a value; a
                    // different second result signals a cycle and is rejected.
                    if (!(currentValue == uninitialized || currentValue == result)) {
                        StringBuilder r1 = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        r1.append(currentValue);
                        r1.append(" & ");
                        r1.append(result);
                        r1.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(r1.toString());
                    }
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
