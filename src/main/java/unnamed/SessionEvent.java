package unnamed;

/**
 * A session event: the page asked for the step the session's trace id names (its answer goes to
 * that id), in the app state given.
 */
public final class SessionEvent {
    public AppStates.AppStateType stateType;
}
