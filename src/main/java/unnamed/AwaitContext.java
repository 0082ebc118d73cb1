package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Continuation that only logs its resume value, on the empty coroutine context.
 */
public final class AwaitContext implements Continuation<Object> {
    @Override
    public final void resumeWith(Object output) {
        ErrorLogger.log("Result handleFcmNotification getBusinessIdTask object: ", output);
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
