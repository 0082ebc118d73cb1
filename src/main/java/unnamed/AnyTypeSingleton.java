/*
 * Holds one shared TypeHolder instance for Object, reachable as INSTANCE.
 */
package unnamed;

public final class AnyTypeSingleton extends TypeHolder<Object> {
    public static final AnyTypeSingleton INSTANCE = new AnyTypeSingleton();
}
