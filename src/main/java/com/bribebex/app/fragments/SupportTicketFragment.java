/*
 * Shows a support-ticket web page in a WebView inside a SupportTicketActivity, loading the URL
 * from the "webUrl" argument. loadMasterWebView configures the WebView, installs
 * TicketChromeClient and exposes a SupportJsBridge to page JavaScript as "AndroidRoutingTest". It
 * shares both the bridge and the WebView with the host activity. When the page requests a file,
 * TicketChromeClient stores the page's callback in filePathCallback and opens a system chooser
 * limited to PDFs with request code 1. onActivityResult then delivers the chosen URI, or null,
 * through that callback and clears it.
 */
package com.bribebex.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bribebex.app.activities.SupportTicketActivity;

import unnamed.ViewIds;
import unnamed.ErrorLogger;
import unnamed.SupportTicketUploader;
import unnamed.AppUtils;
import unnamed.SupportJsBridge;
import unnamed.LayoutRes;

public class SupportTicketFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public final String TAG = getClass().getSimpleName();
    public View rootView;
    /**
     * Holds at most one pending file request from the page; set by onShowFileChooser and cleared
     * once answered.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebView webView;
    public SupportJsBridge jsBridge;
    public SupportTicketActivity activity;

    /**
     * Inner class, so it reads and replaces the enclosing fragment's filePathCallback and can
     * launch the chooser from the fragment.
     */
    public final class TicketChromeClient extends WebChromeClient {
        @Override
        public final boolean onConsoleMessage(ConsoleMessage cm) {
            cm.message();
            cm.lineNumber();
            cm.sourceId();
            return super.onConsoleMessage(cm);
        }

        @Override
        public final void onProgressChanged(
                WebView view,
                int newProgress
        ) {
        }

        @Override
        public final void onReceivedTitle(
                WebView view,
                String title
        ) {
            super.onReceivedTitle(view, title);
            title.contains("The page cannot be found");
        }

        @Override
        public final boolean onShowFileChooser(
                WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams
        ) {
            try {
                String paramTitle = String.valueOf(fileChooserParams.getTitle());
                String paramNameHint = fileChooserParams.getFilenameHint();
                String[] paramAcceptedMimeTypes = fileChooserParams.getAcceptTypes();
                if (paramAcceptedMimeTypes != null) {
                    for (int i = 0; i < paramAcceptedMimeTypes.length; i++) {
                        String mimetype = paramAcceptedMimeTypes[i];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any earlier request still pending is answered with null before being replaced, so
            // the page's previous request is finished.
            if (SupportTicketFragment.this.filePathCallback != null) {

                SupportTicketFragment.this.filePathCallback.onReceiveValue(null);
            }
            SupportTicketFragment.this.filePathCallback = filePathCallback;

            Intent intent;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            // Only PDFs are offered, whatever accept types the page asked for.
            i.setType("application/pdf");

            Intent[] intentArray = {};
            intent = new Intent(Intent.ACTION_CHOOSER);
            intent.putExtra(
                    Intent.EXTRA_INTENT,
                    i
            );
            intent.putExtra(
                    Intent.EXTRA_TITLE,
                    "file Chooser"
            );
            intent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentArray
            );
            // Request code 1 is the one onActivityResult hands to the file chooser callback.
            startActivityForResult(intent, 1);
            // Returning true tells the WebView that the fragment will answer the callback itself.
            return true;
        }
    }

    /**
     * Settings, client and bridge are applied before loadUrl, because a JavaScript interface
     * becomes visible to pages only from the next load onward.
     */
    public final void loadMasterWebView(String url) {
        try {
            this.webView.getSettings()
                    .setAllowFileAccess(true);
            this.webView.getSettings()
                    .setJavaScriptEnabled(true);
            this.webView.getSettings()
                    .setDomStorageEnabled(true);
            this.webView.getSettings()
                    .setSupportMultipleWindows(true);
            this.webView.setVerticalScrollBarEnabled(false);
            // Remote debugging of web contents is turned on only for debuggable builds.
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            this.webView.getSettings()
                    .setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.setWebChromeClient(new TicketChromeClient());

            // The bridge is created once. Later calls only repoint its uploader at the current
            // WebView, so a rebuilt view receives the uploader's calls.
            if (jsBridge == null) {
                SupportJsBridge bridge = new SupportJsBridge();
                bridge.activity = activity;
                if (bridge.uploader == null) {
                    bridge.uploader = new SupportTicketUploader(
                            activity,
                            getContext(),
                            webView
                    );
                } else {
                    bridge.uploader.webView = webView;
                }
                jsBridge = bridge;
            } else if (jsBridge.uploader != null) {
                jsBridge.uploader.webView = webView;
            }
            ((SupportTicketActivity) getActivity()).jsBridge = jsBridge;
            // Page scripts reach the bridge through the global name "AndroidRoutingTest".
            this.webView.addJavascriptInterface(
                    jsBridge,
                    "AndroidRoutingTest"
            );
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            this.webView.loadUrl(url);

            this.webView.setVisibility(View.VISIBLE);
            activity.webView = this.webView;

            activity.setLoading(false);

            String appName = AppUtils.appName;

        } catch (Exception e) {
            ErrorLogger.logError(
                    new StringBuilder(),
                    TAG,
                    " loadMasterWebView ",
                    e
            );
        }
    }

    /**
     * Returns false when the fragment has no context, for example before it is attached.
     */
    private boolean isDebuggableBuild() {
        return getContext() != null
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * With RESULT_OK, request code 1 and data whose data string is non-null, the page receives a
     * one-element array parsed from that string. An OK result without data or a data string
     * delivers null. A non-OK result for request code 1 also delivers null.
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );
        if (resultCode == Activity.RESULT_OK) {
            Uri[] results = null;
            if (requestCode == 1) {
                // With no pending request, there is nothing to answer.
                if (null == this.filePathCallback) return;
                if (data != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            this.filePathCallback.onReceiveValue(results);
            // Clearing after delivery keeps a later result from answering the same request twice.
            this.filePathCallback = null;
        } else if (requestCode == 1 && this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            rootView = inflater.inflate(
                    LayoutRes.support_fragment,
                    container,
                    false
            );
            webView = rootView.findViewById(ViewIds.webView_support);

            RelativeLayout relativeLayout = rootView.findViewById(ViewIds.rl_support_web);

            // The host must be a SupportTicketActivity; a failed cast is caught and printed, and
            // the inflated view is still returned.
            activity = ((SupportTicketActivity) getActivity());
            activity.setLoading(false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing "webUrl" key passes null to loadMasterWebView.
                String webUrl = bundle.getString("webUrl");
                loadMasterWebView(webUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
