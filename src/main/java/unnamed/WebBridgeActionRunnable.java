/*
 * Binds a WebBridge, two strings and an action code at construction so that one bridge call
 * happens later, when run() is invoked, on whatever thread runs it.
 */
package unnamed;

/**
 * A single runnable that dispatches to one of six WebBridge methods by action; any value
 * other than 0 to 4 runs sendSelectedItems.
 */
public final class WebBridgeActionRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ WebBridge bridge;
    public final /* synthetic */ String first;
    public final /* synthetic */ String second;

    /**
     * Arguments are stored as given; nothing is validated, and a null bridge fails only when run()
     * is called.
     */
    public /* synthetic */ WebBridgeActionRunnable(WebBridge webBridge, String str, String str2, int i) {
        this.action = i;
        this.bridge = webBridge;
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        WebBridge webBridge = this.bridge;
        // The local names are swapped, but every call still passes first and then second, matching
        // the constructor order.
        String str = this.second;
        String str2 = this.first;
        switch (i) {
            case 0:
                webBridge.pushLocalConnectionRequest(str2, str);
                return;
            case 1:
                webBridge.delayedPrint(str2, str);
                return;
            case 2:
                webBridge.closeDialogOnUi(str2, str);
                return;
            case 3:
                webBridge.showDialogOnUi(str2, str);
                return;
            case 4:
                webBridge.printWithSender(str2, str);
                return;
            default:
                webBridge.sendSelectedItems(str2, str);
                return;
        }
    }
}
