/*
 * Creates instances by invoking a stored static Method with the target class and Object.class,
 * after first rejecting types that TypeNames reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final Method constructor;

    public ReflectiveUnsafeAllocator(Method constructor) {
        this.constructor = constructor;
    }

    @Override
    public final <T> T newInstance(Class<T> c) throws Exception {
        // A non-null message marks the type as non-instantiable and becomes an AssertionError
        // before any invocation.
        var assertionMessage = TypeNames.checkInstantiable(c);
        if (assertionMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + assertionMessage);
        }
        // The null receiver requires the stored Method to be static.
        return (T) constructor.invoke(null, c, Object.class);
    }
}
