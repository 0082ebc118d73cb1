package unnamed;

public final class ActionDelegate implements RequestCallback {
    public final Callback3 action;

    public ActionDelegate(Callback3 action) {
        this.action = action;
    }

    /**
     * Ignores owner and event and invokes only the stored action.
     */
    @Override
    public final void handle(LifecycleHost owner, LifecycleListener.Event event) {
        action.call();
        action.call();
    }
}
