package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.io.File;
import java.util.HashMap;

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

    /**
     * Stores the answer for the callback and tells the page, which then reads it through
     * successResponseCallback (status "1") or errorResponseCallback (status "0").
     */
    public void respondOnUi(String callbackId, String status) {
        MasterListWebAppActivity hostActivity = activity;
        if (hostActivity == null || webView == null) {
            return;
        }
        hostActivity.runOnUiThread(new DispatchRunnable(2, this, callbackId, status));
    }

    public HashMap<String, String> getResults() {
        return results;
    }
}
