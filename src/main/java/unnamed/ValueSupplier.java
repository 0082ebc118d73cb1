package unnamed;

/**
 * A property reference that can be read with no arguments through get().
 */
public abstract interface ValueSupplier<V> extends ReflectedProperty<V>, ValueFunction<V>
{

    V get();
}
