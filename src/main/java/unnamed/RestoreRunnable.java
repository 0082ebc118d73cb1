/*
 * Passes two strings to a JavaScript function in the host's web view, choosing the function by
 * kind. It calls loadUrl directly, so it must run on the thread that owns that web view.
 */
package unnamed;

import org.json.JSONObject;

public final class RestoreRunnable implements Runnable {
    public final String first;
    public final String second;
    public final WebAppBridge host;
    public final int kind;
    public RestoreRunnable(WebAppBridge outer, String first, String second, int kind) {
        this.kind = kind;
        this.host = outer;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 go to fn_showAlert, anything else to fn_driveError. Both
        // strings are quoted JavaScript literals.
        switch (kind) {
            // Cases 0 and 1 build the same call with first before second: first "Saved" and second
            // "OK" load javascript:js_globals.fn_showAlert("Saved","OK").
            case 0: {
                String val1 = first;
                String val2 = second;
                host.webView.loadUrl("javascript:js_globals.fn_showAlert(" + JSONObject.quote(val1) + "," + JSONObject.quote(val2) + ")");
                break;
            }
            case 1: {
                String val3 = first;
                String val1 = second;
                host.webView.loadUrl("javascript:js_globals.fn_showAlert(" + JSONObject.quote(val3) + "," + JSONObject.quote(val1) + ")");
                break;
            }
            default: {
                String val3 = first;
                String val1 = second;
                host.webView.loadUrl("javascript:js_globals.fn_driveError(" + JSONObject.quote(val3) + "," + JSONObject.quote(val1) + ")");
                break;
            }
        }
    }
}
