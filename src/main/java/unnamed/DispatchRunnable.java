/*
 * Carries a numeric kind and three untyped arguments, and run() switches on the kind to do one
 * deferred action: kind 2 hands a callback id and payload to page script in a WebView, and kind 3
 * parses a JSON upload request and passes it to the support uploader. Any other kind does nothing.
 * Arguments are cast according to the kind, so a mismatched type throws ClassCastException.
 */
package unnamed;

import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;


public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2: {
                // The support page's uploader and the main page's handler both answer here.
                WebView webView = first instanceof WebAppBridge ? ((WebAppBridge)first).webView : ((SupportTicketUploader)first).webView;
                String callbackId = (String)second;
                String payload = (String)third;
                // Builds a javascript: URL that calls callNativeToJavascript with the escaped id
                // and payload as two double-quoted string literals; loading it runs that call in
                // the page.
                webView.loadUrl(ErrorLogger.concat("javascript:js_globals.callNativeToJavascript(\"", WebAppBridge.escapeJsString(callbackId), "\",\"", WebAppBridge.escapeJsString(payload), "\")"));
                return;
            }
            case 3: {
                SupportJsBridge supportJsBridge = (SupportJsBridge)first;
                String key = (String)second;
                String json = (String)third;
                SupportTicketUploader handler = supportJsBridge.uploader;
                HashMap<String, String> statusMap = handler.statusMap;
                try {
                    // Null JSON, or JSON that Gson maps to null, records "null data" under the key
                    // and posts status "0" instead of calling downloadDocument; exceptions from
                    // parsing or from downloadDocument are logged into the same map and also
                    // answered with "0".
                    if (json != null) {
                        FileUploadRequest ticket = new Gson().fromJson(json, FileUploadRequest.class);
                        if (ticket != null) {
                            handler.uploader.downloadDocument(key, ticket, handler.activity);
                        } else {
                            statusMap.put(key, "null data");
                            handler.postStatus(key, "0");
                        }
                    } else {
                        statusMap.put(key, "null data");
                        handler.postStatus(key, "0");
                    }
                }
                catch (Exception exception) {
                    ErrorLogger.logError(exception, statusMap, key);
                    handler.postStatus(key, "0");
                }
                return;
            }
        }
    }
}
