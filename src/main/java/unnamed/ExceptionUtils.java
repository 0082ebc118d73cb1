/*
 * Static helpers that pass throwables on to Guava's Throwables to rethrow them.
 */
package unnamed;

import com.google.common.base.Throwables;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static RuntimeException propagate(Throwable th) {
        return Throwables.propagate(th);
    }

    /**
     * Rethrows th only if it is a RuntimeException or an Error. A null or a checked throwable
     * returns normally.
     */
    public static void propagateIfPossible(Throwable th) {
        if (th != null) {
            Throwables.throwIfUnchecked(th);
        }
    }

    public static <X extends Throwable> void propagateIfPossible(Throwable th, Class<X> cls) throws X {
        Throwables.propagateIfPossible(th, cls);
    }
}
