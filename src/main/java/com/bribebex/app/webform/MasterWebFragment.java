/*
 * Hosts two web views in one fragment: a registration page in otherWebView and the main front end
 * in mainWebView. Both expose one shared bridge object to their pages as "AndroidRoutingTest".
 * onCreateView either loads the given address at once or hands off to reloadWebView, which picks a
 * path from a stored preference. With that preference the main view loads AppUtils.reportUrl;
 * without it the registration view is shown while the main view loads hidden behind it, and
 * delayed handler checks reload until the bridge reports the page loaded. showMainApp later swaps
 * the visible view and answers the page's transaction, while file pickers from either page flow
 * through fileCallback, cameraPhotoPath and fileChooserLauncher.
 */
package com.bribebex.app.webform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.BusinessRepository;
import unnamed.ErrorLogger;
import unnamed.InitActionsRunnable;
import unnamed.LayoutRes;
import unnamed.SqlBuilder;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.WebBridge;
import unnamed.WebFragmentTask;

public class MasterWebFragment extends Fragment {
    public static final int placeholderValue = 0;
    /**
     * Address from the "WEB_URL" argument; reloadWebView replaces it with AppUtils.reportUrl
     * before loading.
     */
    public String url;
    /**
     * Latest load progress reported by mainWebView's chrome client; showMainApp posts its
     * follow-up task only when this is 100, and OtherWebChromeClient never updates it.
     */
    public int progress;
    public WebView mainWebView;
    public RelativeLayout webContainer;
    /**
     * Read only by the request-code-1 branch of onActivityResult, which clears it after answering;
     * nothing in this class assigns it, and the web file choosers use fileCallback instead.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public View rootView;
    public MasterListWebAppActivity activity;
    /**
     * The "file:" path of the last temp image handed to a camera app; the launcher callback
     * returns it when the result carries no data, which is how a capture written to EXTRA_OUTPUT
     * comes back.
     */
    public String cameraPhotoPath = null;
    /**
     * Pending answer for the page's file input, set by either chrome client's onShowFileChooser
     * and given the chosen URIs by fileChooserLauncher.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Set before a direct load of the main view; while it is true and loadCount is 0, the first
     * 100% progress posts InitActionsRunnable, and scheduleReloadCheck clears it when it has to
     * reload.
     */
    public boolean loadPending;
    /**
     * Counts InitActionsRunnable posts; nothing in this class resets it, so initial actions run at
     * most once per fragment instance.
     */
    public int loadCount = 0;
    /**
     * Created by whichever load method runs first and reused afterwards, so in the registration
     * path both web views carry the same bridge, bound to otherWebView.
     */
    public WebBridge jsBridge;
    public WebView otherWebView;
    public MasterWebFragment() {
        // Required empty public constructor
    }

    /**
     * The argument is ignored; the fragment is built the same as with the no-argument constructor.
     */
    public MasterWebFragment(int i) {
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory for a camera app to write
     * into. The name is "file_" plus the formatted date and "_", and createTempFile appends its
     * own unique characters, so calls in the same moment still get separate files. Throws
     * IOException when the activity has no external files directory, and needs the fragment
     * attached, since getActivity() is dereferenced.
     */
    public static File createImageFile(MasterWebFragment fragment) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy_MM_ss").format(new Date());
        String imageFileName = "file_" + timeStamp + "_";
        File storageDir = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            throw new IOException("External storage directory is null");
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Registered in a field initializer so it happens during construction, before the fragment is
     * created, as the Activity Result API requires; both chrome clients launch their chooser
     * through it.
     */
    public final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // On success it returns the camera photo when the result has neither clip data nor
                // a data string and a photo path exists, otherwise one URI taken from the data
                // string, even when clip data is present. The callback is then cleared so a later
                // chooser starts fresh. A non-OK result answers null, which the WebView takes as a
                // cancelled selection.
                @Override
                public final void onActivityResult(ActivityResult activityResult) {
                    try {
                        int resultCode = activityResult.getResultCode();
                        Intent data = activityResult.getData();
                        if (resultCode == Activity.RESULT_OK) {
                            if (fileCallback == null) return;

                            Uri[] results = null;
                            ClipData clipData = null;
                            String dataString = null;

                            try {
                                // Wrapped so a missing intent just leaves both values null, the
                                // normal camera-capture case.
                                Objects.requireNonNull(data);
                                clipData = data.getClipData();
                                dataString = data.getDataString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Example: a camera shot saved to EXTRA_OUTPUT comes back with no
                            // data, so the page receives the single URI parsed from
                            // cameraPhotoPath.
                            if (clipData == null && dataString == null && cameraPhotoPath != null) {
                                results = new Uri[]{Uri.parse(cameraPhotoPath)};
                            } else {
                                Objects.requireNonNull(data);
                                dataString = data.getDataString();
                                if (dataString != null) {
                                    results = new Uri[]{Uri.parse(dataString)};
                                }
                            }

                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(results);
                                fileCallback = null;
                            }
                        } else {
                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    /**
     * Result path for request code 1 that answers filePathCallback with the intent's data string,
     * or null when there is none; results other than RESULT_OK are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri[] results = null;
                if (requestCode == 1) {
                    if (filePathCallback == null) {
                        return;
                    }

                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Inflates the layout, finds both web views and the container, reads "WEB_URL" and hides the
     * host's toolbar; the host must be a MasterListWebAppActivity. The direct load runs only if
     * the bridge already reports the main app loaded, which needs a jsBridge kept from an earlier
     * view of this fragment; otherwise reloadWebView decides. Failures are printed and the
     * possibly partial root view is still returned.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            rootView = inflater.inflate(LayoutRes.master_web_fragment_layout, container, false);
            mainWebView = rootView.findViewById(ViewIds.webView_master);
            otherWebView = rootView.findViewById(ViewIds.webView_other);
            webContainer = rootView.findViewById(ViewIds.rl_master_web);
            url = requireArguments().getString("WEB_URL");
            activity = (MasterListWebAppActivity) getActivity();
            Objects.requireNonNull(activity);
            activity.setToolbarVisible(false);
            if (isMainAppLoaded()) {
                loadPending = true;
                loadWebViewUrl(url);
            } else {
                reloadWebView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Prepares mainWebView for the registration path with the same settings as loadWebViewUrl,
     * making a bridge with the two-argument constructor only when none exists, then loads
     * AppUtils.reportUrl while the view stays hidden. reloadWebView calls it after
     * loadRegistrationWebView, so the bridge already exists and is shared.
     */
    public final void loadMasterWebView() {
        try {
            mainWebView.getSettings().setAllowFileAccess(true);
            mainWebView.getSettings().setJavaScriptEnabled(true);
            mainWebView.getSettings().setDomStorageEnabled(true);
            mainWebView.getSettings().setSupportMultipleWindows(true);
            mainWebView.setVerticalScrollBarEnabled(false);
            // Static setting that applies to every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            // Always fetches from the network, so a changed front end shows on the next load.
            mainWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mainWebView.getSettings().setSupportMultipleWindows(true);
            // MainWebChromeClient records progress and runs initial actions when this view
            // finishes loading.
            mainWebView.setWebChromeClient(new MainWebChromeClient());
                if (jsBridge == null) {
                    jsBridge = new WebBridge(((MasterListWebAppActivity) getActivity()), getContext());
                }
            ((MasterListWebAppActivity) requireActivity()).setActionFragment(jsBridge);
            jsBridge.setAppFragment(this);
            // The interface is injected on the next page load, so it is added before loadUrl; the
            // page reaches it as the global AndroidRoutingTest.
            mainWebView.addJavascriptInterface(jsBridge, "AndroidRoutingTest");
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            // The front end's address is a setting (AppUtils.reportUrl, "pref_reportUrl").
            String relativeUrl = AppUtils.reportUrl;
            mainWebView.loadUrl(relativeUrl);
            // Stays hidden behind the registration page; showMainApp makes it visible once the
            // page asks for the main app.
            mainWebView.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterWebFragment loadMasterWebViewAfterRegistration error "));
        }
    }

    /**
     * Loads urlToLoad into a visible mainWebView with the shared settings and bridge, then makes
     * it the activity's current web view. Used from onCreateView and from reloadWebView's
     * stored-preference path.
     */
    public final void loadWebViewUrl(String urlToLoad) {
        try {
            mainWebView.getSettings().setAllowFileAccess(true);
            mainWebView.getSettings().setJavaScriptEnabled(true);
            mainWebView.getSettings().setDomStorageEnabled(true);
            mainWebView.getSettings().setSupportMultipleWindows(true);
            mainWebView.setVerticalScrollBarEnabled(false);
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            mainWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mainWebView.getSettings().setSupportMultipleWindows(true);
            String configText = AppUtils.configText;
            mainWebView.setWebChromeClient(new MainWebChromeClient());
            if (jsBridge == null) {
                // A bridge made here is bound to mainWebView; an existing one is reused whichever
                // view it was made for.
                jsBridge = new WebBridge(((MasterListWebAppActivity) getActivity()), getContext(), mainWebView);
            }
            ((MasterListWebAppActivity) requireActivity()).setActionFragment(jsBridge);
            mainWebView.setWebChromeClient(new MainWebChromeClient());
            jsBridge.setAppFragment(this);
            mainWebView.addJavascriptInterface(jsBridge, "AndroidRoutingTest");
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            mainWebView.loadUrl(urlToLoad);
            mainWebView.setVisibility(View.VISIBLE);
            BusinessRepository repository = BusinessRepository.getInstance();
            MasterListWebAppActivity activity = (MasterListWebAppActivity) getActivity();
            // Makes the main view the activity's current web view.
            this.activity.webView = mainWebView;
            this.activity.setToolbarVisible(false);
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterWebFragment loadMasterWebView error "));
        }
    }

    /**
     * Shows the registration page in otherWebView and makes it the activity's current web view.
     * OtherWebChromeClient serves file choosers and permissions but does not track progress, so
     * progress and initial actions stay tied to mainWebView.
     */
    public final void loadRegistrationWebView() {
        try {
            otherWebView.getSettings().setAllowFileAccess(true);
            otherWebView.getSettings().setJavaScriptEnabled(true);
            otherWebView.getSettings().setDomStorageEnabled(true);
            otherWebView.getSettings().setSupportMultipleWindows(true);
            otherWebView.setVerticalScrollBarEnabled(false);
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            otherWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            otherWebView.getSettings().setSupportMultipleWindows(true);
            otherWebView.setWebChromeClient(new OtherWebChromeClient());
            // When this runs first, the bridge is created here bound to otherWebView, and
            // loadMasterWebView then reuses it.
            if (jsBridge == null) {
                jsBridge = new WebBridge(((MasterListWebAppActivity) getActivity()), getContext(), otherWebView);
            }
            ((MasterListWebAppActivity) requireActivity()).setActionFragment(jsBridge);
            jsBridge.setAppFragment(this);
            otherWebView.addJavascriptInterface(jsBridge, "AndroidRoutingTest");
            WebView.setWebContentsDebuggingEnabled(isDebuggableBuild());
            String relativeUrl = "https://registration.app.example/";
            otherWebView.loadUrl(relativeUrl);
            otherWebView.setVisibility(View.VISIBLE);
            BusinessRepository repository = BusinessRepository.getInstance();
            MasterListWebAppActivity activity = (MasterListWebAppActivity) getActivity();
            this.activity.webView = otherWebView;
            this.activity.setToolbarVisible(false);
            String configText = AppUtils.configText;

        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterWebFragment loadRegistrationWebView error "));
        }
    }

    /**
     * Chooses a load path from a saved preference that showMainApp writes; only whether it exists
     * matters, and its value is not used as the address. Offline with no saved value and an
     * attached activity, a retry snackbar shows and nothing loads. With a saved value, even
     * offline, the main view loads AppUtils.reportUrl directly. Without one, the registration page
     * shows, the main page loads hidden, and this method re-runs every 30 seconds until the bridge
     * reports the page loaded.
     */
    public final void reloadWebView() {
        try {
            AppUtils.log("MasterWebFragment loadMainAppWebView reloadWebView ");
            SharedPreferences pref = requireActivity().getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE);
            String relativeUrl = pref.getString("com.biz.relative.url", null);
            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                if (activity != null) {
                    if (relativeUrl == null) {
                        activity.showRetrySnackbar(activity.rootView, getResources().getString(StringIds.no_internet));
                        return;
                    }
                }
            }
            if (relativeUrl != null) {
                loadPending = true;
                url = AppUtils.reportUrl;
                // Scheduled before the load so that, 20 seconds on, a main app that still has not
                // loaded gets the main view reloaded.
                scheduleReloadCheck();
                loadWebViewUrl(url);
            } else {
                try {
                    // new Handler() binds to the calling thread's looper, so this must run on a
                    // thread that has one. Example: a page that never sets isPageLoaded brings
                    // re-runs at 30, 60, 90 seconds and on, each adding a further 20-second check.
                    new Handler().postDelayed(() -> { if (jsBridge == null || !jsBridge.isPageLoaded) { reloadWebView(); } }, 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scheduleReloadCheck();
                // Registration goes first: it creates the bridge bound to otherWebView, which
                // loadMasterWebView then also adds to mainWebView.
                loadRegistrationWebView();
                loadMasterWebView();
            }
        } catch (Exception exception) {
            SqlBuilder.logError(exception, SqlBuilder.buildMessage(exception, "MasterWebFragment Error in reloadWebView "));
        }
    }


    /**
     * The page's LoadMainApp (ActionHandler.loadMainAppWebView): answers txnId through the action
     * handler, "1" with result true, or "0" with result false.
     */
    public final void showMainApp(String txnId) {
        // A present registration view is hidden first; without one the transaction is answered "0"
        // at once.
        if (this.otherWebView != null) {
            this.otherWebView.setVisibility(View.GONE);
        } else {
            this.activity.actionFragment.getActionHandler().results.put(txnId, String.valueOf(false));
            this.activity.actionFragment.getActionHandler().respondOnUi(txnId, "0");
        }
        // If the main app has not loaded, both web views are hidden, the main view is made
        // current, loading shows, and the page reloads.
        if (!this.activity.actionFragment.isMainAppLoad()) {
            // The page is told "0" and the preference is saved so the following reloadWebView
            // takes the direct path. Both views and the second frame are hidden, the main view
            // becomes current for the activity and the handler, and the loading layout shows while
            // it reloads.
            AppUtils.log("MasterWebFragment loadMainAppWebView showMainApp isMainAppLoad " + this.activity.actionFragment.isMainAppLoad());
            this.activity.actionFragment.getActionHandler().results.put(txnId, String.valueOf(false));
            this.activity.actionFragment.getActionHandler().respondOnUi(txnId, "0");
            this.activity.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE).edit().putString("com.biz.relative.url", "https://mobile.portal.example/").apply();
            this.otherWebView.setVisibility(View.GONE);
            this.mainWebView.setVisibility(View.GONE);
            if (this.activity.frameContainer2 != null && this.activity.frameContainer2.getVisibility() == View.VISIBLE) {
                this.activity.frameContainer2.setVisibility(View.GONE);
            }
            this.activity.webView = this.mainWebView;
            this.activity.actionFragment.getActionHandler().webView = this.mainWebView;
            if (this.activity.loadingLayout != null && this.activity.loadingLayout.getVisibility() == View.GONE) {
                this.activity.loadingLayout.setVisibility(View.VISIBLE);
            }
            this.reloadWebView();
        } else {
            AppUtils.log("MasterWebFragment loadMainAppWebView showMainApp isMainAppLoad else otherWebView " + this.otherWebView + " isMainAppLoad: " + this.activity.actionFragment.isMainAppLoad());
            // With a main view the page is told "1", the handler is routed to the main view, which
            // is shown, loading is hidden, the second frame shows, and the preference is saved so
            // later reloads load the main view directly.
            if (this.otherWebView != null) {
                this.otherWebView.setVisibility(View.GONE);
            }

            if (this.mainWebView != null) {
                this.activity.actionFragment.getActionHandler().results.put(txnId, String.valueOf(true));
                this.activity.actionFragment.getActionHandler().respondOnUi(txnId, "1");

                if (this.activity.actionFragment != null && this.activity.actionFragment.getActionHandler() != null) {
                    this.activity.actionFragment.getActionHandler().webView = this.mainWebView;
                }
                if (this.mainWebView != null && this.mainWebView.getVisibility() == View.GONE) {
                    this.mainWebView.setVisibility(View.VISIBLE);
                }

                this.activity.webView = this.mainWebView;
                if (this.activity.loadingLayout != null && this.activity.loadingLayout.getVisibility() == View.VISIBLE) {
                    this.activity.loadingLayout.setVisibility(View.GONE);
                }
                if (this.activity.frameContainer2 != null && this.activity.frameContainer2.getVisibility() == View.GONE) {
                    this.activity.frameContainer2.setVisibility(View.VISIBLE);
                }
                this.activity.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE).edit().putString("com.biz.relative.url", "https://mobile.portal.example/").apply();
                AppUtils.log("MasterWebFragment loadMainAppWebView callNativeToJavascript mainProgress " + this.progress + " masterView: " + this.rootView);
                // The follow-up task is posted only once the main view reports progress
                // 100.
                if (this.mainWebView != null && this.progress == 100) {
                    this.activity.runOnUiThread(new WebFragmentTask(this, 1));
                }
            } else {
                // There is no main view to show, so the page is told "0".
                this.activity.actionFragment.getActionHandler().results.put(txnId, String.valueOf(false));
                this.activity.actionFragment.getActionHandler().respondOnUi(txnId, "0");
                AppUtils.log("MasterWebFragment loadMainAppWebView fn_initActions masterWebView is null " + this.mainWebView);
            }
        }
    }

    /** Remote debugging of web contents follows the app's debuggable flag, so release builds keep it off. */
    private boolean isDebuggableBuild() {
        // Returns false when the fragment has no context.
        return getContext() != null && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The page's bridge reports when the main app has loaded (WebBridge.mainAppLoaded).
     */
    public final boolean isMainAppLoaded() {
        // False until a bridge exists, so a newly created fragment starts through reloadWebView.
        return jsBridge != null && jsBridge.isMainAppLoad();
    }

    /**
     * The notification the main screen was opened for, as the page reads it with its first
     * actions; null without one.
     */
    public final String notificationPayload() {
        // Reads the activity's supportUrlModel, so it needs an attached activity; the four fields
        // are copied under lowercase JSON keys and serialized with Gson.
        SupportUrlModel supportUrlModel = activity.supportUrlModel;
        if (supportUrlModel == null) {
            return null;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("pagenamevalue", supportUrlModel.getPagenamevalue());
        payload.addProperty("businessid", supportUrlModel.getBusinessid());
        payload.addProperty("actionpath", supportUrlModel.getActionpath());
        payload.addProperty("notificationid", supportUrlModel.getNotificationid());
        return new Gson().toJson(payload);
    }

    /**
     * Only pages loaded from local files get their permission requests granted.
     */
    public static void answerPermissionRequest(PermissionRequest request) {
        if (request.getOrigin().toString().equals("file:///")) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    /**
     * After 20 seconds, if the bridge still does not report the main app loaded, reloads
     * mainWebView and clears loadPending. Example: with loadPending true and loadCount 0, the
     * reloaded page's 100% progress then calls fn_checkIsWebViewLoaded instead of running initial
     * actions. new Handler() binds to the current thread's looper, so the caller needs one.
     */
    public final void scheduleReloadCheck() {
        try {
            new Handler().postDelayed(() -> {
                AppUtils.log("Setting upload check, loadPending = " + loadPending + isMainAppLoaded());
                if (!isMainAppLoaded()) {
                    try {
                        mainWebView.reload();
                        loadPending = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chrome client for mainWebView: records progress, starts the page's initial actions once, and
     * serves file choosers and permission requests.
     */
    public final class MainWebChromeClient extends WebChromeClient {
        public static final int placeholderValue = 0;
        /**
         * Every value is stored in progress. At 100, the first completed load with loadPending
         * posts InitActionsRunnable with the bridge's action handler, "false" and the notification
         * payload, then bumps loadCount; each later 100 asks the page to run
         * js_globals.fn_checkIsWebViewLoaded instead.
         */
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progress = newProgress;
                if (loadPending && loadCount == 0) {
                    activity.runOnUiThread(new InitActionsRunnable(jsBridge.getActionHandler(), null, String.valueOf(false), notificationPayload()));
                    loadCount ++;
                } else {
                    activity.runOnUiThread(() -> view.loadUrl("javascript:js_globals.fn_checkIsWebViewLoaded(\"\")"));
                }
            } else {
                progress = newProgress;
            }
        }

        public MainWebChromeClient() {
        }

        /**
         * Stores the WebView's callback in fileCallback and launches a chooser whose main entry
         * picks any openable file, with a camera capture offered beside it. When a camera app
         * resolves and a temp file is made, its output URI is passed and cameraPhotoPath is set so
         * the launcher callback can return the shot. Returning true tells the WebView the callback
         * will be answered, here through fileChooserLauncher.
         */
        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Intent takePictureIntent;

            try {
                fileCallback = filePathCallback;

                File photoFile = null;

                takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Application.instance.getApplicationContext().getPackageManager()
                        .resolveActivity(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {

                    try {
                        photoFile = createImageFile(MasterWebFragment.this);
                        takePictureIntent.putExtra("Photo path", cameraPhotoPath);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "Saved : " + photoFile;
                    Uri promourl = null;
                    if (photoFile != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority is the package name plus ".fileprovider"; a provider with
                        // that authority must be declared for this call to succeed. Before API 24
                        // a plain file URI is used.
                        promourl = FileProvider.getUriForFile(requireActivity(),
                                requireActivity().getApplicationContext().getPackageName() + ".fileprovider", photoFile);
                    } else if (photoFile != null) {
                        promourl = Uri.fromFile(photoFile);
                    }
                    if (photoFile != null) {
                        cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, promourl);
                    } else {
                        // No temp file means no output target, so the camera entry is dropped and
                        // only the file picker is offered.
                        takePictureIntent = null;
                    }
                    temp = "Saved :" + takePictureIntent;
                }
                Intent contentSelectionIntent1 = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent1.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent1.setType("*/*");
                // When no camera app resolves, the unmodified capture intent is still offered,
                // with no output file.
                Intent[] intentArray = takePictureIntent != null ? new Intent[]{takePictureIntent} : new Intent[0];
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent1);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                fileChooserLauncher.launch(chooserIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                String temp = "Saved :" + e.getMessage();
            }
            return true;
        }

        /**
         * The decision is made by answerPermissionRequest on the UI thread.
         */
        @Override
        public final void onPermissionRequest(final PermissionRequest request) {
            requireActivity().runOnUiThread(() -> answerPermissionRequest(request));
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Returns the base result so the WebView's default console handling is kept.
         */
        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            try {
                String msg = "WebView consoleMessage = " + consoleMessage.message() + " at " + consoleMessage.sourceId()
                        + ", line = " + consoleMessage.lineNumber() + ", webView url = " + consoleMessage.sourceId();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return super.onConsoleMessage(consoleMessage);

        }
    }

    /**
     * Chrome client for the registration view; with no progress handler, loading the registration
     * page never touches progress or loadCount.
     */
    public final class OtherWebChromeClient extends WebChromeClient {
        public static final int placeholderValue = 0;
        /**
         * Builds the same chooser as the main client, except the camera entry is offered whenever
         * it resolves, and a failed temp file ends in the catch below without launching anything.
         */
        @Override
        public final boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            try {
                fileCallback = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Application.instance.getApplicationContext()
                                .getPackageManager()
                                .resolveActivity(takePictureIntent,
                                        PackageManager.MATCH_DEFAULT_ONLY)
                        != null
                ) {

                    File photoFile = createImageFile(MasterWebFragment.this);
                    takePictureIntent.putExtra("Photo path", cameraPhotoPath);
                    String temp = "Saved : " + photoFile;
                    Uri photoUri = null;
                    // FileProvider URI on API 24 and later, plain file URI before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(requireActivity(),
                                requireActivity().getApplicationContext()
                                        .getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                    cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            photoUri);
                }

                Intent[] intentArray = new Intent[]{takePictureIntent};
                Intent contentSelectionIntent1 = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent1.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent1.setType("*/*");
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT,
                        contentSelectionIntent1);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        intentArray);
                fileChooserLauncher.launch(chooserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String message = consoleMessage.message();
            int lineNumber = consoleMessage.lineNumber();
            String sourceId = consoleMessage.sourceId();

            return super.onConsoleMessage(consoleMessage);

        }

        @Override
        public final void onPermissionRequest(final PermissionRequest request) {
            requireActivity().runOnUiThread(() -> answerPermissionRequest(request));
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
