package unnamed;

/**
 * Continuation that only logs its resume value, on IoDispatcher.instance.
 */
public final class AwaitContext implements Continuation2<Object> {
    @Override
    public final void resumeWith(Object output) {
        ErrorLogger.logValue("Result handleFcmNotification getBusinessIdTask object: ", output);
    }

    @Override
    public final CoroutineContext getContext() {
        return IoDispatcher.instance;
    }
}
