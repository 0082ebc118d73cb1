/*
 * Hosts a web page in a fragment and serves as the native side of its bridge. The page asks for
 * native work through the WebBridge's ActionHandler, and the activity keeps the request's callback
 * id in one of its fields. It answers later by putting a result string into the handler's results
 * map under that id, then calling respondOnUi with "1" for success or "0" for failure.
 * onActivityResult and onRequestPermissionsResult route each request code to the matching callback
 * field, and when a branch throws, getWaitingCallbackId finds the id still waiting so the page
 * gets a "0". Around this it wires Google sign-in with Drive backup and restore coroutines, in-app
 * updates steered by remote config, a WebRTC peer link with a bound foreground service, the SMS
 * retriever, the bottom navigation menu and native list fragments. Most methods dereference
 * actionFragment, so setActionFragment has to run before they are used.
 */
package com.bribebex.app.webform;

import android.accounts.AccountManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.method.TextKeyListener;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.contactpicker.ContactPickerActivity;
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.bribebex.app.fragments.AccountFragment;
import com.bribebex.app.fragments.AccountGroupFragment;
import com.bribebex.app.fragments.AddOnFragment;
import com.bribebex.app.fragments.ListItemFragment;
import com.bribebex.app.fragments.ListsFragment;
import com.bribebex.app.fragments.ProductCategoryFragment;
import com.bribebex.app.fragments.ProductFragment;
import com.bribebex.app.fragments.TransactionsTypeFragment;
import com.bribebex.app.fragments.UnitListViewFragment;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.smsreceiver.SMSReceiver;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.PeerStateListener;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.notbytes.barcode_reader.BarcodeReaderFragment;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityContracts;
import unnamed.ApiRequest;
import unnamed.AppUpdateHolder;
import unnamed.AppUtils;
import unnamed.AttachmentEntry;
import unnamed.AttributeIds;
import unnamed.BackupCallback;
import unnamed.BackupScheduleCoroutine;
import unnamed.BarcodeServiceCoroutine;
import unnamed.ConnectionRepository;
import unnamed.CrashReporter;
import unnamed.DateUtils;
import unnamed.DrawableIds;
import unnamed.DriveListCoroutine;
import unnamed.DriveServiceHelper;
import unnamed.ErrorLogger;
import unnamed.GoogleDriveSignInManager;
import unnamed.LayoutIds;
import unnamed.LogEntry;
import unnamed.MasterClickListener;
import unnamed.MenuOption;
import unnamed.MenuOptionAction;
import unnamed.MenuOptionAdapter;
import unnamed.MenuOptionClickListener;
import unnamed.NavigationItemListener;
import unnamed.RestoreCoroutine;
import unnamed.RestoreResult;
import unnamed.SignInSuccessListener;
import unnamed.SqlBuilder;
import unnamed.StringIds;
import unnamed.SupportTicketUploader;
import unnamed.UploadTracker;
import unnamed.UiRunnable;
import unnamed.ViewIds;
import unnamed.WebViewScriptRunnable;
import unnamed.WebViewScriptRunnable2;
import unnamed.InitActionsRunnable;
import unnamed.SmsCodeTask;
import unnamed.ActionHandler;
import unnamed.WebBridge;
import unnamed.XmlResourceIds;

/**
 * Implements the upload, backup, SMS, WebRTC peer and barcode listener interfaces, so those
 * components call straight back into this activity, which then forwards the events to the page
 * through the action handler.
 */
public class MasterListWebAppActivity extends AppToolbarActivity implements UploadTracker, BackupCallback, SMSReceiver.SmsCallback, PeerStateListener, BarcodeReaderFragment.BarcodeReaderListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Callback id answered by request 212, with a base64 JPEG string on success and an error text
     * otherwise.
     */
    public String imagePickCallbackId;
    /**
     * Callback id shared by the screen-lock requests 221, 222, 233 and 235. clearPendingCallback
     * resets it after each of 221, 222 and 235 replies.
     */
    public String screenLockCallbackId;
    /**
     * Callback id for the barcode scan (request 1208). It is read through getBarcodeCallbackId
     * both by the cancel branch and by the catch in onActivityResult.
     */
    public String barcodeCallbackId;
    /**
     * Callback id answered by request 701 with "permission granted" or "permission not granted".
     */
    public String permissionCallbackId;
    /**
     * JSON passed, together with the scanned barcode's raw value, to
     * startForegroundServiceFromBarcode.
     */
    public String scanJson;
    /**
     * Compared with the e-mail picked under request 10010. When the two differ, the value held
     * here is posted to the page through postStatusToUi.
     */
    public String businessAccountId;
    public RelativeLayout loadingLayout;
    public TextView reloadTextView;
    public FrameLayout frameContainer2;
    public Snackbar returnedSnackbar;
    /**
     * Boxed so that null can mean the remote config fetch has not completed yet. startAppUpdate
     * treats null the same as false and asks for a flexible update.
     */
    public Boolean forceUpdate;
    /**
     * Set when the backup notification's action opened or re-opened the activity. On a cold start
     * it is the only effect of that action.
     */
    public boolean backupClickPending;
    /**
     * Set when an intent carried a webExtra. The extra itself is parked in
     * Application.pendingWebExtra.
     */
    public boolean webExtraPending;
    /**
     * The Drive helper obtained from accountSession. It is reassigned by each sign-in and by each
     * Drive list or restore call, before the coroutine that uses it is launched.
     */
    public DriveServiceHelper accountManager;
    /**
     * Refreshed from GoogleSignIn at the start of each Drive call and account refresh, so it
     * reflects the latest sign-in rather than one cached here.
     */
    public GoogleSignInAccount lastSignedInAccount;
    public ArrayList restoreFiles;
    public ArrayList pendingFiles;
    public List<File> backupFiles;
    public long lastSyncTime;
    public FirebaseAuth mAuth;
    /**
     * When the web view cannot go back and this is true, the back press goes to the page through
     * WebViewScriptRunnable mode 1 instead of closing the activity.
     */
    public boolean hasBackAction;
    public SMSReceiver smsReceiver;
    /**
     * Raised on the active activity by registerSmsRetriever.
     */
    public boolean smsRetrieverOn;
    public FirebaseRemoteConfig remoteConfig;
    public AppUpdateHolder inAppUpdateManager;
    /**
     * Extra argument passed to importFile when request 787 succeeds.
     */
    public String pendingFileCallback;
    /**
     * Callback id shared by the file and document picks (requests 786 and 787), read through
     * getImageCallbackId.
     */
    public String imageCallbackId;
    /**
     * Gates sendRtcMessage. onConnected sets it, and each of onDisconnected, onEndCall and
     * onConnectionFailed clears it together with rtcPeerId.
     */
    public boolean rtcConnected;
    public String rtcPeerId;
    /**
     * The single MasterWebFragment, added under the tag "MasterWebForm". addWebFragment reuses a
     * restored instance rather than creating a second one.
     */
    public MasterWebFragment webFragment;
    /**
     * Callback id of the last request sent over WebRTC. onReceiveMessage delivers only replies
     * whose callback id matches it, ignoring case.
     */
    public String rtcCallbackId;
    /**
     * Read by onBackPressed to decide whether the page can go back, and removed from its container
     * and destroyed in onDestroy.
     */
    public WebView webView;
    /**
     * Reset in onCreate, so the lock screen is shown at most once per creation of the activity,
     * however many times onStart runs.
     */
    public boolean appLockChecked;
    /**
     * The bridge to the page. Nearly every reply path goes through its getActionHandler().
     */
    public WebBridge actionFragment;
    /**
     * Notification data built from intent extras in handleIntentExtras.
     */
    public SupportUrlModel supportUrlModel;
    public WebFormMenuConfig bottomMenuProvider;
    /**
     * setNavigationMenu rebuilds the bottom navigation only while this is non-null.
     */
    public NavigationMenuConfig navigationMenuProvider;
    /**
     * The bottom navigation menu, captured in onCreate. setNavigationMenu clears and refills it.
     */
    public Menu menu;
    public BottomSheetDialog bottomSheet;
    public View rootView;
    /**
     * While true, onOptionItemClick ignores every toolbar item, including home.
     */
    public boolean menuLocked;
    /**
     * Callback id for the contact picker (request 68). It is reset to null after each reply,
     * including the reply sent from the catch.
     */
    public String contactCallbackId;
    /**
     * Callback id shared by the Google account flows (requests 102, 10009, 10010,
     * showGoogleAccount and sign-in failure). clearBusinessAccountId resets it.
     */
    public String accountPickCallbackId;
    public String signInCallbackId;
    public String googleAccountCallbackId;
    /**
     * Callback id answered by the runtime permission requests 55, 56 and 58.
     */
    public String permissionCallbackId2;
    /**
     * Key the page uses for cached values and navigation. It starts empty.
     */
    public String currentPageName = "";
    /**
     * When currentPageName is "MasterWebForm" and this is non-empty, menu actions and navigation
     * use the sub-page instead of the page.
     */
    public String currentSubPageName = "";
    /**
     * Items for the "more options" bottom sheet. The list grows with each addBottomMenuToList
     * call.
     */
    public final ArrayList bottomMenuList = new ArrayList<>();
    public GoogleDriveSignInManager accountSession = null;
    /**
     * The five Double fields below all start from the one boxed 0.0 created in the constructor.
     */
    public Double returnedValue;
    public Double pendingValue;
    public final Double zeroValue;
    public Double savedValue;
    public Double previousValue;
    /**
     * Installed on the fragment manager in addWebFragment, so that MasterWebFragment, which is
     * built with an int argument, can be recreated after the activity is restored.
     */
    public final MasterFragmentFactory fragmentFactory;
    /**
     * Final and created in the constructor, so bindRtcService and the unbind inside the callback
     * refer to the same connection object.
     */
    public final ServiceConnection serviceConnection;

    /**
     * Fills the final fields. The zero values share one boxed Double, and the RTC service
     * connection is built here so it exists before any bind.
     */
    public MasterListWebAppActivity() {
        Double zero = 0.0;
        returnedValue = zero;
        pendingValue = zero;
        zeroValue = zero;
        savedValue = zeroValue;
        previousValue = zeroValue;
        fragmentFactory = new MasterFragmentFactory();
        new TextKeyListener(TextKeyListener.Capitalize.NONE, false);
        Editable.Factory.getInstance().newEditable("");
        // Used as a one-time handshake. When the RTC service binds, the connection reports the
        // peer count to a waiting page callback if there is one, then unbinds immediately.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The cast holds only because the service runs in this process and returns its
                // LocalBinder from onBind.
                RTCForegroundService.LocalBinder binder = (RTCForegroundService.LocalBinder) service;
                RTCForegroundService rtcForegroundService = binder.getService();
                if (rtcForegroundService != null && actionFragment.getActionHandler() != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    try {
                        AppUtils.log(actionHandler.tag + " STOP RTCService serviceConnectionCreated rtcForegroundService: " + rtcForegroundService + " rtcServiceCloseCallbackId: null rtcNotificationCountCallbackId: " + actionHandler.rtcNotificationCountCallbackId);
                        // The count callback id is read before the reply, and the field is cleared
                        // only after the reply has been posted.
                        String countCallbackId = actionHandler.rtcNotificationCountCallbackId;
                        HashMap<String, String> results = actionHandler.results;
                        if (countCallbackId != null) {
                            // report the number of connected RTC clients
                            int clientCount = 0;
                            try {
                                // Example: with three clients in the repository's map, the page's
                                // results get "3" under the count callback id. A missing map or a
                                // failed lookup leaves the count at 0, and that 0 is still
                                // reported.
                                HashMap<String, RTCClient> rtcClientMap = RTCPeerRepository.getPeerRepository().getRtcClientMap();
                                if (rtcClientMap != null) {
                                    clientCount = rtcClientMap.size();
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                            // The count goes into the results map first, because respondOnUi only
                            // signals the page, which then reads the value stored under the same
                            // id.
                            results.put(countCallbackId, String.valueOf(clientCount));
                            actionHandler.respondOnUi(actionHandler.rtcNotificationCountCallbackId, "1");
                        }
                        // Cleared even when no count was requested, so a later bind does not
                        // answer a stale callback.
                        actionHandler.rtcNotificationCountCallbackId = null;
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                // Unbinds as soon as the service is reached. bindRtcService also started the
                // service, so unbinding ends only this connection, not the started service.
                if (rtcForegroundService != null) {
                    try {
                        ServiceConnection connection = MasterListWebAppActivity.this.serviceConnection;
                        if (connection != null)
                            unbindService(connection);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            System.out.println("MasterActivity MasterListAct: onCreate: ");
            long freeMemory = Runtime.getRuntime().freeMemory();
            long maxMemory = Runtime.getRuntime().maxMemory();
            AppUtils.log("MasterActivity BribeBex App Build Number : 206");
            AppUtils.log("MasterActivity freeMemory : " + freeMemory);
            AppUtils.log("MasterActivity maxMemory: " + maxMemory);
            // Cleared so that onStart can show the lock screen once for this activity instance.
            appLockChecked = false;
            AppUtils.initAppState(this);
            AppUtils.initLocale(this);
            AppUtils.initNetwork(this);
            // Registers this instance as the active activity. registerSmsRetriever and the
            // backup-notification path in handleIntentExtras look it up there.
            Application.instance.setActiveActivity(this);
            // 1 marks the app lock as not yet passed. onStart shows the lock screen only while the
            // value is 1, and a successful result for 221 or 222 sets it to 0.
            AppUtils.appLockState = 1;

            // Inflates into frameContainer, which the toolbar base class provides, so the toolbar
            // chrome stays around the web content.
            rootView = getLayoutInflater().inflate(LayoutIds.activity_master_list_web_app, frameContainer);
            setView(rootView);
            frameContainer2 = (FrameLayout) rootView.findViewById(ViewIds.frame_container);
            loadingLayout = (RelativeLayout) rootView.findViewById(ViewIds.main_Loading_layout);
            reloadTextView = (TextView) rootView.findViewById(ViewIds.reload_tv);
            if (reloadTextView != null)
                reloadTextView.setOnClickListener(new MasterClickListener(this, 0));

            mAuth = FirebaseAuth.getInstance();
            // A saved report URL overrides the built-in default. This must happen before
            // addWebFragment, which loads AppUtils.reportUrl.
            SharedPreferences reportUrlData = getSharedPreferences("pref_reportUrl", MODE_PRIVATE);
            if (reportUrlData.contains("pref_reportUrl")) {
                AppUtils.reportUrl = reportUrlData.getString("pref_reportUrl", AppUtils.reportUrl);
            }
            // A saved API base URL likewise replaces the default for later requests.
            SharedPreferences data = getSharedPreferences("pref_data", MODE_PRIVATE);
            if (data.contains("API_BASE_URL")) {
                AppUtils.apiBaseUrl = data.getString("API_BASE_URL", AppUtils.apiBaseUrl);
            }
            // The loading overlay is forced visible while the web page loads.
            if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            addWebFragment(AppUtils.reportUrl);
            hideToolHeader();
            // Backup scheduling runs on the IO dispatcher in GlobalScope, so it is not tied to
            // this activity's lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackupScheduleCoroutine(0));
            // The menu reference is kept for setNavigationMenu, which clears and refills it.
            menu = bottomNavigation.getMenu();
            bottomNavigation.setOnItemSelectedListener(new NavigationItemListener(this, 5));
            // Starts the asynchronous remote config fetch that later sets forceUpdate.
            initRemoteConfig();
            accountSession = GoogleDriveSignInManager.getInstance();
            inAppUpdateManager = AppUpdateHolder.create(this);
            if (mAuth != null) {
                mAuth.getUid();
            }
            // Replaces the process-wide default handler for uncaught exceptions, not only this
            // activity's.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(0));
            ActivityContracts activityContracts = ActivityContracts.getInstance();
            // Registers the activity result launchers. androidx requires such registrations before
            // the activity reaches STARTED, which is why they happen in onCreate.
            activityContracts.registerAll(this);
            // false marks a cold start. Notification data is then only stored, and a backup click
            // is only flagged, because the page is not loaded yet.
            handleIntentExtras(getIntent(), false);
            System.out.println("MasterActivity MasterListAct: onCreate: ");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("MasterActivity MasterActivity at onCreate Error: " + e.getMessage());
        }
    }

    @Override
    public void onLibraryStarted(String libraryConfig) {

    }

    /**
     * Selects Drive log files modified after mainFileTime that have a size above zero, returns
     * them in reverse input order and adds up their sizes. Example: with files A (later, 200
     * bytes), B (earlier), C (later, 0 bytes) and D (later, 50 bytes), the result is [D, A] with a
     * total of 250.0. For null or empty input, or for any exception, the result comes back without
     * files set.
     */
    public static RestoreResult buildRestoreFileList(MasterListWebAppActivity activity, long mainFileTime, List logFileList) {
        RestoreResult result = new RestoreResult();
        try {
            ArrayList filesToRestore = new ArrayList<>();
            if (logFileList != null && !CollectionUtils.isEmpty(logFileList)) {
                double totalSize = 0.0;
                // The mainFileTime 0 branch skips files with no modified time. A file that has a
                // modified time but no created time throws at requireNonNull, and the outer catch
                // returns the result with no files set.
                if (mainFileTime == 0L) {
                    AppUtils.log("MasterActivity Get getLogFileToRestoreByTime logfiles - size: " + logFileList.size());
                    AppUtils.log("MasterActivity Get getLogFileToRestoreByTime mainFileTime: " + mainFileTime);
                    for (File logFile : (List<File>) logFileList) {
                        if (logFile.getModifiedTime() != null) {
                            DateTime createdTime = logFile.getCreatedTime();
                            Objects.requireNonNull(createdTime);
                            createdTime.getValue();
                            long modifiedTime = logFile.getModifiedTime().getValue();
                            DateUtils.DateUnit unit = DateUtils.DateUnit.SECOND;
                            DateUtils.differenceIn(mainFileTime, modifiedTime, unit);
                            // DateUtils.differenceIn returns a negative number when the modified time
                            // is later than mainFileTime. Only those files are kept.
                            if (DateUtils.differenceIn(mainFileTime, logFile.getModifiedTime().getValue(), unit) < 0L && logFile.getSize() > 0L) {
                                filesToRestore.add(logFile);
                                // Sizes are added up as a double and passed to setTotalSize
                                // together with the list.
                                totalSize += (double) logFile.getSize();
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(filesToRestore)) {
                        // Reversed so the kept files come back in the opposite order from the
                        // Drive listing.
                        Collections.reverse(filesToRestore);
                        result.setFiles(filesToRestore);
                        result.setTotalSize(totalSize);
                    }
                } else {
                    // This branch reads the modified time without a null check. A file without one
                    // throws, and the outer catch returns a result with no files.
                    for (File logFile : (List<File>) logFileList) {
                        if (DateUtils.differenceIn(mainFileTime, logFile.getModifiedTime().getValue(), DateUtils.DateUnit.SECOND) < 0L && logFile.getSize() > 0L) {
                            filesToRestore.add(logFile);
                            totalSize += (double) logFile.getSize();
                        }
                    }
                    if (!CollectionUtils.isEmpty(filesToRestore)) {
                        Collections.reverse(filesToRestore);
                        result.setFiles(filesToRestore);
                        result.setTotalSize(totalSize);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Called 3000 ms after onStart. It registers the update manager as a lifecycle observer and
     * adds the listener that decides on an update. Errors are logged through SqlBuilder rather
     * than thrown.
     */
    public void checkForInAppUpdates() {
        try {
            AppUtils.log("checkForInAppUpdates mUpdateManager:" + inAppUpdateManager);
            if (inAppUpdateManager != null) {
                getLifecycle().addObserver(inAppUpdateManager);
                addUpdateInfoListener();
                AppUtils.log("addUpdateProgressListener mUpdateManager: " + inAppUpdateManager);
                AppUpdateHolder updateManager = inAppUpdateManager;
                if (updateManager != null) {
                    // The progress listener only logs bytes downloaded against the total.
                    updateManager.progressListener = state -> AppUtils.log("update download " + state.bytesDownloaded() + " of " + state.totalBytesToDownload());
                }
            }
        } catch (Exception e) {
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "checkForInAppUpdates e.toString: "));
        }
    }

    /**
     * Adds a listener whose version-code callback hands the code to startAppUpdate. The
     * not-available and staleness callbacks only log.
     */
    public void addUpdateInfoListener() {
        AppUtils.log("MasterActivity addUpdateInfoListener call mUpdateManager:" + inAppUpdateManager);
        if (inAppUpdateManager != null) {
            AppUtils.log("MasterActivity addUpdateInfoListener mUpdateManager :" + inAppUpdateManager);
            AppUpdateHolder updateManager = inAppUpdateManager;
            AppUpdateHolder.UpdateInfoListener updateInfoListener = new AppUpdateHolder.UpdateInfoListener() {
                @Override
                public void onReceiveVersionCode(int code) {
                    try {
                        AppUtils.log("MasterActivity addUpdateInfoListener onReceiveVersionCode :" + code);
                        startAppUpdate(MasterListWebAppActivity.this, code);
                    } catch (Exception e) {
                        SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addUpdateInfoListener onReceiveVersionCode e.toString :"));
                    }
                }

                @Override
                public void onUpdateNotAvailable() {
                    AppUtils.log("MasterActivity addUpdateInfoListener onUpdateNotAvailable e.toString :");
                }

                @Override
                public void onReceiveStalenessDays(int days) {
                    AppUtils.log("MasterActivity addUpdateInfoListener onReceiveStalenessDays :" + days);
                }
            };
            AppUtils.log("InAppUpdateManager addUpdateInfoListener updateInfoListener: " + updateInfoListener);
            updateManager.addUpdateListener(updateInfoListener);
        }
    }

    /**
     * Compares the store's version code with 206. Above it, HAS_PLAY_STORE_UPDATE is recorded as
     * true and an update starts: type 1 when forceUpdate is true, type 0 when it is false or null.
     * Otherwise the preference is recorded as false and nothing starts. Example: code 207 with
     * forceUpdate still null starts type 0, and code 206 only writes false.
     */
    public static void startAppUpdate(MasterListWebAppActivity activity, int code) {
        try {
            // 206 is the version code of this build
            AppUtils.log("startAppUpdate code1: " + code + " BuildConfig.VERSION_CODE: 206");
            if (code > 206) {
                AppUtils.log("startAppUpdate code2: " + code + " isForceUpdate: " + activity.forceUpdate);
                SharedPreferences prefs = activity.getSharedPreferences("pref_data", MODE_PRIVATE);
                prefs.edit().putBoolean("HAS_PLAY_STORE_UPDATE", true).apply();
                // forceUpdate is null until the remote config fetch completes. That case falls
                // through to the type 0 path below.
                if (activity.forceUpdate != null) {
                    AppUtils.log("startAppUpdate code3: " + code + " isForceUpdate: " + activity.forceUpdate);
                    if (activity.forceUpdate) {
                        AppUtils.log("startAppUpdate code4: " + code + " isForceUpdate: true");
                        AppUtils.log("callImmediateUpdate  isForceUpdate: " + activity.forceUpdate);
                        AppUpdateHolder updateManager = activity.inAppUpdateManager;
                        // updateType must be set before startUpdate, which starts the update of
                        // the type set here.
                        updateManager.updateType = 1;
                        updateManager.startUpdate();
                    } else {
                        AppUtils.log("startAppUpdate code5: " + code + " isForceUpdate: false");
                        AppUtils.log("callFlexibleUpdate  isForceUpdate: " + activity.forceUpdate);
                        AppUpdateHolder updateManager = activity.inAppUpdateManager;
                        updateManager.updateType = 0;
                        updateManager.startUpdate();
                    }
                } else {
                    AppUtils.log("callFlexibleUpdate  isForceUpdate: " + activity.forceUpdate);
                    AppUpdateHolder updateManager = activity.inAppUpdateManager;
                    updateManager.updateType = 0;
                    updateManager.startUpdate();
                }
            } else {
                SharedPreferences prefs = activity.getSharedPreferences("pref_data", MODE_PRIVATE);
                prefs.edit().putBoolean("HAS_PLAY_STORE_UPDATE", false).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one menu entry in a MenuOption, with its id turned into a string, and appends it to
     * bottomMenuList for showMoreOptions. A failure is logged and the entry is skipped.
     */
    public void addBottomMenuToList(int menuId, String title, String icon, String action, boolean enabled, String menuData) {
        try {
            bottomMenuList.add(new MenuOption(title, icon, new MenuOptionAction(), action, String.valueOf(menuId), enabled, menuData));
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addBottomMenuToList error "));
        }
    }

    /**
     * Maps listType to a native list fragment. Each fragment gets item, re-serialised through
     * JSONObject, as "viewObject" and itemId as "callBackId", and is added over ViewIds.container
     * under the tag pageId so reShowFragment can find it later. A listType not handled below adds
     * nothing. Example: listType 6 adds an AddOnFragment with productId 1.
     */
    public void addListViewFragment(int listType, String itemId, String item, String pageId, String itemName) {
        Fragment fragment;
        Bundle bundle;
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        switch (listType) {
            // Account Fragment
            case 12:
                try {
                    fragment = new AccountFragment();
                    bundle = new Bundle();
                    // Parsing item as a JSONObject checks it. Malformed JSON throws before any
                    // fragment is created, and the catch only logs.
                    bundle.putString("viewObject", new JSONObject(item).toString());
                    bundle.putString("callBackId", itemId);
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Account Group Fragment
            case 13:
                try {
                    fragment = new AccountGroupFragment();
                    bundle = new Bundle();
                    bundle.putString("viewObject", new JSONObject(item).toString());
                    bundle.putString("callBackId", itemId);
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Product Category Fragment
            case 8:
                try {
                    fragment = new ProductCategoryFragment();
                    bundle = new Bundle();
                    JSONObject obj = new JSONObject(item);
                    bundle.putString("viewObject", obj.toString());
                    bundle.putString("callBackId", itemId);
                    obj.toString();
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Product Fragment
            case 9:
                try {
                    fragment = new ProductFragment();
                    bundle = new Bundle();
                    JSONObject obj = new JSONObject(item);
                    bundle.putString("viewObject", obj.toString());
                    bundle.putString("callBackId", itemId);
                    obj.toString();
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // List Item Fragment
            case 11:
                try {
                    fragment = new ListItemFragment();
                    bundle = new Bundle();
                    // For list items, itemName must also parse as JSON. listId is copied into the
                    // arguments only when that object has it.
                    JSONObject obj1 = new JSONObject(itemName);
                    bundle.putString("viewObject", new JSONObject(item).toString());
                    bundle.putString("callBackId", itemId);
                    if (obj1.has("listId")) {
                        bundle.putString("listId", obj1.getString("listId"));
                    }
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Lists Fragment
            case 10:
                try {
                    fragment = new ListsFragment();
                    bundle = new Bundle();
                    bundle.putString("viewObject", new JSONObject(item).toString());
                    bundle.putString("callBackId", itemId);
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Transaction Fragment
            case 14:
                try {
                    TransactionsTypeFragment transactionFragment = new TransactionsTypeFragment();
                    // typeId is set on the instance directly rather than through the arguments
                    // bundle, so it is not in the saved arguments.
                    transactionFragment.typeId = 1;
                    bundle = new Bundle();
                    JSONObject obj = new JSONObject(item);
                    bundle.putString("viewObject", obj.toString());
                    bundle.putString("callBackId", itemId);
                    obj.toString();
                    transactionFragment.setArguments(bundle);
                    transactionFragment.typeId = 1;
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, transactionFragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
            // Addon Fragment
            case 5:
                try {
                    AddOnFragment frag = new AddOnFragment();
                    Bundle args = new Bundle();
                    args.putString("viewObject", new JSONObject(item).toString());
                    args.putString("callBackId", itemId);
                    frag.setArguments(args);
                    frag.productId = 2;
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(ViewIds.container, frag, pageId);
                    ft.commit();
                } catch (Exception err) {
                    ErrorLogger.logError(err, SqlBuilder.buildMessage(err, "MasterActivity addListViewFragment error "));
                }
                break;
            case 6:
                try {
                    AddOnFragment frag = new AddOnFragment();
                    Bundle args = new Bundle();
                    args.putString("viewObject", new JSONObject(item).toString());
                    args.putString("callBackId", itemId);
                    frag.setArguments(args);
                    frag.productId = 1;
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(ViewIds.container, frag, pageId);
                    ft.commit();
                } catch (Exception err) {
                    ErrorLogger.logError(err, SqlBuilder.buildMessage(err, "MasterActivity addListViewFragment error "));
                }
                break;
            case 7:
                try {
                    AddOnFragment frag = new AddOnFragment();
                    Bundle args = new Bundle();
                    args.putString("viewObject", new JSONObject(item).toString());
                    args.putString("callBackId", itemId);
                    frag.setArguments(args);
                    frag.productId = 3;
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(ViewIds.container, frag, pageId);
                    ft.commit();
                } catch (Exception err) {
                    ErrorLogger.logError(err, SqlBuilder.buildMessage(err, "MasterActivity addListViewFragment error "));
                }
                break;
            // Unit List Fragment
            case 4:
                try {
                    fragment = new UnitListViewFragment();
                    bundle = new Bundle();
                    bundle.putString("viewObject", new JSONObject(item).toString());
                    bundle.putString("callBackId", itemId);
                    fragment.setArguments(bundle);
                    fragmentManager = getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.container, fragment, pageId);
                    transaction.commit();
                } catch (Exception e) {
                    ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity addListViewFragment error "));
                }
                break;
        }
    }

    /**
     * Installs the fragment factory, then either adopts a MasterWebFragment the fragment manager
     * restored under "MasterWebForm" or creates one whose WEB_URL argument is url, and adds it to
     * ViewIds.frame_container.
     */
    public void addWebFragment(String url) {
        try {
            // The factory must be set before the fragment manager instantiates any fragment, so
            // that a restored MasterWebFragment goes through MasterFragmentFactory.
            getSupportFragmentManager().setFragmentFactory(fragmentFactory);
            if (webFragment == null) {
                // After recreation the fragment manager has already re-added the tagged fragment.
                // Adopting it and returning before a transaction avoids stacking a second web
                // fragment.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("MasterWebForm");
                if (restored instanceof MasterWebFragment) {
                    webFragment = (MasterWebFragment) restored;
                    return;
                }
                // The URL travels in the arguments bundle, so a recreated fragment still has it.
                webFragment = new MasterWebFragment(0);
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", url);
                webFragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.frame_container, webFragment, "MasterWebForm");
            transaction.commit();
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity onClickListener error "));
        }
    }

    /**
     * Tells the web side that a permission was permanently denied and remembers it in the preferences.
     */
    public void notifyPermissionResult(String permission) {
        try {
            // A false rationale after a denial means the user chose not to be asked again, so only
            // that case is recorded and reported. A denial that can still be asked again does
            // nothing here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // Either storage permission maps to "storage". Contacts, camera and notifications
                // map to short names, and each sets its own pref flag to true.
                // onRequestPermissionsResult sets the flag back to false on a grant. Example: a
                // camera permission the user refused for good sets pref_permission_camera and
                // calls onPermissionDenied("camera").
                if (!"android.permission.READ_EXTERNAL_STORAGE".equalsIgnoreCase(permission)
                        && !"android.permission.WRITE_EXTERNAL_STORAGE".equalsIgnoreCase(permission)) {
                    if (permission.equalsIgnoreCase("android.permission.READ_CONTACTS")) {
                        permission = "contact";
                        getSharedPreferences("pref_data", MODE_PRIVATE).edit().putBoolean("pref_permission_accounts", true).apply();
                    } else if (permission.equalsIgnoreCase("android.permission.CAMERA")) {
                        permission = "camera";
                        getSharedPreferences("pref_data", MODE_PRIVATE).edit().putBoolean("pref_permission_camera", true).apply();
                    } else if (permission.equalsIgnoreCase("android.permission.POST_NOTIFICATIONS")) {
                        permission = "notification";
                        getSharedPreferences("pref_data", MODE_PRIVATE).edit().putBoolean("pref_permission_notification", true).apply();
                    }
                } else {
                    permission = "storage";
                    getSharedPreferences("pref_data", MODE_PRIVATE).edit().putBoolean("pref_permission_storage", true).apply();
                }
                // Any other permission reaches the page under its full name, and no preference is
                // written for it.
                actionFragment.getActionHandler().onPermissionDenied(permission);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            AppUtils.log("MasterActivity onActivityResult data:" + data + " requestCode: " + requestCode + " resultCode:" + resultCode);
            // Request 1 is forwarded to the web fragment only on success with data. A cancel gets
            // no reply from here.
            if (requestCode == 1) {
                if (resultCode == RESULT_OK && data != null) {
                    MasterWebFragment frag = webFragment;
                    if (frag != null) {
                        frag.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode == 17) {
                // The page is notified only when the result says SupportResultData is true, and it
                // gets ActiveBusinessId through WebViewScriptRunnable2 mode 0.
                if (resultCode == RESULT_OK && data != null) {
                    boolean filesAvailable = data.getBooleanExtra("SupportResultData", false);
                    String businessId = data.getStringExtra("ActiveBusinessId");
                    if (filesAvailable) {
                        ActionHandler actionHandler = getActionFragment().getActionHandler();
                        actionHandler.activity.runOnUiThread(new WebViewScriptRunnable2(actionHandler, businessId, 0));
                    }
                }
            } else if (requestCode == 68) {
                //add contacts to app
                if (resultCode == RESULT_OK && data != null) {
                    // The selected contacts arrive as one string and are stored as the result
                    // unchanged.
                    String contacts = data.getStringExtra("CP_SELECTED_CONTACTS");
                    getActionFragment().getActionHandler().getResults().put(contactCallbackId, contacts);
                    getActionFragment().getActionHandler().respondOnUi(contactCallbackId, "1");
                    contactCallbackId = null;
                } else if (contactCallbackId != null) {
                    getActionFragment().getActionHandler().respondOnUi(contactCallbackId, "0");
                    contactCallbackId = null;
                }
            } else if (requestCode == 10009) {
                //Select Google Account
                AppUtils.log("MasterActivity Select Account REQ_ACCPICK: " + data);
                // On a picked account the session is cleared and re-created before signing in with
                // the e-mail. No success reply is sent in this branch.
                if (data != null && data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) != null) {
                    String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    getActionFragment().getActionHandler().markFinished();
                    if (accountSession != null) {
                        accountSession.clearAll();
                        accountSession = GoogleDriveSignInManager.getInstance();
                    }
                    if (accountManager != null) {
                        accountManager = null;
                    }
                    // If accountSession was null, this line throws. The catch then answers the
                    // account callback.
                    accountManager = accountSession.signInWithAccount(this, email);
                } else {
                    getActionFragment().getActionHandler().getResults().put(accountPickCallbackId, "Request Cancel");
                    getActionFragment().getActionHandler().respondOnUi(accountPickCallbackId, "0");
                    clearBusinessAccountId();
                }
            } else if (requestCode == 10010) {
                //Select Google Account
                AppUtils.log("MasterActivity Select Account REQ_PICK_BUSINESS_DRIVE: " + data);
                // Unlike request 10009, this branch also requires RESULT_OK, and it replies right
                // away with the picked e-mail as the result.
                if (data != null && data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) != null && resultCode == RESULT_OK) {
                    String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    getActionFragment().getActionHandler().markFinished();
                    if (accountSession != null) {
                        accountSession.clearAll();
                    }
                    accountManager = accountSession.signInWithAccount(this, email);
                    getActionFragment().getActionHandler().getResults().put(accountPickCallbackId, email);
                    getActionFragment().getActionHandler().respondOnUi(accountPickCallbackId, "1");
                    // Saves a log entry marked for broadcast that names the Drive data object.
                    LogEntry entry = new LogEntry();
                    entry.setToBroadcast(true);
                    entry.setDataDriveObjectName();
                    AppUtils.saveLogEntry(entry, this);
                    // Example: when businessAccountId is "A" and the picked account is "B",
                    // postStatusToUi("A") runs. Equal values, or a null on either side, skip this.
                    if (email != null && getBusinessAccountId() != null && !email.equals(getBusinessAccountId())) {
                        String accountId = getBusinessAccountId();
                        try {
                            actionFragment.getActionHandler().postStatusToUi(accountId);
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                    // clearBusinessAccountId resets accountPickCallbackId, not businessAccountId.
                    clearBusinessAccountId();

                } else {
                    getActionFragment().getActionHandler().getResults().put(accountPickCallbackId, "Request Cancel");
                    getActionFragment().getActionHandler().respondOnUi(accountPickCallbackId, "0");
                    clearBusinessAccountId();
                }
            } else if (requestCode == 1000 || requestCode == 1001) {
                AppUtils.log("MasterActivity Select Account REQUEST_ACCOUNT_PICKER: " + data);
                if (resultCode == RESULT_OK && data != null) {
                    handleSignInResult(data);
                }
            } else if (requestCode == 102) {
                // Request 102 answers "Request Cancel" when there is no successful result, so the
                // page is not left waiting.
                AppUtils.log("MasterActivity Select Account REQUEST_CODE_SIGN_IN: " + data);
                if (resultCode == RESULT_OK && data != null) {
                    handleSignInResult(data);
                } else {
                    getActionFragment().getActionHandler().getResults().put(accountPickCallbackId, "Request Cancel");
                    getActionFragment().getActionHandler().respondOnUi(accountPickCallbackId, "0");
                }
            } else if (requestCode == 787) {
                if (resultCode == RESULT_OK) {
                    // data is not null-checked on success here. A null result throws, and the
                    // catch replies on the file callback.
                    getActionFragment().getActionHandler().importFile(getImageCallbackId(), data.getData(), pendingFileCallback);
                } else {
                    getActionFragment().getActionHandler().getResults().put(getImageCallbackId(), "Request Cancel");
                    getActionFragment().getActionHandler().respondOnUi(getImageCallbackId(), "0");
                }
            } else if (requestCode == 786) {
                // On success the picked document is copied by copySelectedDocument, which answers
                // the image callback. Otherwise "Request Cancel" is sent.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    getActionFragment().getActionHandler().copySelectedDocument(data.getData(), getImageCallbackId());
                } else {
                    getActionFragment().getActionHandler().getResults().put(getImageCallbackId(), "Request Cancel");
                    getActionFragment().getActionHandler().respondOnUi(getImageCallbackId(), "0");
                }
            } else if (requestCode == 701) {
                //Permission grant and deny response call from javascript
                if (resultCode == RESULT_OK) {
                    // 701 reports the outcome of a permission screen started by the page.
                    getActionFragment().getActionHandler().getResults().put(getPermissionCallbackId(), "permission granted");
                    getActionFragment().getActionHandler().respondOnUi(getPermissionCallbackId(), "1");
                } else {
                    getActionFragment().getActionHandler().getResults().put(getPermissionCallbackId(), "permission not granted");
                    getActionFragment().getActionHandler().respondOnUi(getPermissionCallbackId(), "0");
                }
            } else if (requestCode == 213) {
                // Decodes the picked image, with ImageDecoder from API 28 and MediaStore on older
                // versions, cuts it to a 150 by 150 thumbnail and uploads it. A decode failure
                // leaves the bitmap null for extractThumbnail. Errors are printed without a reply.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    Cursor cursor = null;
                    try {
                        Uri selectedImage = data.getData();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        // The cursor is queried only to be moved to its first row and closed. A
                        // null cursor throws at requireNonNull and skips the upload.
                        cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
                        Objects.requireNonNull(cursor).moveToFirst();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.Source source = ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImage);
                            Bitmap bitmap = null;
                            try {
                                bitmap = ImageDecoder.decodeBitmap(source);
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                            }
                            // extractThumbnail centre-crops the image to 150 by 150 whatever its
                            // size, so a 4000 by 3000 picture becomes a square thumbnail.
                            Bitmap scaledImageBitmap = ThumbnailUtils.extractThumbnail(bitmap, 150, 150);
                            getActionFragment().getActionHandler().uploadBitmap(scaledImageBitmap);
                        } else {
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImage);
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                            }
                            Bitmap scaledImageBitmap = ThumbnailUtils.extractThumbnail(bitmap, 150, 150);
                            getActionFragment().getActionHandler().uploadBitmap(scaledImageBitmap);
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            } else if (requestCode == 212) {
                // Decodes the picked image in full, passes it through AppUtils.processBitmap and
                // returns it to the page as base64. Each path inside this branch answers
                // imagePickCallbackId with "1" or "0".
                if (resultCode == RESULT_OK && data.getData() != null) {
                    String base64;
                    Bitmap bitmap = null;
                    Cursor cursor = null;
                    try {
                        Uri selectedImage = data.getData();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
                        Objects.requireNonNull(cursor).moveToFirst();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.Source source = ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImage);
                            Bitmap bitmap1 = null;
                            try {
                                bitmap1 = ImageDecoder.decodeBitmap(source);
                                AppUtils.processBitmap(bitmap1);
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                            }
                            bitmap = bitmap1;
                        } else {
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImage);
                                AppUtils.processBitmap(bitmap);
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                            }
                        }
                        // Both a decoded bitmap and a waiting callback are needed. Otherwise
                        // "error" is sent.
                        if (bitmap != null && imagePickCallbackId != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // JPEG at quality 100 is encoded with NO_WRAP, so the page gets one
                            // base64 string without line breaks.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                            if (base64 != null) {
                                getActionFragment().getActionHandler().getResults().put(imagePickCallbackId, base64);
                                getActionFragment().getActionHandler().respondOnUi(imagePickCallbackId, "1");
                            } else {
                                getActionFragment().getActionHandler().getResults().put(imagePickCallbackId, "error");
                                getActionFragment().getActionHandler().respondOnUi(imagePickCallbackId, "0");
                            }
                        } else {
                            getActionFragment().getActionHandler().getResults().put(imagePickCallbackId, "error");
                            getActionFragment().getActionHandler().respondOnUi(imagePickCallbackId, "0");
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (cursor != null) {
                            cursor.close();
                        }
                        getActionFragment().getActionHandler().getResults().put(imagePickCallbackId, e.toString());
                        getActionFragment().getActionHandler().respondOnUi(imagePickCallbackId, "0");
                    }
                } else {
                    getActionFragment().getActionHandler().getResults().put(imagePickCallbackId, "error while picking image");
                    getActionFragment().getActionHandler().respondOnUi(imagePickCallbackId, "0");
                }
            } else if (requestCode == 235) {
                // The reply signal is "1" either way, and the lock check's outcome travels as "1"
                // or "0" in the results map.
                if (resultCode == RESULT_OK) {
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "1");
                } else {
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "0");
                }
                getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                clearPendingCallback();
            } else if (requestCode == 222) {
                AppUtils.log("APP_LOCK Response data:" + data + " requestCode: " + requestCode + " resultCode:" + resultCode);
                // A passed check under 222 turns the lock off: the lock preference becomes 0 and
                // appLockState 0.
                if (resultCode == RESULT_OK) {
                    AppUtils.appLockState = 0;
                    SharedPreferences.Editor editor = getSharedPreferences("com.biz.screen.lock", MODE_PRIVATE).edit();
                    editor.putInt("com.biz.screen.lock", 0).apply();
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "0");
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                    clearPendingCallback();
                } else {
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "0");
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "0");
                    clearPendingCallback();
                }
            } else if (requestCode == 221) {
                AppUtils.log("APP_LOCK Response data:" + data + " requestCode: " + requestCode + " resultCode:" + resultCode);
                // A passed check under 221 turns the lock on: the preference becomes 1, and
                // appLockState becomes 0 so onStart does not ask again.
                if (resultCode == RESULT_OK) {
                    AppUtils.appLockState = 0;
                    SharedPreferences.Editor editor = getSharedPreferences("com.biz.screen.lock", MODE_PRIVATE).edit();
                    editor.putInt("com.biz.screen.lock", 1).apply();
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "1");
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                    clearPendingCallback();
                } else {
                    // On failure the saved lock state is read, so that a lock that is already on
                    // closes the activity below.
                    SharedPreferences prefs = getSharedPreferences("com.biz.screen.lock", MODE_PRIVATE);
                    int state = prefs.getInt("com.biz.screen.lock", 0);
                    getActionFragment().getActionHandler().getResults().put(screenLockCallbackId, "0");
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                    clearPendingCallback();
                    // the lock is enabled but could not be verified
                    if (state == 1) {
                        finish();
                    }
                }
            } else if (requestCode == 236) {
                // Takes a persistable read grant, so the picked folder stays readable after the
                // app restarts. A missing URI throws at requireNonNull.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver contentResolver = getContentResolver();
                    Objects.requireNonNull(uri);
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    DocumentFile folder = DocumentFile.fromTreeUri(this.getApplicationContext(), uri);
                    AppUtils.log("MasterActivity document folder " + (folder != null ? folder.getName() : null));
                }
            } else if (requestCode == 233) {
                // The result code is not checked. The branch checks whether the device now has a
                // secure lock, starts the credential check with 1 if so and 0 if not, then replies
                // "1" and shows the matching toast.
                if (((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).isKeyguardSecure()) {
                    Toast.makeText(getBaseContext(), getBaseContext().getResources().getString(StringIds.enabled_phone_lock_message), Toast.LENGTH_LONG).show();
                    getActionFragment().getActionHandler().startDeviceCredentialCheck(1, screenLockCallbackId);
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                } else {
                    getActionFragment().getActionHandler().startDeviceCredentialCheck(0, screenLockCallbackId);
                    getActionFragment().getActionHandler().respondOnUi(screenLockCallbackId, "1");
                    Toast.makeText(getBaseContext(), getBaseContext().getResources().getString(StringIds.set_phone_lock_message), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == AppUpdateHolder.REQUEST_CODE) {
                // A null forceUpdate is passed as false.
                AppUpdateHolder updateManager = inAppUpdateManager;
                if (updateManager != null) {
                    updateManager.handleActivityResult(requestCode, resultCode, Objects.requireNonNullElse(forceUpdate, Boolean.FALSE).booleanValue());
                }
            } else if (requestCode == 1208) {
                // The scanned barcode's raw value becomes the connection id for the foreground
                // service, and scanJson carries the page's request data. A success without data
                // gets no reply.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Toast.makeText(this, StringIds.scan_successfully, Toast.LENGTH_SHORT).show();
                        // A missing barcode throws here. The catch replies on the barcode
                        // callback.
                        Barcode barcode = data.getParcelableExtra("key_captured_barcode");
                        Objects.requireNonNull(barcode);
                        String deviceConnectionId = barcode.rawValue;
                        startForegroundServiceFromBarcode(deviceConnectionId, getScanJson());
                    }
                } else {
                    Toast.makeText(this, StringIds.scan_error, Toast.LENGTH_SHORT).show();
                    getActionFragment().getActionHandler().getResults().put(getBarcodeCallbackId(), "error in scanning...");
                    getActionFragment().getActionHandler().respondOnUi(getBarcodeCallbackId(), "0");
                }
            }
        } catch (Exception e) {
            // Only the codes mapped in getWaitingCallbackId are answered here, and they get the
            // exception message. Other codes are only printed.
            e.printStackTrace();
            String waitingCallbackId = getWaitingCallbackId(requestCode);
            if (waitingCallbackId != null) {
                getActionFragment().getActionHandler().getResults().put(waitingCallbackId, String.valueOf(e.getMessage()));
                getActionFragment().getActionHandler().respondOnUi(waitingCallbackId, "0");
            }
            // The contact id is also reset after a failure, so a later picker result does not
            // answer a callback that already failed.
            if (requestCode == 68) {
                contactCallbackId = null;
            }
        }
    }

    /**
     * Maps a request code to the callback field its branch answers. Example: 10010 gives
     * accountPickCallbackId, and 1208 gives the barcode id. Codes not listed return null, so a
     * failure under them sends no reply.
     */
    private String getWaitingCallbackId(int requestCode) {
        switch (requestCode) {
            case 68:
                return contactCallbackId;
            case 102:
            case 10009:
            case 10010:
                return accountPickCallbackId;
            case 786:
            case 787:
                return getImageCallbackId();
            case 1208:
                return getBarcodeCallbackId();
            default:
                return null;
        }
    }

    public String getImageCallbackId() {
        return imageCallbackId;
    }

    public String getPermissionCallbackId() {
        return permissionCallbackId;
    }

    public WebBridge getActionFragment() {
        return actionFragment;
    }

    /**
     * Stores the bridge and hands it any webExtra parked in Application.pendingWebExtra. The
     * parked value is then cleared, so it is given to one bridge only. Errors are printed.
     */
    public void setActionFragment(WebBridge bridge) {
        try {
            actionFragment = bridge;
            Application app = Application.instance;
            String pendingWebExtra = app.pendingWebExtra;
            if (pendingWebExtra != null) {
                bridge.notificationJson = pendingWebExtra;
                app.pendingWebExtra = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Tries three steps in order. While the web view has history the page's back handler runs
        // instead of a plain goBack. Without history, hasBackAction lets the page take the back
        // press. Otherwise the activity handles back as usual.
        try {
            if (webView.canGoBack()) {
                webView.loadUrl("javascript:js_globals.fn_onBackPress()");
            } else if (hasBackAction) {
                ActionHandler actionHandler = actionFragment.getActionHandler();
                actionHandler.activity.runOnUiThread(new WebViewScriptRunnable(actionHandler, 1));
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the page ask for the system back behaviour after it decides not to handle back itself.
     */
    public void backPressDefault() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Codes 1 and 34 only clear the storage flag on a grant. A denial does nothing here.
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_storage", false).apply();
                }
                break;
            case 34:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_storage", false).apply();
                }
                break;
            // A contacts grant opens the contact picker through the registered launcher, which
            // leads back to request 68. A denial is passed to notifyPermissionResult.
            case 51:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent contactPickerIntent = new Intent(this, ContactPickerActivity.class);
                    ActivityContracts.getInstance().contactLauncher.launch(contactPickerIntent);
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_accounts", false).apply();
                } else {
                    notifyPermissionResult("android.permission.READ_CONTACTS");
                }
                break;
            case 56:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_granted));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "1");
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_camera", false).apply();
                } else {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_deny));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "0");
                    notifyPermissionResult("android.permission.CAMERA");
                }
                break;

            case 55:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_granted));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "1");
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_storage", false).apply();

                } else {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_deny));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "0");
                    notifyPermissionResult("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;

            case 58:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_granted));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "1");
                    SharedPreferences prefs = getSharedPreferences("pref_data", MODE_PRIVATE);
                    prefs.edit().putBoolean("pref_permission_notification", false).apply();
                } else {
                    actionFragment.getActionHandler().results.put(permissionCallbackId2, getResources().getString(StringIds.permission_deny));
                    actionFragment.getActionHandler().respondOnUi(permissionCallbackId2, "0");
                    // From API 33, a notification denial is reported through
                    // WebViewScriptRunnable2 mode 1. notifyPermissionResult is not called here, so
                    // pref_permission_notification is not set by this path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActionHandler actionHandler = actionFragment.getActionHandler();
                        actionHandler.activity.runOnUiThread(new WebViewScriptRunnable2(actionHandler, "notification", 1));
                    }
                }
                break;

        }
    }

    /**
     * Parses the Google sign-in result. Success is handled by SignInSuccessListener mode 1.
     * Failure answers accountPickCallbackId with the error message and clears it, so only one
     * reply goes out.
     */
    public void handleSignInResult(Intent result) {
        AppUtils.log("MasterActivity onResult handleSignInResult:");
        GoogleSignIn.getSignedInAccountFromIntent(result).addOnSuccessListener(new SignInSuccessListener(this, 1)).addOnFailureListener(e -> {
            AppUtils.log("MasterActivity handleSignInResult failed " + e);
            if (accountPickCallbackId != null) {
                actionFragment.getActionHandler().getResults().put(accountPickCallbackId, String.valueOf(e.getMessage()));
                actionFragment.getActionHandler().respondOnUi(accountPickCallbackId, "0");
                accountPickCallbackId = null;
            }
        });
    }

    public void hideKeyBoard() {
        try {
            // The keyboard is hidden only while an input method is accepting text, using
            // rootView's window token.
            if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isAcceptingText()) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity hideKeyBoard error "));
        }
    }

    public void setView(View view) {
        rootView = view;
    }

    /**
     * This function receives data from connected peer through WebRTC.
     *
     * @param remotePeerId -connected PeerId
     * @param message      - data received from connected peer
     * @desc This function received data  from connected peer and to send to javascript side.
     */
    @Override
    public void onReceiveMessage(String remotePeerId, String message) {
        if (message != null) {
            Gson gson = new Gson();
            // The message must be JSON for an ApiRequest. Only a reply whose callback id equals
            // rtcCallbackId, ignoring case, reaches the page. Others are dropped.
            ApiRequest flagRequest = gson.fromJson(message, ApiRequest.class);
            if (flagRequest.getCallBackId() != null && flagRequest.getCallBackId().equalsIgnoreCase(rtcCallbackId)) {
                actionFragment.getActionHandler().results.put(flagRequest.getCallBackId(), flagRequest.getDataString());
                actionFragment.getActionHandler().respondOnUi(rtcCallbackId, "1");
            }
        }
    }

    /**
     * Does nothing while no peer is connected. The callback id is recorded before sending, so a
     * newer request replaces the id that onReceiveMessage matches, and a reply to the older one is
     * then dropped.
     */
    public void sendRtcMessage(String peerId, ApiRequest request) {
        if (rtcConnected) {
            rtcCallbackId = request.getCallBackId();
            RTCPeerRepository.getPeerRepository().sendMessage(peerId, new Gson().toJson(request));
        }
    }

    @Override
    public void onReceiveFileMessage(byte[] response) {

    }

    @Override
    public void onReceivePingMessage(String remotePeerId, String message) {

    }

    @Override
    public void onReceivePostMessage(String remotePeerId, String message) {

    }

    @Override
    public void onReceivePostMessage(String remotePeerId, String message, boolean messageSynced) {

    }

    @Override
    public void onReceivePostMessageBytes(byte[] response) {

    }

    @Override
    public void onPeerAdded(String remotePeerId, String remoteSocketId) {

    }

    @Override
    public void onSendSignalingRequest(ConnectionRequestModel requestModel) {
        actionFragment.getActionHandler().postRefresh();
    }

    /**
     * WebRTC create new connection using peer Id
     */
    public void initPeerConnection() {
        try {
            ActionHandler actionHandler = actionFragment.getActionHandler();
            try {
                // The UI update (UiRunnable mode 1) is posted before the connection is built. A
                // failure there does not stop the connection.
                actionHandler.activity.runOnUiThread(new UiRunnable(actionHandler, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The link the phone offers has its own id and the page's business; the RTC service
            // listens to it as to its other links, and hands the other device's replies to the page.
            ConnectionRequestModel requestModel = new ConnectionRequestModel();
            // Each call makes a new random connection id, so repeated calls create separate links
            // rather than reusing one.
            requestModel.setConnectionId(UUID.randomUUID().toString());
            requestModel.setBusinessID(AppUtils.getActiveBusinessId());
            RTCPeerRepository peerRepository = RTCPeerRepository.getPeerRepository();
            FirebaseDatabase database = FirebaseDatabase.getInstance("https://app-database.example");
            RTCForegroundService service = RTCForegroundService.instance;
            // The running RTC service is passed in three listener slots and the activity in one,
            // so peer events reach both.
            peerRepository.addPeerConnection(requestModel, this, service, service, database, service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(String remotePeerId) {
        actionFragment.getActionHandler().postRefresh();
        rtcConnected = true;
        rtcPeerId = remotePeerId;
    }

    @Override
    public void onClientConnected(RTCClient rtcPeerClient) {
        try {
            // The connected peer serves this screen's data calls from now on (ConnectionRepository).
            ConnectionRepository.getInstance().rtcClient = rtcPeerClient;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected(String remotePeerId) {
        actionFragment.getActionHandler().postRefresh();
        RTCPeerRepository.getPeerRepository().removeRTCClient(remotePeerId);
        rtcConnected = false;
        rtcPeerId = null;
    }

    @Override
    public void onEndCall(String remotePeerId) {
        actionFragment.getActionHandler().postRefresh();
        RTCPeerRepository.getPeerRepository().removeRTCClient(remotePeerId);
        rtcConnected = false;
        rtcPeerId = null;
    }

    @Override
    public void onConnectionFailed(String remotePeerId) {
        try {
            actionFragment.getActionHandler().postRefresh();
            RTCPeerRepository.getPeerRepository().removeRTCClient(remotePeerId);
            rtcConnected = false;
            rtcPeerId = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent, true);
    }

    /**
     * Reads three kinds of launch data in priority order: notification extras, a webExtra JSON,
     * then the backup notification's action. Cold starts mostly store what they find. New intents
     * forward it to the page through InitActionsRunnable. Errors anywhere are printed and the rest
     * is skipped.
     */
    public void handleIntentExtras(Intent intent, boolean from_new_intent) {
        try {
            if (intent != null) {
                boolean hasNotificationType = intent.hasExtra("notificationtype");
                boolean hasWebExtra = intent.hasExtra("webExtra");
                // A notificationtype extra takes priority over webExtra and the backup action. It
                // must be an integer, or parseInt throws and the whole intent is ignored.
                if (hasNotificationType) {
                    // The type comes as a String, or as a number from a model notification.
                    Object notificationtype = intent.getExtras().get("notificationtype");
                    // Example: a notificationtype of "3" or 3 both become 3. A value like "x"
                    // throws, and the intent is ignored.
                    int type = Integer.parseInt(String.valueOf(Objects.requireNonNull(notificationtype)));
                    SupportUrlModel supporturlmodelNew = new SupportUrlModel();
                    supporturlmodelNew.setActionpath(intent.getStringExtra("actionpath"));
                    supporturlmodelNew.setBody(intent.getStringExtra("body"));
                    supporturlmodelNew.setBusinessid(intent.getStringExtra("businessid"));
                    supporturlmodelNew.setPagenamevalue(intent.getStringExtra("pagenamevalue"));
                    supporturlmodelNew.setNotificationtype(type);
                    if (intent.hasExtra("notificationid"))
                        supporturlmodelNew.setNotificationid(intent.getStringExtra("notificationid"));
                    supportUrlModel = supporturlmodelNew;
                    // Only a new intent sends the notification on. The page gets pagenamevalue,
                    // businessid, actionpath and notificationid as one JSON object through
                    // InitActionsRunnable with "0".
                    if (from_new_intent) {
                        JsonObject res = new JsonObject();
                        res.addProperty("pagenamevalue", supporturlmodelNew.getPagenamevalue());
                        res.addProperty("businessid", supporturlmodelNew.getBusinessid());
                        res.addProperty("actionpath", supporturlmodelNew.getActionpath());
                        res.addProperty("notificationid", supporturlmodelNew.getNotificationid());
                        Gson gson = new Gson();
                        actionFragment.notificationJson = gson.toJson(res);
                        ActionHandler actionHandler = actionFragment.getActionHandler();
                        try {
                            actionHandler.activity.runOnUiThread(new InitActionsRunnable(actionHandler, null, "0", actionFragment.notificationJson));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (hasWebExtra) {
                    webExtraPending = true;
                    String extra = intent.getStringExtra("webExtra");
                    // The extra is also parked in Application.pendingWebExtra, with "{}" when it
                    // is null, so a bridge set later through setActionFragment still receives it.
                    Application.instance.pendingWebExtra = Objects.requireNonNullElse(extra, "{}");
                    try {
                        if (extra != null) {
                            actionFragment.notificationJson = extra;
                        } else {
                            Application.instance.pendingWebExtra = "{}";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    try {
                        // The page is re-initialised with the extra as its notification JSON.
                        actionHandler.activity.runOnUiThread(new InitActionsRunnable(actionHandler, null, "0", actionFragment.notificationJson));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("BackupServiceNotificationClick")) {
                    // On a cold start the backup click is only flagged. On a new intent an open
                    // support ticket screen is preferred, and its uploader status is set to 1.
                    // Otherwise the page is re-initialised with "{}" and the flag set.
                    if (!from_new_intent) {
                        backupClickPending = true;
                    } else {
                        Application app = Application.instance;
                        SupportTicketActivity activePage = app.supportTicketActivity;
                        if (activePage != null) {
                            SupportTicketUploader uploader = activePage.jsBridge.uploader;
                            try {
                                uploader.setStatus(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (app.activeActivity != null) {
                            ActionHandler actionHandler = actionFragment.getActionHandler();
                            try {
                                backupClickPending = true;
                                actionHandler.activity.runOnUiThread(new InitActionsRunnable(actionHandler, null, "0", "{}"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Shows the fragment tagged tag if it is hidden, then hides each other visible fragment, one
     * transaction per fragment. An unknown tag changes nothing. A visible fragment with no tag
     * throws at requireNonNull, which ends the loop and is logged.
     */
    public void reShowFragment(String tag) {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                if (!fragment.isVisible()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(fragment);
                    transaction.commit();
                }
                // hide every other visible fragment
                for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Fragment other = getSupportFragmentManager().getFragments().get(i);
                    if (other.isVisible()) {
                        String otherTag = other.getTag();
                        Objects.requireNonNull(otherTag);
                        if (!otherTag.equalsIgnoreCase(tag)) {
                            transaction.hide(other);
                            transaction.commit();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity reShowFragment error "));
        }
    }

    /**
     * Signs out and revokes access only when the last signed-in Google account's e-mail matches
     * email, ignoring case.
     */
    public void refreshGoogleAccountByEmail(String email) {
        try {
            lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
            if (lastSignedInAccount != null && accountSession != null && lastSignedInAccount.getEmail() != null && lastSignedInAccount.getEmail().equalsIgnoreCase(email)) {
                accountSession.signOutAndRevoke(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs out and revokes any last signed-in account, then clears the session state even if no
     * account was signed in.
     */
    public void refreshGoogleAccount() {
        try {
            lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
            if (lastSignedInAccount != null && accountSession != null && lastSignedInAccount.getEmail() != null) {
                accountSession.signOutAndRevoke(this);
            }
            if (accountSession != null) {
                accountSession.clearAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both a signed-in account and a Drive helper, assigned inside the condition. It then
     * lists Drive data through DriveListCoroutine mode 0 on the IO dispatcher. When either is
     * missing, nothing is launched and no reply is sent from here.
     */
    public void getArchivedChunks(String callbackId, String requestJson) throws IOException, JSONException {
        AppUtils.log("MasterActivity Select Account getArchivedChunks activity: ");
        if ((lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getBaseContext())) != null && (accountManager = accountSession.getDriveHelper(getBaseContext())) != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DriveListCoroutine(0, this, requestJson, callbackId));
        }
    }

    /**
     * Same as getArchivedChunks, but with DriveListCoroutine mode 2.
     */
    public void getComplexFilesList(String callbackId, String requestJson) throws IOException, JSONException {
        AppUtils.log("MasterActivity Select Account getComplexFilesList activity: ");
        if ((lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getBaseContext())) != null && (accountManager = accountSession.getDriveHelper(getBaseContext())) != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DriveListCoroutine(2, this, requestJson, callbackId));
        }
    }

    /**
     * Launches RestoreCoroutine mode 0 with the chosen files. With no account or no Drive helper
     * it answers "null data" with "0" at once.
     */
    public void restoreComplexDatabase(String callbackId, String requestJson, ArrayList files) throws Exception {
        AppUtils.log("MasterActivity Select Account restoreComplexDatabase activity: ");
        if ((lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getBaseContext())) != null) {
            if ((accountManager = accountSession.getDriveHelper(getBaseContext())) != null) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreCoroutine(this, requestJson, files, callbackId, 0));
            } else {
                actionFragment.getActionHandler().results.put(callbackId, "null data");
                actionFragment.getActionHandler().respondOnUi(callbackId, "0");
            }
        } else {
            actionFragment.getActionHandler().results.put(callbackId, "null data");
            actionFragment.getActionHandler().respondOnUi(callbackId, "0");
        }
    }

    /**
     * The same as restoreComplexDatabase, using RestoreCoroutine mode 1 for attachments and
     * answering "false" in its result when Drive is unavailable.
     */
    public void restoreDocumentFile(String callbackId, String requestJson, List<AttachmentEntry> files) {
        AppUtils.log("MasterActivity Select Account restoreDocumentFile activity: ");
        if ((lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getBaseContext())) != null) {
            if ((accountManager = accountSession.getDriveHelper(getBaseContext())) != null) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreCoroutine(this, requestJson, files, callbackId, 1));
            } else {
                actionFragment.getActionHandler().results.put(callbackId, "false");
                // With no Drive helper or no signed-in account, this method replies "0", like
                // restoreComplexDatabase.
                actionFragment.getActionHandler().respondOnUi(callbackId, "0");
            }
        } else {
            actionFragment.getActionHandler().results.put(callbackId, "false");
            actionFragment.getActionHandler().respondOnUi(callbackId, "0");
        }
    }

    /**
     * Copies each page menu item into bottomMenuList through addBottomMenuToList, passing
     * isHideIcon in the enabled slot. The list is not cleared here, so a repeated call appends the
     * items again.
     */
    public void setBottomMenuOption(List<WebFormMenuConfig.BottomMenuItem> menuItems) {
        try {
            for (int i = 0; i < menuItems.size(); i++) {
                WebFormMenuConfig.BottomMenuItem menuItem = menuItems.get(i);
                int menuId = menuItem.getMenuId();
                String title = menuItem.getText();
                String icon = menuItem.getIcon();
                String action = menuItem.getAction();
                String menuData = menuItem.getSelectedItem();
                addBottomMenuToList(menuId, title, icon, action, menuItem.isHideIcon(), menuData);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity setBottomMenuOption error "));
        }
    }

    /**
     * Clears the bottom navigation menu and adds an item for each known id from 1001 to 1006, each
     * with its own icon. Other ids are skipped. Example: ids [1001, 1006, 1999] give two items.
     * The callback cached under currentPageName is answered with "1" both on success and from the
     * catch.
     */
    public void setNavigationMenu(List<NavigationMenuConfig.NavigationMenuItem> menuList) {
        try {
            if (navigationMenuProvider != null) {
                if (this.menu == null) {
                    menu = bottomNavigation.getMenu();
                    menu.clear();
                } else {
                    menu.clear();
                }
                for (int i = 0; i < menuList.size(); i++) {
                    NavigationMenuConfig.NavigationMenuItem menuItem = menuList.get(i);
                    int menuItemId = menuItem.getMenuId();
                    switch (menuItemId) {
                        case 1001:
                            int REPORTS_ID = menuItemId;
                            menu.add(Menu.NONE, REPORTS_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_icn_reports).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;
                        case 1002:
                            int ACTIVITY_ID = menuItemId;
                            menu.add(Menu.NONE, ACTIVITY_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_icn_activity).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;
                        case 1003:
                            int ACTION_ID = menuItemId;
                            menu.add(Menu.NONE, ACTION_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_icn_action).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;
                        case 1004:
                            int NOTIFICATION_ID = menuItemId;
                            menu.add(Menu.NONE, NOTIFICATION_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_icn_notification).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;
                        case 1005:
                            int MORE_OPTIONS_ID = menuItemId;
                            menu.add(Menu.NONE, MORE_OPTIONS_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;
                        case 1006:
                            int SEARCH_ID = menuItemId;
                            menu.add(Menu.NONE, SEARCH_ID, Menu.NONE, menuItem.getText()).setTitle(menuItem.getText()).setIcon(DrawableIds.ic_icn_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            break;

                    }
                }
                // The first child of the navigation view is its menu view. Forcing labelled mode
                // keeps every item's title visible, and the menu view is refreshed before the view
                // is invalidated.
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
                try {
                    menuView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
                    menuView.updateMenuView();
                } catch (Exception err) {
                    err.printStackTrace();
                }
                bottomNavigation.invalidate();
                actionFragment.getActionHandler().respondOnUi(actionFragment.getActionHandler().getCachedValue(currentPageName), "1");
            }
        } catch (Exception e) {
            actionFragment.getActionHandler().respondOnUi(actionFragment.getActionHandler().getCachedValue(currentPageName), "1");
            e.printStackTrace();
            ErrorLogger.logError(e, new StringBuilder("MasterActivity setNavigationMenuToList error "));

        }
    }

    /**
     * Expands and checks the item with the given id if the menu holds one. Unknown ids are
     * ignored.
     */
    public void expandMenuItem(int menuItemId) {
        try {
            if (menu != null) {
                MenuItem itemFound = menu.findItem(menuItemId);
                if (itemFound != null) {
                    itemFound.expandActionView();
                    itemFound.setChecked(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Routes toolbar clicks. Home acts as back, and id 101 navigates with 901 to the sub-page, or
     * to the page when there is none. Any other item goes to onMenuItemAction with the page name,
     * the item id as text, its title and the cached value for the sub-page or the page. Example:
     * item 5 on "MasterWebForm" with sub-page "X" passes the value cached for "X".
     */
    public void onOptionItemClick(MenuItem item) {
        try {

            if (!menuLocked) {
                if (item.getItemId() == android.R.id.home) {
                    onBackPressed();
                } else if (item.getItemId() == 101) {
                    if (currentPageName.equalsIgnoreCase("MasterWebForm") && !currentSubPageName.equalsIgnoreCase("")) {
                        actionFragment.getActionHandler().navigateTo(currentSubPageName, 901, null);
                    } else
                        actionFragment.getActionHandler().navigateTo(currentPageName, 901, null);
                } else if (currentPageName.equalsIgnoreCase("MasterWebForm") && !currentSubPageName.equalsIgnoreCase("")) {
                    CharSequence title = item.getTitle();
                    Objects.requireNonNull(title);
                    actionFragment.getActionHandler().onMenuItemAction(currentPageName, String.valueOf(item.getItemId()), title.toString(), actionFragment.getActionHandler().getCachedValue(currentSubPageName), null);

                } else {
                    CharSequence title = item.getTitle();
                    Objects.requireNonNull(title);
                    actionFragment.getActionHandler().onMenuItemAction(currentPageName, String.valueOf(item.getItemId()), title.toString(), actionFragment.getActionHandler().getCachedValue(currentPageName), null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets only screenLockCallbackId, so each lock reply is delivered once.
     */
    public void clearPendingCallback() {
        screenLockCallbackId = null;
    }

    /**
     * Resets accountPickCallbackId, leaving businessAccountId as it is.
     */
    public void clearBusinessAccountId() {
        accountPickCallbackId = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onOptionItemClick(item);
        return true;
    }

    @Override
    public void onBackupStarted() {
    }

    @Override
    public void onBackupProgress(int progress) {
        ActionHandler actionHandler = actionFragment.getActionHandler();
        final String message = String.valueOf(progress);
        actionHandler.activity.runOnUiThread(new WebViewScriptRunnable2(actionHandler, message, 5));
    }

    @Override
    public void onBackupCompleted() {
    }

    @Override
    public void onBackupCanceled() {
    }

    @Override
    public void onBackupFailed() throws Exception {
    }

    @Override
    public void onUploadProgress(int progress) {
        ActionHandler actionHandler = actionFragment.getActionHandler();
        final String message = String.valueOf(progress);
        actionHandler.activity.runOnUiThread(new WebViewScriptRunnable2(actionHandler, message, 5));
    }

    @Override
    public void onUploadCompleted() {
    }

    @Override
    public void onRestoreStarted() {
        // The restore callbacks only toggle the bridge's restore flag: true when a restore starts,
        // false when it finishes or fails.
        actionFragment.setRestoreStatus(true);
    }

    @Override
    public void onRestoreFinished() {
        actionFragment.setRestoreStatus(false);
    }

    @Override
    public void onRestoreFailed() {
        actionFragment.setRestoreStatus(false);
    }

    public void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The minimum fetch interval of 3600 seconds means a fresh fetch happens at most once an
        // hour. Otherwise fetchAndActivate activates cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The XML defaults apply until a fetch succeeds.
        remoteConfig.setDefaultsAsync(XmlResourceIds.remote_config_defaults);
        // forceUpdate picks an immediate rather than a flexible in-app update.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> forceUpdate = remoteConfig.getBoolean("forceUpdate"));
    }

    /**
     * Builds a new bottom sheet on each call and lists bottomMenuList in it with
     * MenuOptionClickListener mode 5. When the list is empty, no adapter is set and the sheet
     * opens with no items.
     */
    public void showMoreOptions() {
        try {
            bottomSheet = new BottomSheetDialog(this, 0);
            View moreBottomSheet = getLayoutInflater().inflate(LayoutIds.menu_fragment_bottom_layout, null);
            RecyclerView menuRecyclerView = (RecyclerView) moreBottomSheet.findViewById(ViewIds.recyclerView);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            menuRecyclerView.setLayoutManager(layoutManager);
            menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
            ArrayList imageModelArrayList = bottomMenuList;
            if (imageModelArrayList.size() != 0) {
                MenuOptionAdapter adapter = new MenuOptionAdapter(this, imageModelArrayList, new MenuOptionClickListener(this, 5));
                menuRecyclerView.setAdapter(adapter);
            }
            bottomSheet.setContentView(moreBottomSheet);
            bottomSheet.show();
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MasterActivity moreOptions error "));
        }

    }

    /**
     * With watcher set, the RTC service is bound and started, and the reply comes later from
     * serviceConnection if a count callback is waiting. Without it, the callback is answered "1"
     * with an empty result. relogin is only logged. Failures answer "0".
     */
    public void startStopForegroundService(String callbackId, boolean watcher, boolean relogin) {
        try {
            AppUtils.log("MasterActivity STOP RTCService startStopForegroundServiceThroughMobileWebApp: " + callbackId + " watcher " + watcher + " isTemporary: " + relogin);
            if (watcher) {
                bindRtcService();
            } else {
                if (RTCForegroundService.instance != null) {
                    AppUtils.log("MasterActivity WatchForegroundService addForegroundServiceWatcher closeService: called ");
                }
                actionFragment.getActionHandler().results.put(callbackId, "");
                actionFragment.getActionHandler().respondOnUi(callbackId, "1");
            }
        } catch (Exception err) {
            err.printStackTrace();
            actionFragment.getActionHandler().results.put(callbackId, "");
            actionFragment.getActionHandler().respondOnUi(callbackId, "0");
        }
    }

    /**
     * Binds before starting, so the connection sees the service. Starting it as well keeps the
     * service running after serviceConnection unbinds, and from API 26 it is started as a
     * foreground service.
     */
    public void bindRtcService() {
        try {
            Intent i = new Intent(this, RTCForegroundService.class);
            bindService(i, serviceConnection, BIND_AUTO_CREATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, i);
            } else {
                startService(i);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Parses the page's JSON and launches BarcodeServiceCoroutine on the IO dispatcher with the
     * scanned connection id. The one-element arrays are mutable holders the coroutine can write
     * while it runs.
     */
    public void startForegroundServiceFromBarcode(String deviceConnectionId, String dataJson) {
        try {
            AppUtils.log("MasterActivity startForegroundServiceThroughBarcodeScanner jsonObject: " + dataJson + " connectionId: " + deviceConnectionId);
            Gson gson = new Gson();
            final JsonObject jsonObject = gson.fromJson(dataJson, JsonObject.class);
            final String[] callbackId = {null};
            final String[] serviceKey = {null};
            final boolean[] selfConnection = {false};
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new BarcodeServiceCoroutine(this, callbackId, serviceKey, selfConnection, dataJson, jsonObject, deviceConnectionId));
        } catch (Exception err) {
            SqlBuilder.logError(err, SqlBuilder.buildMessage(err, "Result startForegroundService error2: "));
        }
    }

    @Override
    public void onCameraPermissionDenied() {
        Toast.makeText(this, "Camera permission denied!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onScanned(Barcode barcode) {

    }

    public String getScanJson() {
        return scanJson;
    }

    public String getBarcodeCallbackId() {
        return barcodeCallbackId;
    }

    public String getBusinessAccountId() {
        return businessAccountId;
    }

    @Override
    public void onStart() {

        super.onStart();
        try {
            FirebaseUser currentUser = mAuth.getCurrentUser();
            if (currentUser != null) {
                currentUser.getUid();
            }
            SharedPreferences prefs = getSharedPreferences("com.biz.screen.lock", MODE_PRIVATE);
            int state = prefs.getInt("com.biz.screen.lock", 0);
            AppUtils.log("MasterActivity onStart Lock :" + state);
            if (state > 0) {
                if (AppUtils.appLockState == 1) {
                    if (!appLockChecked) {
                        AppUtils.showLockScreen(this);
                        appLockChecked = true;
                    }
                }
            }
            Handler handler = new Handler();
            // The in-app update check runs 3000 ms after every start.
            handler.postDelayed(this::checkForInAppUpdates, 3000L);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // The web view is detached from its container before it is destroyed.
            if (webFragment != null
                    && webFragment.webContainer != null
                    && webView != null) {
                webFragment.webContainer.removeView(webView);
                webView.removeAllViews();
                webView.destroy();

            }
            super.onDestroy();
            // The SMS receiver is unregistered, the active activity is cleared, and a running RTC
            // service is closed with its client dropped from ConnectionRepository.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
            Application.instance.setActiveActivity(null);
            if (RTCForegroundService.instance != null) {
                RTCForegroundService.instance.closeService();
                ConnectionRepository.getInstance().rtcClient = null;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        // Keeps the soft keyboard hidden when the activity comes back to the foreground.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onRestart();
    }

    public void showGoogleAccount(String callBackId) {
        try {
            AppUtils.log("MasterActivity Select Account showGoogleAccount activity: ");
            // The callback id is stored before the Drive helper is requested. If getDriveHelper
            // throws, the catch answers that id with the message and clears it.
            accountPickCallbackId = callBackId;
            accountManager = accountSession.getDriveHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                actionFragment.getActionHandler().results.put(accountPickCallbackId, e.getMessage());
                actionFragment.getActionHandler().respondOnUi(accountPickCallbackId, "0");
                accountPickCallbackId = null;
            } catch (Exception err) {
                e.printStackTrace();
            }
        }
    }

    public void registerSmsRetriever() {
        try {
            // A previous receiver is unregistered first, so only one stays registered. A failure
            // there is ignored.
            if (smsReceiver != null) {
                try {
                    unregisterReceiver(smsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            smsReceiver = new SMSReceiver();
            try {
                smsReceiver.callback = this;
                Application app = Application.instance;
                if (app != null) {
                    MasterListWebAppActivity activeActivity = app.activeActivity;
                    if (activeActivity != null) {
                        activeActivity.smsRetrieverOn = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            IntentFilter smsFilter = new IntentFilter();
            smsFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // From API 33, dynamic receivers must declare their export state.
            // RECEIVER_NOT_EXPORTED limits this one to broadcasts from the system and this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, smsFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(smsReceiver, smsFilter);
            }
            // Starts the SMS retriever. The receiver above gets the retrieved message, and the
            // task's listeners only log the outcome.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(result -> AppUtils.log("MasterActivity SMS retriever started"));
            task.addOnFailureListener(e -> AppUtils.log("MasterActivity SMS retriever failed " + e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterSmsReceiver(String callbackId) {
        try {
            ActionHandler actionHandler = actionFragment.getActionHandler();
            // SmsCodeTask is posted before unregistering, so the page is answered even if
            // unregistering throws. In that case the catch posts it again.
            actionHandler.activity.runOnUiThread(new SmsCodeTask(actionHandler, callbackId));
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception err) {
            err.printStackTrace();
            try {
                ActionHandler actionHandler = actionFragment.getActionHandler();
                actionHandler.activity.runOnUiThread(new SmsCodeTask(actionHandler, callbackId));
            } catch (Exception er) {
                er.printStackTrace();
            }
        }
    }

    public void showRetrySnackbar(View view, String message) {
        try {
            if (returnedSnackbar != null) {
                returnedSnackbar = null;
            }
            // Builds an indefinite snackbar stretched to full width whose Retry button runs
            // MasterClickListener mode 1. Any earlier reference is dropped first without being
            // dismissed.
            returnedSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            returnedSnackbar.setAction("Retry", new MasterClickListener(this, 1));
            returnedSnackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            returnedSnackbar.show();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public void dismissSnackbar() {
        try {
            if (returnedSnackbar != null) {
                // Dismissed only if this snackbar is the one currently showing. Otherwise the
                // reference is kept.
                if (returnedSnackbar.isShown()) {
                    returnedSnackbar.dismiss();
                    returnedSnackbar = null;
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Builds MasterWebFragment with its int argument, which the default factory cannot do, and
     * creates every other fragment through its public no-argument constructor. Reflection failures
     * become Fragment.InstantiationException with messages that name the class.
     */
    public static final class MasterFragmentFactory extends FragmentFactory {

        @Override
        public Fragment instantiate(ClassLoader classLoader, String className) {
            Fragment fragment;
            if (MasterWebFragment.class.getName().equals(className)) {
                fragment = new MasterWebFragment(0);
            } else {
                try {
                    // Other classes are loaded and created by reflection, which needs a public
                    // constructor that takes no arguments.
                    fragment = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
                } catch (java.lang.InstantiationException e) {
                    throw new Fragment.InstantiationException(ErrorLogger.join("Unable to instantiate fragment ", className, ": make sure class name exists, is public, and has an empty constructor that is public"), e);
                } catch (IllegalAccessException e) {
                    throw new Fragment.InstantiationException(ErrorLogger.join("Unable to instantiate fragment ", className, ": make sure class name exists, is public, and has an empty constructor that is public"), e);
                } catch (NoSuchMethodException e) {
                    throw new Fragment.InstantiationException(ErrorLogger.join("Unable to instantiate fragment ", className, ": could not find Fragment constructor"), e);
                } catch (InvocationTargetException e) {
                    throw new Fragment.InstantiationException(ErrorLogger.join("Unable to instantiate fragment ", className, ": calling Fragment constructor caused an exception"), e);
                }
            }
            return fragment;
        }
    }
}
