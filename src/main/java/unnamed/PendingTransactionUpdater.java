/*
 * Pushes an unsynced-item count and flag to the page through a JavaScript call on the bridge's
 * WebView, then clears the two global sync flags in AppUtils.
 */
package unnamed;

public final class PendingTransactionUpdater implements Runnable {
    public final WebAppBridge actionHandler;
    public final int count;
    public final boolean isUnsynced;
    public final boolean showSync;

    public PendingTransactionUpdater(WebAppBridge actionHandler, boolean showSync, int count, boolean isUnsynced) {
        this.actionHandler = actionHandler;
        this.showSync = showSync;
        this.count = count;
        this.isUnsynced = isUnsynced;
    }

    @Override // java.lang.Runnable
    public void run() {
        WebAppBridge webAppBridge = this.actionHandler;
        // showSync only appears in the log line and is not sent to the page.
        boolean showSync = this.showSync;
        int count = this.count;
        AppUtils.log("updatePendingTransaction  showSync: " + showSync + " count: " + count);
        // For count 3 and isUnsynced true this loads
        // javascript:js_globals.fn_unsyncedItems("3","true"), so both values reach the script as
        // strings. WebView calls belong on the view's own thread, so this must run there.
        webAppBridge.webView.loadUrl("javascript:js_globals.fn_unsyncedItems(\"" + count + "\",\"" + this.isUnsynced + "\")");
        // Both flags are cleared whatever count was sent.
        AppUtils.syncRunning = false;
        AppUtils.pendingUpdate = false;
    }
}
