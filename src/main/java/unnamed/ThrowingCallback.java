/*
 * Event handler whose constructor keeps neither argument. Its call method casts the argument to
 * CallbackPayload and then throws, so no call returns normally.
 */
package unnamed;

public final class ThrowingCallback<T> implements EventSource.Handler {
    public ThrowingCallback(EventSource eventSource, BaseEntity baseEntity) {
    }

    @Override
    public final void call(Object obj) {
        CallbackPayload callbackPayload = (CallbackPayload) obj;
        throw null;
    }
}
