/*
 * Implements a coroutine context element in Java that holds one fixed key given at construction.
 * fold applies the operation once to this element, and get, minusKey and plus defer to Kotlin's
 * default Element and CoroutineContext implementations, which compare against getKey().
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public ContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // With a single element, folding is one call of operation with initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
