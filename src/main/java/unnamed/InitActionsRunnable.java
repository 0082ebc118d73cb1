/*
 * Calls the page's js_globals.fn_initActions through a javascript: URL on the bridge's WebView.
 * The second and third arguments depend on two pending flags on the activity, and both flags are
 * cleared afterwards. Every string value passes through escapeJs before it is placed between
 * double quotes.
 */
package unnamed;

import android.webkit.WebView;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

public final class InitActionsRunnable implements Runnable {
    public final WebAppBridge webContext;
    public final String html;
    public final String webExtra;

    public InitActionsRunnable(WebAppBridge webAppBridge, String data, String actionId, String webExtra) {
        this.webContext = webAppBridge;
        // html holds the actionId argument, which becomes the first argument of fn_initActions.
        this.html = actionId;
        this.webExtra = webExtra;
    }

    @Override
    public final void run() {
        WebAppBridge webAppBridge = this.webContext;

        MasterListWebAppActivity activity = webAppBridge.activity;
        if (activity != null) {
            activity.dismissSnackbar();
        }

        WebView webView = webAppBridge.webView;
        if (webView != null) {
            webView.getUrl();
        }

        // The snackbar step tolerates a null activity, but from this point on the activity must
        // exist, or a NullPointerException is thrown.
        Objects.requireNonNull(activity);
        // backupClickPending takes precedence and sends "1" with the extra; webExtraPending alone
        // sends "0","1"; with neither flag set, the call sends "0" with the extra.
        if (activity.backupClickPending) {
            webView = webAppBridge.webView;
            Objects.requireNonNull(webView);
            webView.loadUrl("javascript:js_globals.fn_initActions(\"" + escapeJs(this.html) + "\",\"1\",\"" + escapeJs(this.webExtra) + "\")");
        } else if (activity.webExtraPending) {
            webView = webAppBridge.webView;
            Objects.requireNonNull(webView);
            webView.loadUrl("javascript:js_globals.fn_initActions(\"" + escapeJs(this.html) + "\",\"0\",\"1\")");
        } else {
            webView = webAppBridge.webView;
            Objects.requireNonNull(webView);
            webView.loadUrl("javascript:js_globals.fn_initActions(\"" + escapeJs(this.html) + "\",\"0\",\"" + escapeJs(this.webExtra) + "\")");
        }

        // Both flags are reset on every run, so the next call falls to the plain branch unless a
        // flag is set again.
        activity.backupClickPending = false;
        activity.webExtraPending = false;
    }

    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.' || c == ',' || c == ' ') {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }
}
