package unnamed;

/**
 * Combines a two-argument function with a reflected value and adds a finish hook.
 */
public interface Finishable<D, E, V> extends ReflectedValue<V>, Function2<D, E, V> {
    void finish();
}
