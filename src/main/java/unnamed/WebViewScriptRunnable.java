/*
 * Runnable for one of three WebAppBridge tasks, picked by taskId: ids 0 and 1 run global page
 * script functions through javascript: URLs, and any other id runs the bridge's action listener.
 */
package unnamed;

public final class WebViewScriptRunnable implements Runnable {
    public final int taskId;
    public final WebAppBridge fragment;

    public WebViewScriptRunnable(WebAppBridge fragment, int i) {
        this.taskId = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = taskId;
        WebAppBridge bridge = this.fragment;
        switch (i) {
            case 0:
                bridge.webView.loadUrl("javascript:js_globals.fn_getCurrentBusinessId()");
                return;
            case 1:
                bridge.webView.loadUrl("javascript:js_globals.fn_onBackPress()");
                return;
            default:
                // An Exception from the listener is printed and swallowed, so it never leaves
                // run() to reach the thread that runs it.
                try {
                    bridge.actionListener.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
