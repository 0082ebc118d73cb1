/*
 * Calls fn_unsyncedItems in the web view with the unsynced count and the force flag, then clears
 * both pending-update flags in AppUtils.
 */
package unnamed;

public final class PendingTransactionRunnable implements Runnable {
    public final WebAppBridge webAppPresenter;

    public final boolean showSync;

    public final int unsyncedCount;

    public final boolean forceSync;

    public PendingTransactionRunnable(WebAppBridge webAppPresenter, int unsyncedCount, boolean forceSync) {
        this.webAppPresenter = webAppPresenter;
        // showSync is always false and appears only in the log line.
        this.showSync = false;
        this.unsyncedCount = unsyncedCount;
        this.forceSync = forceSync;
    }

    @Override
    public final void run() {
        AppUtils.log("updatePendingTransaction  showSync: " + showSync + " count: " + unsyncedCount);
        // Both values are sent as quoted strings: count 3 with forceSync true becomes
        // fn_unsyncedItems("3","true").
        webAppPresenter.webView.loadUrl("javascript:js_globals.fn_unsyncedItems(\"" + unsyncedCount + "\",\"" + forceSync + "\")");
        AppUtils.pendingUpdateScheduled = false;
        AppUtils.pendingUpdateRunning = false;
    }
}
