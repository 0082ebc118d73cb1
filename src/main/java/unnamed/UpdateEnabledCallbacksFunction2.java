/*
 * Wraps CallbackDispatcher.updateEnabledCallbacks as a zero-argument function object bound to one
 * dispatcher.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateEnabledCallbacksFunction2 extends FunctionCallAdapter implements ZeroArgFunction {
    public UpdateEnabledCallbacksFunction2(CallbackDispatcher dispatcher) {
        // Passes arity 0, the bound receiver, and the owner class, name and signature that
        // describe the wrapped method.
        super(0, dispatcher, CallbackDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
    }

    @Override
    public Object invoke() {
        ((CallbackDispatcher) this.receiver).updateEnabledCallbacks();
        // Returns Unit because the wrapped method returns void.
        return Unit.INSTANCE;
    }
}
