/*
 * Adapts a ResultFunction into a DataListener by forwarding each result to it, and exposes that
 * function as the store. Equality and hashing follow the wrapped function, so two wrappers around
 * one function compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionListener implements DataListener, StoreOwner {
    public final ResultFunction function;

    public FunctionListener(ResultFunction function) {
        this.function = function;
    }

    @Override // unnamed.StoreOwner
    public final ResultFunction getStore() {
        return this.function;
    }

    @Override // unnamed.DataListener
    public final void onResult(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces qualifies, not only this class.
        if (!(obj instanceof DataListener) || !(obj instanceof StoreOwner)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((StoreOwner) obj).getStore());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
