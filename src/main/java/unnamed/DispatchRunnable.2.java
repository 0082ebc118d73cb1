/*
 * Defers one of four WebBridge static calls, chosen by an integer selector, so it can run later
 * with two string arguments.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final WebBridge bridge;
    public final String firstArg;
    public final String secondArg;
    public final int selector;

    /**
     * The selector and arguments are fixed at construction and handed through unchanged, in the
     * same order.
     */
    public DispatchRunnable(WebBridge bridge, String firstArg, String secondArg, int selector) {
        this.selector = selector;
        this.bridge = bridge;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public void run() {
        int selector = this.selector;
        WebBridge webBridge = this.bridge;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        // 0 calls postDataToHandler, 1 addUserRecord and 2 fetchBusinessData. Any other value,
        // such as 3 or -1, falls to closeDialogByTag.
        switch (selector) {
            case 0:
                WebBridge.postDataToHandler(webBridge, firstArg, secondArg);
                return;
            case 1:
                WebBridge.addUserRecord(webBridge, firstArg, secondArg);
                return;
            case 2:
                WebBridge.fetchBusinessData(webBridge, firstArg, secondArg);
                return;
            default:
                WebBridge.closeDialogByTag(webBridge, firstArg, secondArg);
                return;
        }
    }
}
