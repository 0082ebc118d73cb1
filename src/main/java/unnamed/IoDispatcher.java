/*
 * Behaves as an empty coroutine context with one shared instance: it holds no elements, so get
 * finds nothing, fold returns its initial value, minusKey returns itself and plus returns the
 * other context.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IoDispatcher implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0L;
    public static final IoDispatcher instance = new IoDispatcher();

    /**
     * Deserialization hands back the shared instance instead of a new copy.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        // With no elements the operation is never applied: fold(5, op) returns 5.
        return r;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // No key is ever present, so every lookup gives null.
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash, so all instances hash alike.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding any context to an empty one yields that context itself.
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
