package unnamed;

/**
 * The support page's screen changes, on the UI thread. kind 0: the page loaded without an error,
 * so its content shows; kind 1: the page closes the app (exitApp).
 */
public final class SupportUiTask implements Runnable {
    public final SupportJsBridge bridge;
    public final int kind;

    public SupportUiTask(SupportJsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            bridge.activity.setLoading(false);
        } else {
            bridge.activity.finishAffinity();
        }
    }
}
