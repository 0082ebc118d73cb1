/*
 * Zero-argument function bound to a CallbackUpdater: invoke calls that object's
 * updateEnabledCallbacks and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateEnabledCallbacksFunction extends FunctionCallAdapter implements ZeroArgFunction {
    public UpdateEnabledCallbacksFunction(CallbackUpdater callbackUpdater) {
        // The super call records the arity, the receiver, the owning class, the method name and
        // the JVM signature of the referenced method.
        super(0, callbackUpdater, CallbackUpdater.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
    }

    @Override
    public final Object invoke() {
        CallbackUpdater callbackUpdater = (CallbackUpdater) this.receiver;
        callbackUpdater.updateEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
