package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * The web page's side of the request handler: the page's activity and WebView, and the way an
 * answer reaches the page. The request handlers of WebAppBridge2 answer through
 * sendResponseData, over the RTC link for the router and into results and
 * callNativeToJavascript for the page (ActionHandler).
 */
public class WebAppBridge extends WebAppBridge2 {
    public MasterListWebAppActivity activity;
    public Context context;
    public WebView webView;
    public MediaStoreWriter documentHelper;
    public File cacheFile;
    /** Run on the UI thread by WebViewScriptRunnable's other kinds (none is created). */
    public Runnable actionListener;

    /**
     * Stores the answer for the callback and tells the page, which then reads it through
     * successResponseCallback (status "1") or errorResponseCallback (status "0").
     */
    public void respondOnUi(String callbackId, String status) {
        MasterListWebAppActivity hostActivity = activity;
        if (hostActivity == null || webView == null) {
            return;
        }
        WebView page = webView;
        hostActivity.runOnUiThread(() -> page.loadUrl("javascript:js_globals.callNativeToJavascript(\"" + escapeJsString(callbackId) + "\",\"" + escapeJsString(status) + "\")"));
    }

    /**
     * Asks the page to load the current business again after its data changed outside the page
     * (a save from the desktop link, a restore).
     */
    public void postRefresh() {
        if (activity != null && webView != null) {
            activity.runOnUiThread(new WebViewScriptRunnable(this, 0));
        }
    }

    public HashMap<String, String> getResults() {
        return results;
    }

    /**
     * Escapes a value for a double-quoted JavaScript string: quotes, backslashes, markup and line
     * characters become unicode escapes, so the value cannot end the string early.
     */
    public static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            // U+2028 and U+2029 end a line in JavaScript source, so they are escaped like the
            // control characters.
            if (c == '"' || c == '\'' || c == '\\' || c == '%' || c == '<' || c == '>' || c < 0x20 || c == (char)0x2028 || c == (char)0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int)c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
