/*
 * Prints an HTML page through the Android print framework. With true, loadPrintPage creates a
 * WebView, attaches a WebAppBridge under the name "DeviceApi" and loads url. The bridge serves
 * templates and data to the page, and the page's onPageLoadCompleted call leads through printPage
 * to print, which wraps the WebView in a WebViewPrintAdapter and starts a print job. The bridge
 * also lets the page write files under Downloads, keyed by handles in openFiles. progressDialog,
 * printAdapter and printWebView are shared between the helper and its bridge.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransPrintHelper extends BaseWebPrinter {
    public final Activity activity;
    public final Context context;
    /**
     * When true, printPage waits 500 ms and goes through the storage-permission check instead of
     * printing at once; the constructor sets it false.
     */
    public final boolean delayPrint;
    public WebViewPrintAdapter printAdapter = null;
    public ProgressDialog progressDialog = null;
    /**
     * Copied into WebViewPrintAdapter.ownsWebView, which gates the deferred onLayout call in
     * onPageRenderComplete.
     */
    public final boolean renderOnLayout;
    public final JSONObject transObject;
    public final String url;
    public WebView printWebView;
    /**
     * Handle-to-stream map filled by openFile and read by writeFile and closeFile.
     */
    public final HashMap<String, FileOutputStream> openFiles = new HashMap<>();

    /**
     * loadPrintPage(false) here only shows a cancelable progress dialog and builds no WebView;
     * transObject stays null, and delayPrint and renderOnLayout stay false.
     */
    public TransPrintHelper(MasterListWebAppActivity activity, MasterListWebAppActivity context, String url) {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
        this.renderOnLayout = false;
        this.activity = activity;
        this.context = context;
        this.transObject = null;
        this.url = url;
        this.delayPrint = false;
        try {
            if (context != null && activity != null) {
                loadPrintPage(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * str is the print document name passed to createPrintDocumentAdapter, and str2 picks the
     * paper. null or "" uses default attributes, "A4", "A5" and "Letter" (in any case) set that
     * media size, and any other value starts no print job. The job name is the app name plus "
     * Print Test".
     */
    public final void print(WebView webView, Context context, String str, String str2) {
        try {
            // Progress is dismissed first so the dialog is gone before the system print UI opens.
            dismissProgress();
            PrintManager printManager = (PrintManager) context.getSystemService("print");
            WebViewPrintAdapter webViewPrintAdapter = new WebViewPrintAdapter();
            try {
                webViewPrintAdapter.webView = webView;
                webViewPrintAdapter.ownsWebView = this.renderOnLayout;
                webViewPrintAdapter.delegate = webView.createPrintDocumentAdapter(str);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // Stored even if filling the adapter threw, so printAdapter can hold an adapter with
            // no delegate; onPageRenderComplete reads this field.
            this.printAdapter = webViewPrintAdapter;
            if (str2 != null) {
                if (str2.equalsIgnoreCase("")) {
                    printManager.print(context.getString(StringIds.app_name) + " Print Test", webViewPrintAdapter, new PrintAttributes.Builder().build());
                } else if (str2.equalsIgnoreCase("A4")) {
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                    printManager.print(context.getString(StringIds.app_name) + " Print Test", webViewPrintAdapter, builder.build());
                } else if (str2.equalsIgnoreCase("A5")) {
                    PrintAttributes.Builder builder2 = new PrintAttributes.Builder();
                    builder2.setMediaSize(PrintAttributes.MediaSize.ISO_A5);
                    printManager.print(context.getString(StringIds.app_name) + " Print Test", webViewPrintAdapter, builder2.build());
                } else if (str2.equalsIgnoreCase("Letter")) {
                    PrintAttributes.Builder builder3 = new PrintAttributes.Builder();
                    builder3.setMediaSize(PrintAttributes.MediaSize.NA_LETTER);
                    printManager.print(context.getString(StringIds.app_name) + " Print Test", webViewPrintAdapter, builder3.build());
                }
            } else {
                printManager.print(context.getString(StringIds.app_name) + " Print Test", webViewPrintAdapter, new PrintAttributes.Builder().build());
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * The field is cleared only when the dialog was showing; a dialog that is not showing stays
     * referenced.
     */
    public final void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Posts print to the UI thread with a null paper size, so default attributes apply, and str
     * becomes the document name.
     */
    public final void printOnUiThread(WebView webView, String str, PrintFinishedListener printResultCallback) {
        try {
            this.activity.runOnUiThread(() -> print(webView, this.context, str, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPrintPage(boolean z) {
        Context context = this.context;
        try {
            // true shows a non-cancelable dialog and builds a JavaScript-enabled WebView with the
            // bridge. In debuggable builds WebView content debugging is enabled for every WebView
            // in the process.
            if (z) {
                showProgress(true);
                WebView webView = new WebView(context);
                this.printWebView = webView;
                webView.getSettings().setJavaScriptEnabled(true);
                WebView webView2 = this.printWebView;
                webView2.addJavascriptInterface(new WebAppBridge(context, webView2), "DeviceApi");
                this.printWebView.setWebChromeClient(new LoggingChromeClient());
                if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                // The URL loads last, after the bridge and the chrome client are attached, so page
                // scripts can reach DeviceApi from the start.
                this.printWebView.loadUrl(this.url);
                return;
            }
            // false only shows the cancelable progress dialog.
            showProgress(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a fresh dialog and replaces the field without touching a dialog already
     * held. true makes it non-cancelable; false lets the back key cancel it, and the cancel
     * listener then clears the field so dismissProgress skips it.
     */
    public final void showProgress(boolean z) {
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Please Wait...");
        this.progressDialog.setIndeterminate(true);
        if (z) {
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
        } else {
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(true);
            this.progressDialog.setOnCancelListener(dialogInterface -> this.progressDialog = null);
        }
        this.progressDialog.show();
    }

    /**
     * Both overrides just call super, so console messages and progress get the default
     * WebChromeClient handling.
     */
    public static final class LoggingChromeClient extends WebChromeClient {

        @Override // android.webkit.WebChromeClient
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override // android.webkit.WebChromeClient
        public final void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }
    }

    public interface PrintFinishedListener {
    }

    public final class WebAppBridge {
        Context mContext;
        WebView webView;

        public WebAppBridge(Context context, WebView webView) {
            this.mContext = context;
            this.webView = webView;
        }

        // Entry points used by the runnables posted from this bridge.
        public static void runPrintWithStoragePermission(WebAppBridge bridge) {
            bridge.printWithStoragePermission();
        }

        public static void runPrintPage(WebAppBridge bridge) {
            bridge.printPage();
        }

        public static void runLogAuthError(WebAppBridge bridge, String str) {
            bridge.logAuthError(str);
        }

        public static void runShowPdfCreationError(WebAppBridge bridge) {
            bridge.showPdfCreationError();
        }

        /**
         * "0" shows the PDF creation error toast; any other value prints. A null str throws inside
         * the try and is only printed.
         */
        @android.webkit.JavascriptInterface
        public void onPageLoadCompleted(String str) {
            try {
                if (str.equalsIgnoreCase("0")) {
                    TransPrintHelper.this.activity.runOnUiThread(() -> runShowPdfCreationError(this));
                } else {
                    TransPrintHelper.this.activity.runOnUiThread(() -> runPrintPage(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the UI thread, so new Handler() binds to the main looper and the delayed step
         * runs there too after 500 ms.
         */
        private void printPage() {
            try {
                if (TransPrintHelper.this.delayPrint) {
                    new Handler().postDelayed(() -> runPrintWithStoragePermission(this), 500);
                } else {
                    TransPrintHelper transPrintHelper = TransPrintHelper.this;
                    // The immediate path prints this bridge's own WebView with document name
                    // "print" and default paper.
                    transPrintHelper.print(this.webView, transPrintHelper.context, "print", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Below API 23 and from API 29 on it prints without a check; on 23 to 28 it prints only if
         * WRITE_EXTERNAL_STORAGE is granted, and otherwise only shows a toast.
         */
        private void printWithStoragePermission() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    TransPrintHelper transPrintHelper = TransPrintHelper.this;
                    transPrintHelper.printOnUiThread(transPrintHelper.printWebView, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ContextCompat.checkSelfPermission(Application.instance.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                try {
                    TransPrintHelper transPrintHelper2 = TransPrintHelper.this;
                    transPrintHelper2.printOnUiThread(transPrintHelper2.printWebView, null, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                Context context = this.mContext;
                Toast.makeText(context, context.getResources().getString(StringIds.allow_storage_permission), Toast.LENGTH_SHORT).show();
            }
        }

        @android.webkit.JavascriptInterface
        public String getBusiness() {
            // JSONObject.put with a null value removes the key rather than storing JSON null, so
            // this returns "{}".
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("userId", null);
                jSONObject.put("businessId", null);
                jSONObject.put("businessUserToken", null);
                jSONObject.put("businessName", null);
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("WebAppBackgroundWorker getBusiness error "));
            }
            return jSONObject.toString();
        }

        /**
         * Returns "1" after flush and close, and "0" for an unknown handle or an IOException. The
         * handle stays in openFiles, so a later writeFile on it hits the closed stream and returns
         * "0", and a later openFile with it closes it again.
         */
        @android.webkit.JavascriptInterface
        public String closeFile(String str) {
            if (!TransPrintHelper.this.openFiles.containsKey(str)) {
                return "0";
            }
            FileOutputStream fileOutputStream = TransPrintHelper.this.openFiles.get(str);
            try {
                Objects.requireNonNull(fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                return "1";
            } catch (IOException e) {
                e.printStackTrace();
                return "0";
            }
        }

        @android.webkit.JavascriptInterface
        public String getTemplate(String str) {
            String str2;
            // "undefined" covers a JavaScript undefined argument converted to a string; it and ""
            // fall back to template3. Example: "invoice" reads
            // ReportWeb/TransPrint/templates/invoice.html from the app assets.
            if (str.equalsIgnoreCase("undefined") || str.equalsIgnoreCase("")) {
                str = "template3";
            }
            byte[] bArr = null;
            try {
                InputStream open = TransPrintHelper.this.context.getAssets().open("ReportWeb/TransPrint/templates/" + (str + ".html"));
                bArr = new byte[open.available()];
                open.read(bArr);
                open.close();
                // The bytes decode with the platform default charset; any failure, such as a
                // missing asset, returns null to the page.
                str2 = new String(bArr);
            } catch (Exception e) {
                e.printStackTrace();
                str2 = null;
            }
            return str2;
        }

        @android.webkit.JavascriptInterface
        public String getTransObject() {
            JSONObject jSONObject = null;
            try {
                jSONObject = TransPrintHelper.this.transObject;
                // An empty trans object dismisses the progress dialog.
                if (jSONObject != null && jSONObject.length() <= 0) {
                    TransPrintHelper.this.dismissProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Objects.requireNonNull(jSONObject);
            return jSONObject.toString();
        }

        /**
         * Acts only when the adapter owns its WebView, passing the layout arguments stored on the
         * adapter to delegate.onLayout; with renderOnLayout false that branch is skipped.
         */
        @android.webkit.JavascriptInterface
        public void onPageRenderComplete() {
            WebViewPrintAdapter webViewPrintAdapter = TransPrintHelper.this.printAdapter;
            Objects.requireNonNull(webViewPrintAdapter);
            try {
                if (webViewPrintAdapter.ownsWebView) {
                    webViewPrintAdapter.delegate.onLayout(webViewPrintAdapter.newAttributes, webViewPrintAdapter.oldAttributes, webViewPrintAdapter.cancellationSignal, webViewPrintAdapter.layoutResultCallback, webViewPrintAdapter.extras);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * str is the handle later passed to writeFile and closeFile. str2 is a path relative to
         * Downloads. The stream truncates any existing file, and reusing a handle closes the stream
         * it held.
         */
        @android.webkit.JavascriptInterface
        public String openFile(String str, String str2) {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The path is built by plain string joining, so str2 may contain subfolders or "..";
            // the canonical check that follows decides.
            File file = new File(downloads + "/" + str2);
            // Example: "reports/a.pdf" resolves inside Downloads and passes, while "../a.pdf"
            // resolves to its parent and returns "0".
            if (!isInsideFolder(downloads, file)) {
                return "0";
            }
            try {
                // With append false the file is created or truncated; a missing parent folder
                // makes the constructor throw FileNotFoundException, which is returned as "0".
                FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                if (!file.exists()) {
                    return "0";
                }
                FileOutputStream previous = TransPrintHelper.this.openFiles.put(str, fileOutputStream);
                if (previous != null) {
                    try {
                        previous.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                return "1";
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "0";
            }
        }

        /**
         * Canonical paths resolve ".." and symbolic links before comparing. The separator is
         * appended so a sibling such as Downloads2 doesn't match, and base itself fails because
         * its path lacks the trailing separator. An IOException counts as outside.
         */
        private boolean isInsideFolder(File base, File file) {
            try {
                String basePath = base.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
                return filePath.startsWith(prefix);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @android.webkit.JavascriptInterface
        public void authError(String str) {
            // A null message is dropped; otherwise the parsing runs on the UI thread.
            if (str != null) {
                TransPrintHelper.this.activity.runOnUiThread(() -> runLogAuthError(this, str));
            }
        }

        /**
         * Copies responseCode and responseText only when present, then adds an empty functionName
         * and this helper's url; malformed JSON is caught and printed.
         */
        private void logAuthError(String str) {
            JSONObject jSONObject = new JSONObject();
            try {
                JSONObject jSONObject2 = new JSONObject(str);
                if (jSONObject2.has("responseCode")) {
                    jSONObject.put("responseCode", jSONObject2.getString("responseCode"));
                }
                if (jSONObject2.has("responseText")) {
                    jSONObject.put("responseText", jSONObject2.getString("responseText"));
                }
                jSONObject.put("functionName", "");
                jSONObject.put("url", TransPrintHelper.this.url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Dismisses progress before the toast and uses the activity for resources.
         */
        private void showPdfCreationError() {
            TransPrintHelper.this.dismissProgress();
            Context context = TransPrintHelper.this.activity;
            Toast.makeText(context, context.getResources().getString(StringIds.error_pdf_creation), Toast.LENGTH_SHORT).show();
        }

        /**
         * Bytes are written in call order to the stream that openFile stored for the handle; "0"
         * for an unknown handle or a write IOException.
         */
        @android.webkit.JavascriptInterface
        public String writeFile(String str, byte[] bArr) {
            if (!TransPrintHelper.this.openFiles.containsKey(str)) {
                return "0";
            }
            FileOutputStream fileOutputStream = TransPrintHelper.this.openFiles.get(str);
            try {
                Objects.requireNonNull(fileOutputStream);
                fileOutputStream.write(bArr);
                return "1";
            } catch (IOException e) {
                e.printStackTrace();
                return "0";
            }
        }
    }
}
