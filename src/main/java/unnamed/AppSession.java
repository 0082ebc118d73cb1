package unnamed;

/**
 * The app's session (Application.session): the trace id of the step the page asked for last, so
 * that the answer reaches its callback.
 */
public final class AppSession {
    public volatile String traceId;
}
