package unnamed;

/**
 * The app states a session event is posted in.
 */
public final class AppStates {
    public enum AppStateType {
        DEFAULT
    }

    private AppStates() {
    }
}
