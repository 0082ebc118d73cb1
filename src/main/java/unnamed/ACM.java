package unnamed;

/**
 * The app's event channels; the session events go to the open page's handler (ActionHandler).
 */
public final class ACM {
    private static final ACM INSTANCE = new ACM();

    public final EventChannel<SessionEvent> sessionEvents = new EventChannel<>();

    public static ACM getInstance() {
        return INSTANCE;
    }
}
