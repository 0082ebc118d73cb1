/*
 * Exposes native operations to script running in a WebView. Each public method marked
 * @JavascriptInterface can be called from the page, and most take a callbackId that identifies the
 * reply. The data routers send a request to a method of the shared ActionHandler, chosen by a
 * model or list name, when ConnectionRepository holds no RTC client; otherwise they forward it
 * unchanged to that repository. Replies go into the handler's results map under the callbackId and
 * are announced with respondOnUi, using "1" for success and "0" for failure. Bridge calls arrive
 * off the main thread, so work on views, dialogs or fragments is posted with
 * activity.runOnUiThread, and navigation calls also record activity.currentPageName and refresh
 * the options menu.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bribebex.app.Application;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.contactpicker.ContactPickerActivity;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dialogadapter.AccountGroupSelectionDialog;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.dialogadapter.CountrySelectionDialog;
import com.bribebex.app.dialogadapter.ExpenseCategorySelectionDialog;
import com.bribebex.app.dialogadapter.ItemSelectionDialog;
import com.bribebex.app.dialogadapter.ListItemSelectionDialog;
import com.bribebex.app.dialogadapter.ListsSelectionDialog;
import com.bribebex.app.dialogadapter.ProductCategorySelectionDialog;
import com.bribebex.app.dialogadapter.StateSelectionDialog;
import com.bribebex.app.dialogadapter.TransactionTypeSelectionDialog;
import com.bribebex.app.dialogadapter.UnitSelectionDialog;
import com.bribebex.app.fragments.SupportTicketFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.bribebex.app.webform.NavigationMenuConfig;
import com.bribebex.app.webform.WebFormMenuConfig;
import com.bribebex.rtclib.RTCClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge class between WebView and Android Context
 */
public final class WebBridge {
    /**
     * Set to true by onMainAppLoaded on the UI thread once the page reports the main app has
     * loaded and a WebView is attached; read through isMainAppLoad.
     */
    public boolean mainAppLoad;
    /**
     * Pending notification payload for the page. getNotificationData hands it out once and clears
     * it, so a second read returns null until something assigns it again.
     */
    public String notificationJson;
    /**
     * The loading dialog currently on screen, or null. showLoadingOnUi dismisses any existing one
     * before creating a new one, and hideLoadingOnUi dismisses it and clears the field, so at most
     * one is tracked at a time.
     */
    private ProgressDialog progressDialog;
    /**
     * Changed only through setRestoreStatus and read through isRestoreStatus; nothing else in this
     * class consults it.
     */
    public boolean restoreStatus;
    /**
     * Key of the current selection. sendSelectedItems returns selectedJsonArray only when the page
     * asks with a key equal to this value, and returns the text of an empty JSON array otherwise.
     */
    private String selectedId;
    /**
     * Selection payload paired with selectedId. It is a JSONObject and reaches the page as its
     * toString text.
     */
    private JSONObject selectedJsonArray;
    private final String TAG = "W_Bridge";
    /**
     * Private and never reassigned in this class, so it stays 0 and the first-load steps in
     * setBottomNavigation run on every call: device registration, initial sync and business load.
     */
    private int initialView = 0;
    /**
     * Becomes true once onPageLoadCompleted has run. While it is false, showNetworkToast shows a
     * retry snackbar.
     */
    public boolean isPageLoaded = false;
    private MasterListWebAppActivity activity;
    /**
     * WebView given to the three-argument constructor. It stays null after the two-argument one,
     * and in that case onMainAppLoaded does nothing.
     */
    private WebView webView;
    /**
     * Does the actual work for nearly every bridge call and owns the results map that replies are
     * written to. After the two-argument constructor it is null until setActionHandler supplies
     * one. Calls made before that throw a NullPointerException, which most entry points catch and
     * only print, so the page gets no reply.
     */
    private ActionHandler actionHandler;
    /**
     * Last URL passed to showWebView.
     */
    private String currentUrl;

    /**
     * Wires the bridge to an activity and a WebView and creates its ActionHandler. The field is
     * not yet assigned when the null check runs, so every construction creates a new handler.
     */
    public WebBridge(MasterListWebAppActivity activity, Context mContext, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        if (actionHandler == null) {
            actionHandler = new ActionHandler(activity, mContext, webView);
        } else {
            actionHandler.webView = webView;
        }
    }

    /**
     * Creates a bridge with neither a WebView nor an ActionHandler. setActionHandler must be
     * called before page script uses any method that goes through the handler.
     */
    public WebBridge(MasterListWebAppActivity activity, Context mContext) {
        this.activity = activity;
    }

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    /**
     * Returns the text of a new, empty JSON object, "{}", on every call.
     */
    @JavascriptInterface
    public String getBusiness() throws IOException {
        JSONObject jsonObject = new JSONObject();
        return jsonObject.toString();
    }

    /**
     * Looks up the backup time of the handler's current business in BusinessRepository. It returns
     * null when no business id is set or when the lookup throws. The handler dereference sits
     * inside the try, so a missing handler also yields null and no exception reaches the page.
     */
    @JavascriptInterface
    public String lastBackupTime() {
        ActionHandler actionHandler = this.actionHandler;
        String lastBackupTime = null;
        try {
            if (actionHandler.businessId != null) {
                lastBackupTime = BusinessRepository.getInstance().getBackupTime(actionHandler.businessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastBackupTime;
    }

    /**
     * Performs the same lookup as lastBackupTime and returns the same value, under a second name
     * the page can call.
     */
    @JavascriptInterface
    public String backupTime() {
        ActionHandler actionHandler = this.actionHandler;
        String backupTime = null;
        try {
            if (actionHandler.businessId != null) {
                backupTime = BusinessRepository.getInstance().getBackupTime(actionHandler.businessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backupTime;
    }

    /**
     * Reports the pending flag of ManualBackupState as the text "true" or "false". The flag is
     * read only while the handler has an activity. Without an activity, or if reading the state
     * throws, the answer is "false".
     */
    @JavascriptInterface
    public String isBackupRunning() {
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        boolean isBackupRunning = false;
        if (hostActivity != null) {
            try {
                isBackupRunning = ManualBackupState.getInstance().hasPending;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(isBackupRunning);
    }

    /**
     * Routes calls that reach a remote server. Unlike the local data routers it does not check for
     * an RTC client. Unmatched names, including "LastBackup", fall into the empty default, so the
     * page receives no reply. A null serverModel makes the string switch throw, which is caught
     * and printed.
     */
    @JavascriptInterface
    public void getServerData(final String callbackId, String serverModel, String filterObject) {
        try {
            switch (serverModel) {
                case "GetBusiness":
                    actionHandler.getServerBusiness(callbackId, filterObject);
                    break;
                case "RemoveAccountant":
                    actionHandler.removeAccountant(callbackId, filterObject);
                    break;
                case "GetAccountantList":
                    actionHandler.getAccountantList(callbackId, filterObject);
                    break;
                case "GetOwnershipConfirm":
                    actionHandler.getOwnershipConfirm(callbackId, filterObject);
                    break;
                case "SetUserType":
                    actionHandler.setUserType(callbackId, filterObject);
                    break;
                case "RemoveUpiId":
                    actionHandler.removeUpiId(callbackId, filterObject);
                    break;
                case "DeactiveBusinessDirect":
                    actionHandler.deactivateBusinessDirect(callbackId, filterObject);
                    break;
                case "GetAllActiveBusiness":
                    AppUtils.log("getAllActiveBusiness SERVER_GET_ALL_ACTIVE_BUSINESS: ");
                    actionHandler.getAllActiveBusiness(callbackId, filterObject);
                    break;
                case "GetDataDrive":
                    actionHandler.getDataDrive(callbackId, filterObject);
                    break;
                case "GetPhoneNumber":
                    actionHandler.fetchPhoneNumber(callbackId, filterObject);
                    break;
                case "GetConnectionRequests":
                    actionHandler.fetchConnectionRequests(callbackId, filterObject);
                    break;
                case "GetAllDeactiveBusiness":
                    actionHandler.getAllDeactiveBusiness(callbackId, filterObject);
                    break;
                case "UnreadTicketsCount":
                    actionHandler.getUnreadTicketsCount(callbackId, filterObject);
                    break;
                case "ResendCode":
                    actionHandler.resendCode(callbackId, filterObject);
                    break;
                case "DeactiveDirect":
                    actionHandler.deactivateDirect(callbackId, filterObject);
                    break;
                case "GetNotifications":
                    actionHandler.getNotifications(callbackId, filterObject);
                    break;
                case "GetNotification":
                    actionHandler.getNotification(callbackId, filterObject);
                    break;
                case "RemoveClientBusiness":
                    actionHandler.removeClientBusiness(callbackId, filterObject);
                    break;
                case "RemoveLogo":
                    actionHandler.removeLogo(callbackId, filterObject);
                    break;
                case "EnableLogo":
                    actionHandler.enableLogo(callbackId, filterObject);
                    break;
                case "LastBackup":
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Main router for reads and local actions, keyed by model. With no RTC client connected, each
     * name is handled here, mostly by the ActionHandler method of the same meaning. With a client,
     * the request goes unchanged to ConnectionRepository.fetchData. Names not listed reach
     * answerUnknownModel, so the page still gets a reply. The return value is always null; answers
     * travel only through the callback.
     */
    @JavascriptInterface
    public String getData(final String callbackId, String model, String configData) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            RTCClient client = repository.getRtcClient();
            Objects.toString(client);
            // A connected client takes every model through the repository in the else branch, with
            // no local fallback.
            if (client == null) {
                // A null model throws here. The outer catch prints it, and the page gets no reply.
                if (model.equals("AccountGroups")) {
                    actionHandler.getAccountGroups(callbackId, configData);
                } else if (model.equals("ParentAccountGroup")) {
                    actionHandler.getParentAccountGroup(callbackId, configData);
                } else if (model.equals("Ledger")) {
                    actionHandler.getLedger(callbackId, configData);
                } else if (model.equals("CheckDriveScopePermission")) {
                    actionHandler.checkDriveScopePermission(callbackId);
                } else if (model.equals("CheckDriveAccountLogin")) {
                    actionHandler.checkDriveAccountLogin(callbackId);
                } else if (model.equals("GetDriveAccount")) {
                    actionHandler.getDriveAccount(callbackId);
                } else if (model.equals("SignOutAccount")) {
                    actionHandler.signOutAccount(callbackId);
                } else if (model.equals("GetDriveScopePermission")) {
                    actionHandler.getDriveScopePermission(callbackId);
                } else if (model.equals("GetAppErrors")) {
                    actionHandler.getAppErrors(callbackId, configData);
                } else if (model.equals("GetAppErrorById")) {
                    actionHandler.getAppErrorById(callbackId, configData);
                } else if (model.equals("CheckBusinessFileExists")) {
                    actionHandler.checkFileExists(callbackId, configData);
                } else if (model.equals("JoinWithConnectionId")) {
                    // JoinWithConnectionId passes only configData, so the handler receives no
                    // callbackId for this model.
                    actionHandler.joinWithConnectionId(configData);
                } else if (model.equals("WebRTCNumber")) {
                    actionHandler.getWebRtcNumber(callbackId);
                } else if (model.equals("TransactionCount")) {
                    actionHandler.getTransactionCount(callbackId);
                } else if (model.equals("AddOns")) {
                    actionHandler.getAddOns(callbackId, configData);
                } else if (model.equals("ListItem")) {
                    actionHandler.getListItem(callbackId, configData);
                } else if (model.equals("Lists")) {
                    actionHandler.getLists(callbackId, configData);
                } else if (model.equals("GetPartySetBalance")) {
                    actionHandler.getPartySetBalance(callbackId, configData);
                } else if (model.equals("ProductCategory")) {
                    actionHandler.getProductCategory(callbackId, configData);
                } else if (model.equals("Product")) {
                    actionHandler.getProduct(callbackId, configData);
                } else if (model.equals("GetProductBatchByProductId")) {
                    actionHandler.getProductBatchByProductId(callbackId, configData);
                } else if (model.equals("CheckProductBatchReference")) {
                    actionHandler.checkProductBatchReference(callbackId, configData);
                } else if (model.equals("UnEditTransactions")) {
                    actionHandler.getUnEditTransactions(callbackId);
                } else if (model.equals("WatcherRunning")) {
                    actionHandler.isWatcherRunning(callbackId);
                } else if (model.equals("PriceList")) {
                    actionHandler.getPriceList(callbackId, configData);
                } else if (model.equals("Units")) {
                    actionHandler.getUnits(callbackId, configData);
                } else if (model.equals("TransactionType")) {
                    actionHandler.getTransactionType(callbackId);
                } else if (model.equals("NumberSeries")) {
                    actionHandler.getNumberSeries(callbackId, configData);
                } else if (model.equals("Field")) {
                    actionHandler.getField(callbackId, configData);
                } else if (model.equals("Currency")) {
                    actionHandler.getCurrency(callbackId, configData);
                } else if (model.equals("OpeningStockSummaryOfTransaction")) {
                    actionHandler.getOpeningStockSummaryOfTransaction(callbackId, configData);
                } else if (model.equals("TransactionProductsOfProductItem")) {
                    actionHandler.getTransactionProductsOfProductItem(callbackId, configData);
                } else if (model.equals("BusinessDetail")) {
                    actionHandler.getBusinessDetail(callbackId, configData);
                } else if (model.equals("ProductSummary")) {
                    actionHandler.getProductSummary(callbackId, configData);
                } else if (model.equals("BusinessDetailsFromMainDB")) {
                    actionHandler.getBusinessDetailsFromMainDb(callbackId, configData);
                } else if (model.equals("ReportPreference")) {
                    actionHandler.getReportPreference(callbackId, configData);
                } else if (model.equals("RemoveReportPreference")) {
                    actionHandler.removeReportPreference(callbackId, configData);
                } else if (model.equals("BusinessInfo")) {
                    actionHandler.getBusinessInfo(callbackId);
                } else if (model.equals("BusinessSettings")) {
                    actionHandler.getBusinessSettings(callbackId, configData);
                } else if (model.equals("TransactionSettings")) {
                    actionHandler.getTransactionSettings(callbackId, configData);
                } else if (model.equals("LocalItem")) {
                    actionHandler.getLocalItem(callbackId, configData);
                } else if (model.equals("AllLocalItem")) {
                    actionHandler.getAllLocalItems(callbackId, configData);
                } else if (model.equals("Purchase")) {
                    actionHandler.getPurchase(callbackId, configData);
                } else if (model.equals("Sale")) {
                    actionHandler.getSale(callbackId, configData);
                } else if (model.equals("Expense")) {
                    actionHandler.getExpense(callbackId, configData);
                } else if (model.equals("LedgerReportDetails")) {
                    actionHandler.getLedgerReportDetails(callbackId, configData);
                } else if (model.equals("AccountDetails")) {
                    actionHandler.getAccountDetails(callbackId, configData);
                } else if (model.equals("GetUserId")) {
                    actionHandler.getUserId(callbackId);
                } else if (model.equals("AllBusiness")) {
                    actionHandler.getAllBusiness(callbackId, configData);
                } else if (model.equals("AllActivePassiveBusinesses")) {
                    actionHandler.getAllActivePassiveBusinesses(callbackId);
                } else if (model.equals("MainBusinessId")) {
                    actionHandler.getMainBusinessId(callbackId);
                } else if (model.equals("AllBusinessBackupInfo")) {
                    actionHandler.getAllBusinessBackupInfo(callbackId);
                } else if (model.equals("AccountBook")) {
                    actionHandler.getAccountBook(callbackId, configData);
                } else if (model.equals("Draft")) {
                    actionHandler.getDraft(callbackId, configData);
                } else if (model.equals("ExpenseCategory")) {
                    actionHandler.getExpenseCategory(callbackId, configData);
                } else if (model.equals("TaxCategory")) {
                    actionHandler.getTaxCategory(callbackId, configData);
                } else if (model.equals("DraftCount")) {
                    actionHandler.getDraftCount(callbackId);
                } else if (model.equals("IsDraft")) {
                    actionHandler.isDraft(callbackId, configData);
                } else if (model.equals("GetExportAccounts")) {
                    actionHandler.getExportAccounts(callbackId);
                } else if (model.equals("GetAlarmData")) {
                    actionHandler.getAlarmData(callbackId);
                } else if (model.equals("ShowGoogleAccounts")) {
                    actionHandler.showGoogleAccounts(callbackId);
                } else if (model.equals("ChangeAccount")) {
                    actionHandler.changeAccount(callbackId);
                } else if (model.equals("SetBusinessDataDrive")) {
                    actionHandler.setBusinessDataDrive(callbackId, configData);
                } else if (model.equals("OpenDatabase")) {
                    actionHandler.openDatabase(callbackId);
                } else if (model.equals("ActiveBusinessStatus")) {
                    actionHandler.getActiveBusinessStatus(callbackId);
                } else if (model.equals("BusinessList")) {
                    actionHandler.getBusinessList(callbackId);
                } else if (model.equals("ViewState")) {
                    actionHandler.getViewState(callbackId, configData);
                } else if (model.equals("InvoiceData")) {
                    actionHandler.getInvoiceData(callbackId, configData);
                } else if (model.equals("AccountBookPrintData")) {
                    actionHandler.getAccountBookPrintData(callbackId, configData);
                } else if (model.equals("ExpensePrintData")) {
                    actionHandler.getExpensePrintData(callbackId, configData);
                } else if (model.equals("StockJournalPrintData")) {
                    actionHandler.getStockJournalPrintData(callbackId, configData);
                } else if (model.equals("RestoreSize")) {
                    actionHandler.getRestoreSize(callbackId, configData);
                } else if (model.equals("RestoreBusiness")) {
                    actionHandler.restoreBusiness(callbackId, configData);
                } else if (model.equals("BackupData")) {
                    actionHandler.backupData(callbackId, configData);
                } else if (model.equals("ReopenDataBase")) {
                    actionHandler.reopenDatabase(callbackId, configData);
                } else if (model.equals("PrepareBackupData")) {
                    actionHandler.prepareBackupData(callbackId, configData);
                } else if (model.equals("SendOwnershipBroadcastToClient")) {
                    actionHandler.sendOwnershipBroadcastToClient(callbackId, configData);
                } else if (model.equals("AutoBackupTime")) {
                    actionHandler.getAutoBackupTime(callbackId);
                } else if (model.equals("BackupTime")) {
                    actionHandler.getBackupTime(callbackId, configData);
                } else if (model.equals("NotificationPermissionStatus")) {
                    actionHandler.getNotificationPermissionStatus(callbackId);
                } else if (model.equals("LastBackupTime")) {
                    actionHandler.getLastBackupTime(callbackId, configData);
                } else if (model.equals("PrintTemplate")) {
                    actionHandler.getPrintTemplate(callbackId, configData);
                } else if (model.equals("BackupInfo")) {
                    actionHandler.getBackupInfo(callbackId);
                } else if (model.equals("CheckStoragePermission")) {
                    actionHandler.checkPermission(callbackId, model);
                } else if (model.equals("CheckCameraPermission")) {
                    actionHandler.checkPermission(callbackId, model);
                } else if (model.equals("CheckNotificationPermission")) {
                    actionHandler.checkPermission(callbackId, model);
                } else if (model.equals("Storage")) {
                    actionHandler.checkPermission(callbackId, "CheckStoragePermission");
                } else if (model.equals("BusinessLogo")) {
                    actionHandler.getBusinessLogo(callbackId, configData);
                } else if (model.equals("PickImage")) {
                    actionHandler.pickImage(callbackId);
                } else if (model.equals("PickImageDownCake")) {
                    actionHandler.pickImageDownCake(callbackId);
                } else if (model.equals("PickImageDownCake")) {
                    actionHandler.pickImageDownCake(callbackId);
                } else if (model.equals("InstaSyncList")) {
                    actionHandler.getInstaSyncList(callbackId);
                } else if (model.equals("GetAllSyncList")) {
                    actionHandler.getAllSyncList(callbackId);
                } else if (model.equals("DocumentSyncList")) {
                    actionHandler.getDocumentSyncList(callbackId);
                } else if (model.equals("GetImage")) {
                    actionHandler.getImage(callbackId);
                } else if (model.equals("CheckTransactionType")) {
                    actionHandler.checkTransactionType(callbackId, configData);
                } else if (model.equals("ProductLastConfig")) {
                    actionHandler.getLastProductConfig(callbackId);
                } else if (model.equals("AccountLastConfig")) {
                    actionHandler.getLastAccountConfig(callbackId);
                } else if (model.equals("GetExportItems")) {
                    actionHandler.exportItems(callbackId);
                } else if (model.equals("ResetDatabase")) {
                    actionHandler.resetDatabase(callbackId, configData);
                } else if (model.equals("CloseLocalDB")) {
                    actionHandler.closeLocalDatabase(callbackId, configData);
                } else if (model.equals("OpenPlayStore")) {
                    // Called with neither callbackId nor configData, so nothing here links a reply
                    // to this request.
                    actionHandler.openPlayStore();
                } else if (model.equals("RemoveBusinessData")) {
                    actionHandler.removeBusinessData(callbackId, configData);
                } else if (model.equals("LoadMainApp")) {
                    AppUtils.log(WebBridge.class.getSimpleName().concat(" getDeactiveDirect GET_LOAD_MAIN_APP: "));
                    actionHandler.loadMainAppWebView(callbackId);
                } else if (model.equals("GetToken")) {
                    // These models are served by private helpers in this class, posted to the UI
                    // thread. The helpers for GetToken, GetFcmToken and UserType write their own
                    // replies. StartInstaSync, CopyDbFile and ConnectWebRTC send none.
                    activity.runOnUiThread(() -> sendIdToken(callbackId));
                } else if (model.equals("GetFcmToken")) {
                    activity.runOnUiThread(() -> sendFcmToken(callbackId));
                } else if (model.equals("UserType")) {
                    activity.runOnUiThread(() -> sendUserType(callbackId));
                } else if (model.equals("StartInstaSync")) {
                    activity.runOnUiThread(() -> startInstaSync());
                } else if (model.equals("CheckOpening")) {
                    actionHandler.checkOpening(callbackId, configData);
                } else if (model.equals("CheckReferenceTransaction")) {
                    actionHandler.checkReferenceTransaction(callbackId, configData);
                } else if (model.equals("CopyDbFile")) {
                    // CopyDbFile treats configData as the id of the business whose database is
                    // copied.
                    activity.runOnUiThread(() -> copyDbFile(configData));
                } else if (model.equals("ConnectWebRTC")) {
                    activity.runOnUiThread(() -> connectWebRtc(configData));
                } else if (model.equals("AndroidAppVersion")) {
                    actionHandler.getAndroidAppVersion(callbackId);
                } else if (model.equals("StartInitialFullBackup")) {
                    actionHandler.startInitialFullBackup(callbackId, configData);
                } else if (model.equals("AndroidAppVersionName")) {
                    actionHandler.getAndroidAppVersionName(callbackId);
                } else if (model.equals("ShareApp")) {
                    actionHandler.shareApp(callbackId);
                } else if (model.equals("GetTrueCallerUser")) {
                    actionHandler.getTrueCallerUser(callbackId);
                } else if (model.equals("GetTrueCallerProfile")) {
                    actionHandler.getTrueCallerProfile(callbackId);
                } else if (model.equals("GetHashKey")) {
                    actionHandler.getHashKey(callbackId);
                } else if (model.equals("SignInUsingToken")) {
                    actionHandler.signInUsingToken(callbackId, configData);
                } else if (model.equals("ToggleAppLock")) {
                    // configData must be decimal integer text. Anything else makes parseInt throw
                    // NumberFormatException, which the outer catch prints, and the page receives
                    // no reply for this request.
                    actionHandler.toggleAppLock(Integer.parseInt(configData), callbackId);
                } else if (model.equals("AppLockStatus")) {
                    actionHandler.getAppLockStatus(callbackId);
                } else if (model.equals("UserId")) {
                    actionHandler.getCurrentUserId(callbackId);
                } else if (model.equals("VerifyTrueCallerByNumber")) {
                    // Posted to the UI thread. The helper then posts the handler call a second
                    // time, through the handler's activity.
                    activity.runOnUiThread(() -> verifyTrueCallerByNumber(callbackId, configData));
                } else if (model.equals("RestoreFirebaseFile")) {
                    actionHandler.restoreFirebaseFile(callbackId);
                } else if (model.equals("ComplexFiles")) {
                    actionHandler.getComplexFiles(callbackId, configData);
                } else if (model.equals("GetArchivedChunks")) {
                    actionHandler.getArchivedChunks(callbackId, configData);
                } else if (model.equals("VerifyScreenLock")) {
                    actionHandler.verifyScreenLock(callbackId);
                } else if (model.equals("FunctionTest")) {
                    // FunctionTest receives neither the callback id nor any data.
                    actionHandler.runFunctionTest();
                } else if (model.equals("CaptureImage")) {
                    actionHandler.captureImage(callbackId);
                } else if (model.equals("CheckTemporaryBusiness")) {
                    actionHandler.checkTemporaryBusiness(callbackId, configData);
                } else if (model.equals("AllTemporaryBusiness")) {
                    actionHandler.getAllTemporaryBusiness(callbackId);
                } else if (model.equals("ClearMasterData")) {
                    actionHandler.clearMasterData(callbackId);
                } else if (model.equals("ClearMasterAndTransactionData")) {
                    actionHandler.clearMasterAndTransactionData(callbackId);
                } else if (model.equals("ClearTransactionData")) {
                    actionHandler.clearTransactionData(callbackId);
                } else if (model.equals("MatchCurrentAndBusinessDrive")) {
                    actionHandler.matchCurrentAndBusinessDrive(callbackId, configData);
                } else if (model.equals("ShowPermissionSettings")) {
                    actionHandler.showPermissionSettings(callbackId, configData);
                } else if (model.equals("DeleteComplexBackup")) {
                    activity.runOnUiThread(() -> deleteComplexBackup(callbackId, configData));
                } else if (model.equals("CheckFileExists")) {
                    actionHandler.checkLocalFileExists(callbackId, configData);
                } else if (model.equals("RestoreAllDocumentFile")) {
                    actionHandler.restoreAllDocumentFiles(callbackId, configData);
                } else if (model.equals("CheckPlayStoreUpdate")) {
                    actionHandler.checkPlayStoreUpdate(callbackId);
                } else if (model.equals("ConnectionStatus")) {
                    actionHandler.getConnectionStatus(callbackId, configData);
                } else if (model.equals("RTCConnectionStatus")) {
                    actionHandler.getRtcConnectionStatus(callbackId);
                } else if (model.equals("GroupVersionInfo")) {
                    actionHandler.getGroupVersionInfo(callbackId, configData);
                } else if (model.equals("WebRTCConnectionCount")) {
                    actionHandler.getWebRtcConnectionCount(callbackId);
                } else if (model.equals("CloseWebRTCService")) {
                    actionHandler.stopService(callbackId);
                } else if (model.equals("SwitchLocalBusiness")) {
                    actionHandler.switchLocalBusiness(callbackId, configData);
                } else if (model.equals("RemoveAllMasterBusiness")) {
                    actionHandler.removeAllMasterBusiness(callbackId);
                } else if (model.equals("CheckGoogleAccount")) {
                    actionHandler.checkGoogleAccount(callbackId);
                } else if (model.equals("SetActiveBusiness")) {
                    actionHandler.setActiveBusiness(callbackId, configData);
                } else if (model.equals("DisconnectAccountantClient")) {
                    actionHandler.disconnectAccountantClient(callbackId);
                } else if (model.equals("LogEncryptionKey")) {
                    actionHandler.logEncryptionKey(callbackId, configData);
                } else if (model.equals("GetLocalKeyValue")) {
                    // GetLocalKeyValue wraps configData as a business id before the handler sees
                    // it; see requestLocalKeyValue.
                    activity.runOnUiThread(() -> requestLocalKeyValue(callbackId, configData));
                } else if (model.equals("GetDeviceDataDrive")) {
                    actionHandler.getDeviceDataDrive(callbackId);
                } else if (model.equals("LocalData")) {
                    actionHandler.getLocalData(callbackId, configData);
                } else if (model.equals("ShowPhoneNumberHint")) {
                    actionHandler.showPhoneNumberHint(callbackId);
                } else {
                    // Every model not matched above is answered by answerUnknownModel, which is
                    // given the unmatched name.
                    actionHandler.answerUnknownModel(callbackId, model);
                }
            } else {
                // With an RTC client connected, the raw model and configData are forwarded for the
                // repository to resolve.
                repository.fetchData(callbackId, model, configData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replies with a Firebase ID token for the signed-in user. getIdToken(true) forces a refresh
     * instead of returning a cached token. On success the token string is stored under callbackId
     * with status "1". Failures go to OnFailureWrapper together with the handler and callbackId.
     * With nobody signed in it answers at once with a message and "0".
     */
    private void sendIdToken(String callbackId) {
        ActionHandler actionHandler = this.actionHandler;
        String tag = AppUtils.TAG;
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.getIdToken(true).addOnSuccessListener(result -> {
                        actionHandler.results.put(callbackId, result.getToken());
                        actionHandler.respondOnUi(callbackId, "1");
                    })
                    .addOnFailureListener(new OnFailureWrapper(actionHandler, callbackId, 0));
        } else {
            actionHandler.results.put(callbackId, "No user signed in");
            actionHandler.respondOnUi(callbackId, "0");
        }
    }

    /**
     * Replies with the Firebase Cloud Messaging registration token. The completion listener covers
     * both outcomes: the token with "1" on success, or the text of the task exception with "0",
     * which reads "null" if the task holds none. If requesting the token throws synchronously, the
     * error is only logged and no reply is sent.
     */
    private void sendFcmToken(String callbackId) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity activity = this.activity;
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        boolean done = task.isSuccessful();
                        actionHandler.results.put(callbackId, done ? task.getResult() : String.valueOf(task.getException()));
                        actionHandler.respondOnUi(callbackId, done ? "1" : "0");
                    });
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), actionHandler.tag, " getFcmMessageTokenId error ", e);
        }
    }

    /**
     * Answers with the USER_TYPE string from the "pref_data" preferences and, as a side effect,
     * caches that preferences object in AppUtils.userPreferences. A missing key still replies "1",
     * with a null result. Only an exception gives "0", after it is logged through ErrorLogger
     * against callbackId.
     */
    private void sendUserType(String callbackId) {
        ActionHandler actionHandler = this.actionHandler;
        HashMap<String, String> results = actionHandler.results;
        Context context = actionHandler.activity;
        String tag = AppUtils.TAG;
        try {
            results.put(callbackId, (AppUtils.userPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE))
                    .getString("USER_TYPE", null));
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            ErrorLogger.logError(e, results, callbackId);
            actionHandler.respondOnUi(callbackId, "0");
        }
    }

    /**
     * Starts the instant sync with a null argument; the page gets no reply for StartInstaSync.
     */
    private void startInstaSync() {
        AppUtils.startInstaSync(null);
    }

    /**
     * Copies the database file for businessId and then refreshes the app's database state. The
     * refresh runs only if the copy returned without throwing. Failures are printed and logged
     * with the handler's tag. No reply is sent, because no callbackId is passed in.
     */
    private void copyDbFile(String businessId) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        String handlerTag = actionHandler.tag;
        try {
            AppUtils.log(handlerTag + " copyDbFile: businessId: " + businessId);
            AppUtils.copyDatabaseFile(hostActivity, businessId);
            AppUtils.refreshDatabase(hostActivity);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logError(e, new StringBuilder().append(handlerTag).append(" copyDbFile: error: "));
        }
    }

    /**
     * Starts the host activity's peer connection. Failures are only printed, and nothing is sent
     * back to the page.
     */
    private void connectWebRtc(String value) {
        try {
            actionHandler.activity.initPeerConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records callbackId in the handler's callback field for this lookup, replacing any earlier
     * id, and then asks the handler for the user on the UI thread. The id is set before the lookup
     * is posted.
     */
    private void verifyTrueCallerByNumber(String callbackId, String number) {
        ActionHandler actionHandler = this.actionHandler;
        if (actionHandler.trueCallerCallbackId != null) {
            actionHandler.trueCallerCallbackId = null;
        }
        actionHandler.trueCallerCallbackId = callbackId;
        actionHandler.activity.runOnUiThread(() -> actionHandler.getTrueCallerUser(callbackId));
    }

    /**
     * When the handler has no activity or value is null, replies "0" with a null result. Any
     * exception is logged against callbackId and also answered with "0".
     */
    private void deleteComplexBackup(String callbackId, String value) {
        ActionHandler actionHandler = this.actionHandler;
        HashMap<String, String> results = actionHandler.results;
        try {
            if (actionHandler.activity == null || value == null) {
                results.put(callbackId, null);
                actionHandler.respondOnUi(callbackId, "0");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, results, callbackId);
            actionHandler.respondOnUi(callbackId, "0");
        }
    }

    /**
     * Wraps businessId in a one-field JSON object before handing it to getLocalKeyValue; for
     * example "b7" becomes {"businessId":"b7"}. A null id is refused with an explanatory message
     * and "0". Any exception replies "0" with the exception text.
     */
    private void requestLocalKeyValue(String callbackId, String businessId) {
        ActionHandler actionHandler = this.actionHandler;
        HashMap<String, String> results = actionHandler.results;
        try {
            JsonObject payload = new JsonObject();
            payload.addProperty("businessId", businessId);
            if (businessId != null) {
                actionHandler.getLocalKeyValue(callbackId, actionHandler.gson.toJson(payload));
            } else {
                results.put(callbackId, "businessId can't be null");
                actionHandler.respondOnUi(callbackId, "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            results.put(callbackId, e.toString());
            actionHandler.respondOnUi(callbackId, "0");
        }
    }

    /**
     * Routes report requests. Locally only Report, GstrSubReport and LedgerReport are handled.
     * There is no default, so any other model gets no reply. With an RTC client, all four
     * arguments are forwarded to fetchReportData.
     */
    @JavascriptInterface
    public void getReportData(final String callbackId, final String model, final String businessId, String filterObject) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (model) {
                    case "Report": {
                        actionHandler.getReport(callbackId, businessId, filterObject);
                        break;
                    }
                    case "GstrSubReport":
                        actionHandler.getGstrSubReport(callbackId, businessId, filterObject);
                        break;
                    case "LedgerReport":
                        actionHandler.getLedgerReport(callbackId, businessId, filterObject);
                        break;
                }
            } else {
                repository.fetchReportData(callbackId, model, businessId, filterObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Router for filtered queries. listId carries a record or list id for the cases that pass it,
     * and formatterObjectStr carries the filter JSON. Unknown models reach answerUnknownModel.
     * With an RTC client, everything goes to fetchFilterData.
     */
    @JavascriptInterface
    public void getFilterData(final String callbackId, final String model, final String listId, final String formatterObjectStr) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (model) {
                    case "SwitchBusiness":
                        actionHandler.switchBusiness(callbackId, formatterObjectStr);
                        break;
                    case "ExcludeGroups":
                        actionHandler.getExcludeGroups(callbackId, formatterObjectStr);
                        break;
                    case "TransactionProducts":
                        actionHandler.getTransactionProducts(callbackId, listId, formatterObjectStr);
                        break;
                    case "TransactionProductsOfProduct":
                        actionHandler.getTransactionProductsOfProduct(callbackId, listId, formatterObjectStr);
                        break;
                    case "TransactionByPartyId":
                        actionHandler.getTransactionsByPartyId(callbackId, listId, formatterObjectStr);
                        break;
                    case "NetProfitLoss":
                        actionHandler.getNetProfitLoss(callbackId, formatterObjectStr);
                        break;
                    // Handled inline. It loads the transaction with id listId and its ledgers from
                    // the active business, serializes the result with the handler's Gson and
                    // replies "1". Any failure replies "0" with the text "Error".
                    case "Transaction": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            TransactionWithLedgersList list = BusinessRepository.getInstance()
                                    .getTransactionWithLedgers(listId, AppUtils.getActiveBusinessId(), null);
                            results.put(callbackId, actionHandler.gson.toJson(list));
                            actionHandler.respondOnUi(callbackId, "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                            results.put(callbackId, "Error");
                            actionHandler.respondOnUi(callbackId, "0");
                        }
                        break;
                    }
                    case "ValidateParty":
                        actionHandler.validateParty(callbackId, listId, formatterObjectStr);
                        break;
                    case "ValidatePartyByRoute":
                        actionHandler.validatePartyByRoute(callbackId, listId, formatterObjectStr);
                        break;
                    case "PendingItems":
                        actionHandler.getPendingItems(callbackId, listId, formatterObjectStr);
                        break;
                    case "PendingItemsCount":
                        actionHandler.getPendingItemsCount(callbackId, listId, formatterObjectStr);
                        break;
                    case "PendingReferences":
                        actionHandler.getPendingReferences(callbackId, listId, formatterObjectStr);
                        break;
                    case "ClearedReferences":
                        actionHandler.getClearedReferences(callbackId, listId, formatterObjectStr);
                        break;
                    case "BillQuantity":
                        actionHandler.getBillQuantity(callbackId, listId, formatterObjectStr);
                        break;
                    case "PendingItemsData":
                        actionHandler.getPendingItemsData(callbackId, formatterObjectStr);
                        break;
                    case "PaymentGroups":
                        actionHandler.getPaymentGroups(callbackId, formatterObjectStr);
                        break;
                    case "OtherStates":
                        actionHandler.getOtherStates(callbackId, formatterObjectStr);
                        break;
                    case "DraftList":
                        actionHandler.getDraftList(callbackId, formatterObjectStr);
                        break;
                    case "CheckPendingTransaction":
                        actionHandler.checkPendingTransaction(callbackId, formatterObjectStr);
                        break;
                    case "GetOTP":
                        actionHandler.getOtp(callbackId, formatterObjectStr);
                        break;
                    case "CheckTransactionNumber":
                        actionHandler.checkTransactionNumber(callbackId, listId, formatterObjectStr);
                        break;
                    case "ItemGroupsByMRP":
                        actionHandler.getItemGroupsByMrp(callbackId, listId, formatterObjectStr);
                        break;
                    case "CheckTaxMode":
                        actionHandler.checkTaxMode(callbackId, formatterObjectStr);
                        break;
                    case "DueAndOrderTotal":
                        actionHandler.getDueAndOrderTotal(callbackId, formatterObjectStr);
                        break;
                    case "SalesData":
                        actionHandler.getSalesData(callbackId, formatterObjectStr);
                        break;
                    case "SalesDataWeekly":
                        actionHandler.getSalesDataWeekly(callbackId, formatterObjectStr);
                        break;
                    case "AccountBalance":
                        actionHandler.getAccountBalance(callbackId, formatterObjectStr);
                        break;
                    case "PurchaseAndExpenseTotal":
                        actionHandler.getPurchaseAndExpenseTotal(callbackId, formatterObjectStr);
                        break;
                    case "TransactionNumber":
                        actionHandler.getTransactionNumber(callbackId, formatterObjectStr);
                        break;
                    case "FirstTransactionDate":
                        actionHandler.getFirstTransactionDate(callbackId, formatterObjectStr);
                        break;
                    case "LastTransactionDate":
                        actionHandler.getLastTransactionDate(callbackId, formatterObjectStr);
                        break;
                    case "LastTransactionDateByType":
                        actionHandler.getLastTransactionDateByType(callbackId, formatterObjectStr);
                        break;
                    case "TransactionTypeForm":
                        actionHandler.getTransactionTypeForm(callbackId, listId, formatterObjectStr);
                        break;
                    case "NextLargestNumber":
                        actionHandler.getNextLargestNumber(callbackId, listId, formatterObjectStr);
                        break;
                    case "DecryptData":
                        break;
                    case "FirebaseFileList":
                        actionHandler.getFirebaseFileList(callbackId, formatterObjectStr);
                        break;
                    case "BackupAllData":
                        actionHandler.backupAllData(callbackId, listId, formatterObjectStr);
                        break;
                    case "BalanceAsOn":
                        actionHandler.getBalanceAsOn(callbackId, formatterObjectStr);
                        break;
                    case "LedgerActivityData":
                        actionHandler.getLedgerActivityData(callbackId, listId, formatterObjectStr);
                        break;
                    case "SwitchTemporaryBusiness":
                        actionHandler.switchTemporaryBusiness(callbackId, formatterObjectStr);
                        break;
                    case "RemoveTemporaryBusiness":
                        actionHandler.removeTemporaryBusiness(callbackId, formatterObjectStr);
                        break;
                    case "RestoreDocumentFile":
                        actionHandler.restoreDocumentFile(callbackId, formatterObjectStr);
                        break;
                    case "UploadAllDocumentFile":
                        actionHandler.uploadAllDocumentFiles(callbackId, formatterObjectStr);
                        break;
                    case "WatchForegroundService":
                        AppUtils.log("W_Bridge WatchForegroundService: " + callbackId + " filterObject " + formatterObjectStr);
                        actionHandler.addWatchService(callbackId, listId, formatterObjectStr);
                        break;
                    case "TestAPI":
                        actionHandler.testApi(callbackId, listId, formatterObjectStr);
                        break;
                    case "PushLocalConnectionRequest":
                        // Posted to the UI thread; see pushLocalConnectionRequest for how the
                        // reply is formed.
                        activity.runOnUiThread(() -> pushLocalConnectionRequest(callbackId, formatterObjectStr));
                        break;
                    case "GSTPortalData":
                        actionHandler.getGstPortalData(callbackId, listId, formatterObjectStr);
                        break;
                    case "OpenDocumentFile":
                        actionHandler.openDocumentFile(callbackId, listId);
                        break;
                    case "TaxCategoryByValue":
                        actionHandler.getTaxCategoryByValue(callbackId, formatterObjectStr);
                        break;
                    case "ConnectWithClientBusiness":
                        actionHandler.connectWithClientBusiness(callbackId, formatterObjectStr);
                        break;
                    case "DownloadOwnerBusiness":
                        actionHandler.downloadOwnerBusiness(callbackId, formatterObjectStr);
                        break;
                    case "RestoreOwnerBusiness":
                        actionHandler.restoreOwnerBusiness(callbackId, formatterObjectStr);
                        break;
                    case "RestoreOwnerDocuments":
                        actionHandler.restoreOwnerDocuments(callbackId, formatterObjectStr);
                        break;
                    case "RemoveOwnerBusinessAndDatabase":
                        actionHandler.removeOwnerBusinessAndDatabase(callbackId, formatterObjectStr);
                        break;
                    case "ValidateImportItems":
                        actionHandler.validateImportItems(callbackId, listId, formatterObjectStr);
                        break;
                    case "ValidateUniqueIds":
                        actionHandler.validateUniqueIds(callbackId, listId, formatterObjectStr);
                        break;
                    default:
                        actionHandler.answerUnknownModel(callbackId, model);
                        break;
                }
            } else {
                repository.fetchFilterData(callbackId, model, listId, formatterObjectStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges a local connection request. A non-empty filterObject is parsed as a
     * RequestDataModel. When callbackId is present the parsed model must be non-null, so an empty
     * filter, or JSON text of null, throws and is routed to handleError. A null filterObject also
     * throws, at the emptiness check. On success the reply is a fixed text with "1". With a null
     * callbackId nothing is sent.
     */
    void pushLocalConnectionRequest(String callbackId, String filterObject) {
        ActionHandler actionHandler = this.actionHandler;
        try {
            AppUtils.log(" pushLocalConnectionRequest  callBackId " + callbackId + " filterObject: " + filterObject);
            RequestDataModel dataModel = !filterObject.equalsIgnoreCase("")
                    ? actionHandler.gson.fromJson(filterObject, RequestDataModel.class) : null;
            if (callbackId != null) {
                Objects.requireNonNull(dataModel);
                actionHandler.results.put(callbackId, "connection request initiated ");
                actionHandler.respondOnUi(callbackId, "1");
            }
        } catch (Exception e) {
            e.printStackTrace();
            actionHandler.handleError(e, callbackId, null);
        }
    }

    /**
     * Router for list reads keyed by listId, with the same RTC split as getData: local handler
     * methods when no client is connected, fetchItems otherwise. Several lists take no filter.
     * Unknown names go to answerUnknownModel.
     */
    @JavascriptInterface
    public void getItems(final String callback, String listId, String filter) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (listId) {
                    case "TransactionTypeList":
                        actionHandler.getTransactionTypeList(callback, filter);
                        break;
                    case "ExpenseCategoryList":
                        actionHandler.getExpenseCategoryList(callback, filter);
                        break;
                    case "InventoryItemList":
                        actionHandler.getInventoryItemList(callback, filter);
                        break;
                    case "AccountBookList":
                        actionHandler.getAccountBookList(callback, filter);
                        break;
                    case "AllTransactionList":
                        actionHandler.getAllTransactionList(callback, filter);
                        break;
                    case "ActivityInvoiceList":
                        actionHandler.getActivityInvoiceList(callback, filter);
                        break;
                    case "DuePayments":
                        actionHandler.getDuePayments(callback, filter);
                        break;
                    case "LedgerItems":
                        actionHandler.getLedgerItems(callback, filter);
                        break;
                    case "AllTransactionListByParty":
                        actionHandler.getAllTransactionListByParty(callback, filter);
                        break;
                    case "AllTransactionListByProduct":
                        actionHandler.getAllTransactionListByProduct(callback, filter);
                        break;
                    case "LedgerActivities":
                        actionHandler.getLedgerActivities(callback, filter);
                        break;
                    case "ExpenseCategoryActivities":
                        actionHandler.getExpenseCategoryActivities(callback, filter);
                        break;
                    case "StockTimeLineList":
                        actionHandler.getStockTimeLineList(callback, filter);
                        break;
                    case "DueItems":
                        actionHandler.getDueItems(callback, filter);
                        break;
                    case "NumberSeriesList":
                        actionHandler.getNumberSeriesList(callback);
                        break;
                    case "FieldList":
                        actionHandler.getFieldList(callback, filter);
                        break;
                    case "CurrencyList":
                        actionHandler.getCurrencyList(callback);
                        break;
                    case "TransactionProductList":
                        actionHandler.getTransactionProductList(callback, filter);
                        break;
                    case "OpeningStockSummaryList":
                        actionHandler.getOpeningStockSummaryList(callback, filter);
                        break;
                    case "LedgerSummaryList":
                        actionHandler.getLedgerSummaryList(callback, filter);
                        break;
                    case "FilteredList":
                        actionHandler.getFilteredList(callback);
                        break;
                    case "PriceListItems":
                        actionHandler.getPriceListItems(callback);
                        break;
                    case "OpeningLedgerList":
                        actionHandler.getOpeningLedgerList(callback, filter);
                        break;
                    // Handled inline. It reads all tax categories of the active business,
                    // serializes them with the handler's Gson and answers "1". A failure answers
                    // "0" with the exception text.
                    case "TaxCategoryList": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            List<TaxCategoryItemModel> taxCategory = BusinessRepository.getInstance()
                                    .getTaxCategories(null, AppUtils.getActiveBusinessId());
                            results.put(callback, actionHandler.gson.toJson(taxCategory));
                            actionHandler.respondOnUi(callback, "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                            results.put(callback, e.toString());
                            actionHandler.respondOnUi(callback, "0");
                        }
                        break;
                    }
                    case "PrintTemplateList":
                        actionHandler.getPrintTemplateList(callback);
                        break;
                    case "OutstandingOrders":
                        actionHandler.getOutstandingOrders(callback, filter);
                        break;
                    case "DraftItems":
                        actionHandler.getDraftItems(callback, filter);
                        break;
                    case "LedgerList":
                        actionHandler.getLedgerList(callback, filter);
                        break;
                    case "ItemList":
                        actionHandler.getItemList(callback, filter);
                        break;
                    case "AccountGroupList":
                        actionHandler.getAccountGroupList(callback, filter);
                        break;
                    case "AddOnsList":
                        actionHandler.getAddOnsList(callback, filter);
                        break;
                    case "ListItemList":
                        actionHandler.getListItemList(callback, filter);
                        break;
                    case "ListsList":
                        actionHandler.getListsList(callback, filter);
                        break;
                    case "TransactionFormList":
                        actionHandler.getTransactionFormList(callback, filter);
                        break;
                    case "UnitList":
                        actionHandler.getUnitList(callback, filter);
                        break;
                    case "ProductCategoryList":
                        actionHandler.getProductCategoryList(callback, filter);
                        break;
                    default:
                        actionHandler.answerUnknownModel(callback, listId);
                        break;
                }
            } else {
                repository.fetchItems(callback, listId, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts transactions for a list. filterObject is parsed as a RequestDataModel, and only the
     * first element of its transactionListId array is used: for [7, 9] the count is fetched for
     * "7". The count is returned as Gson JSON with "1". A missing filter, a null callback or a
     * missing array each reply "0" with a message. An empty array and a null filterObject both
     * throw, ending in the outer catch, which logs and replies "0".
     */
    @JavascriptInterface
    public void getItemsCount(String callback, String filterObject) {
        ActionHandler actionHandler = this.actionHandler;
        HashMap<String, String> results = actionHandler.results;
        try {
            boolean isEmpty = filterObject.equalsIgnoreCase("");
            TransactionCount transactionCount = null;
            RequestDataModel formatterObject;
            if (!isEmpty) {
                formatterObject = actionHandler.gson.fromJson(filterObject, RequestDataModel.class);
            } else {
                formatterObject = null;
            }
            // Both the parsed filter and the callback must be present, and the message in the else
            // branch covers either one missing.
            if (formatterObject != null && callback != null) {
                if (formatterObject.getTransactionListId() != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    int[] listId = formatterObject.getTransactionListId();
                    String businessId = AppUtils.getActiveBusinessId();
                    DatabaseManager databaseManager = repository.getDatabaseManager();
                    try {
                        transactionCount = databaseManager.getAppDatabase(businessId).getTransactionDao3()
                                .getTransactionCount(String.valueOf(listId[0]));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrown after printing so that the outer catch logs it and answers the
                        // page with "0".
                        throw e;
                    }
                    results.put(callback, actionHandler.gson.toJson(transactionCount));
                    actionHandler.respondOnUi(callback, "1");
                } else {
                    results.put(callback, "Exception:transactionListId is null");
                    actionHandler.respondOnUi(callback, "0");
                }
            } else {
                results.put(callback, "Exception:filterObject and callbackId is null");
                actionHandler.respondOnUi(callback, "0");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, results, callback);
            actionHandler.respondOnUi(callback, "0");
        }
    }

    /**
     * Router for selection-dialog item lists, keyed by interfaceIdentifier. identifier is passed
     * through to each handler method. It uses the same RTC split as the other routers.
     */
    @JavascriptInterface
    public void getDialogItems(String callback, String interfaceIdentifier, String identifier) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (interfaceIdentifier) {
                    case "AccountDialog":
                        actionHandler.getAccountDialogItems(callback, identifier);
                        break;
                    case "ProductDialog":
                        actionHandler.getProductDialogItems(callback, identifier);
                        break;
                    case "AccountGroupDialog":
                        actionHandler.getAccountGroupDialogItems(callback, identifier);
                        break;
                    case "CountryDialog":
                        actionHandler.getCountryDialogItems(callback, identifier);
                        break;
                    case "StateDialog":
                        actionHandler.getStateDialogItems(callback, identifier);
                        break;
                    case "UnitDialog":
                        actionHandler.getUnitDialogItems(callback, identifier);
                        break;
                    case "AddOnsDialog":
                        actionHandler.getAddOnsDialogItems(callback, identifier);
                        break;
                    case "ExpenseCategoryDialog":
                        actionHandler.getExpenseCategoryDialogItems(callback, identifier);
                        break;
                    case "ListItemDialog":
                        actionHandler.getListItemDialogItems(callback, identifier);
                        break;
                    case "ListsDialog":
                        actionHandler.getListsDialogItems(callback, identifier);
                        break;
                    case "ProductCategoryDialog":
                        actionHandler.getProductCategoryDialogItems(callback, identifier);
                        break;
                    case "TransactionTypeForm":
                        actionHandler.getTransactionTypeFormDialogItems(callback, identifier);
                        break;
                    default:
                        actionHandler.answerUnknownModel(callback, interfaceIdentifier);
                        break;
                }
            } else {
                repository.fetchDialogItems(callback, interfaceIdentifier, identifier);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two overloads let the page close an export file with or without a callback. The
     * single-argument form passes a null callbackId.
     */
    @JavascriptInterface
    public void closeFile(final String callbackId, String filePath) {
        try {
            actionHandler.closeExportFile(callbackId, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void closeFile(String filePath) {
        try {
            actionHandler.closeExportFile(null, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a file through the handler. The two-argument overload below passes a null callbackId.
     */
    @JavascriptInterface
    public void openFile(final String callbackId, final String fileUri, String clearKey) {
        try {
            actionHandler.openFile(callbackId, fileUri, clearKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openFile(String fileUri, String clearKey) {
        try {
            actionHandler.openFile(null, fileUri, clearKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument order changes here: the handler takes the path before the file content.
     */
    @JavascriptInterface
    public void exportToExcel(final String callbackId, final byte[] fileContent, String filePath) {
        try {
            actionHandler.exportToExcel(callbackId, filePath, fileContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the PDF export to the handler's evaluateScript. On API 29 and lower this first
     * requires WRITE_EXTERNAL_STORAGE, and without it the page gets "0" and a message. Above API
     * 29 no permission is checked here.
     */
    @JavascriptInterface
    public void exportToPdf(final String callbackId, String filePath) {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (AppUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    actionHandler.evaluateScript(callbackId, filePath);
                } else {
                    actionHandler.results.put(callbackId, " file operation does not  have  necessary permission ");
                    actionHandler.respondOnUi(callbackId, "0");
                }
            } else {
                actionHandler.evaluateScript(callbackId, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes records by model. A LogEntry is built from the call's arguments, the active business
     * id, and listId as the object id, and is passed to most deletes. Four models are handled
     * inline against the active business database; the rest go through deleteRecord. With an RTC
     * client, every model is forwarded to removeDraft.
     */
    @JavascriptInterface
    public void deleteData(final String callback, String model, String listId) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                ArrayList<String> queueList = new ArrayList<>();
                queueList.add(callback);
                queueList.add(model);
                queueList.add(listId);
                LogEntry log1 = AppUtils.createLogEntry("deleteData", callback, model, listId, null,
                        AppUtils.getActiveBusinessId(), null);
                log1.businessId = AppUtils.getActiveBusinessId();
                log1.setObjectId(listId);
                switch (model) {
                    // Calls revertTransactionProducts on the active business's transaction stock
                    // manager with listId and the log entry. It replies "1" with a fixed text, or
                    // "0" with "Error".
                    case "TransactionAndProduct": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            BusinessRepository repository1 = BusinessRepository.getInstance();
                            String businessId = AppUtils.getActiveBusinessId();
                            repository1.getDatabaseManager().getAppDatabase(businessId).getTransactionStockManager()
                                    .revertTransactionProducts(listId, log1);
                            results.put(callback, "transactionProduct deleted");
                            actionHandler.respondOnUi(callback, "1");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            results.put(callback, "Error");
                            actionHandler.respondOnUi(callback, "0");
                        }
                        break;
                    }
                    // Calls deleteTransaction on the same stock manager with listId and the log
                    // entry, and replies the same way as the case above.
                    case "TransactionAndProductItem": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            BusinessRepository repository1 = BusinessRepository.getInstance();
                            String businessId = AppUtils.getActiveBusinessId();
                            repository1.getDatabaseManager().getAppDatabase(businessId).getTransactionStockManager()
                                    .deleteTransaction(listId, log1);
                            results.put(callback, "deleteTransactionProductItem deleted");
                            actionHandler.respondOnUi(callback, "1");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            results.put(callback, "Error");
                            actionHandler.respondOnUi(callback, "0");
                        }
                        break;
                    }
                    // The two draft removals use the accounts DAO of the active business, by type
                    // and by id; listId carries the type or the id.
                    case "RemoveDraftByType": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            BusinessRepository repository1 = BusinessRepository.getInstance();
                            String businessId = AppUtils.getActiveBusinessId();
                            repository1.getDatabaseManager().getAppDatabase(businessId).getAccountsDao()
                                    .deleteByType(listId);
                            results.put(callback, "deleteDraftByType deleted");
                            actionHandler.respondOnUi(callback, "1");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            results.put(callback, "Error");
                            actionHandler.respondOnUi(callback, "0");
                        }
                        break;
                    }
                    case "RemoveDraftById": {
                        ActionHandler actionHandler = this.actionHandler;
                        HashMap<String, String> results = actionHandler.results;
                        try {
                            BusinessRepository repository1 = BusinessRepository.getInstance();
                            String businessId = AppUtils.getActiveBusinessId();
                            repository1.getDatabaseManager().getAppDatabase(businessId).getAccountsDao()
                                    .deleteById(listId);
                            results.put(callback, "deleteDraftById deleted");
                            actionHandler.respondOnUi(callback, "1");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            results.put(callback, "Error");
                            actionHandler.respondOnUi(callback, "0");
                        }
                        break;
                    }
                    // accounts and products are the only models here marked for broadcast before
                    // deletion. The last argument to deleteRecord is true only for accountGroup
                    // and units.
                    case "accounts":
                        log1.setToBroadcast(true);
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "accountGroup":
                        actionHandler.deleteRecord(log1, callback, listId, model, true);
                        break;
                    case "addOns":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "fields":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "expenseCategory":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "listItems":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "lists":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "products":
                        log1.setToBroadcast(true);
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "productCategories":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "taxCategory":
                        actionHandler.deleteRecord(log1, callback, listId, model, false);
                        break;
                    case "units":
                        actionHandler.deleteRecord(log1, callback, listId, model, true);
                        break;
                    default:
                        actionHandler.answerUnknownModel(callback, model);
                        break;
                }
            } else {
                // With an RTC client, every model, not only drafts, is forwarded to removeDraft.
                repository.removeDraft(callback, model, listId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Router for writes, keyed by listId. Most writes are not executed here but queued through
     * queuePostData. The last argument of that call names the bridge method, and it is the same
     * "postData" text that processQueueRequest matches. Other names run directly, some posted to
     * the UI thread. Cases guarded by null checks do nothing and send no reply when the check
     * fails. Returns null in every case.
     */
    @JavascriptInterface
    public String postData(final String callback, String listId, String objects) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (listId) {
                    case "AccountGroups":
                    case "Ledger":
                    case "AddOns":
                    case "Lists":
                    case "ListItem":
                    case "ProductCategory":
                    case "Units":
                    case "Product":
                    case "PostProductBatches":
                    case "LedgerAccount":
                    case "Transaction":
                    case "AccountBook":
                    case "TransactionProducts":
                    case "TransactionType":
                    case "TransactionTypeForm":
                    case "TransactionTypeParty":
                    case "postVariant":
                    case "NumberSeries":
                    case "Field":
                    case "Purchase":
                    case "Sale":
                    case "SetPartyBalance":
                    case "Expense":
                    case "ExpenseCategory":
                    case "TaxCategory":
                    case "PrintTemplate":
                    case "ReportPreference":
                    case "UpdatePrintTemplate":
                    case "UpdateMarkClear":
                    case "TransactionTypeList":
                    case "BusinessSettings":
                    case "TransactionSettings":
                    case "FavouriteItem":
                    case "LocalItem":
                    case "SaveBusinessDetail":
                    case "AddBusinessToLocal":
                    case "UpdateBusinessDetail":
                    case "SaveBusinessList":
                    case "SaveBusinessAndList":
                    case "ViewState":
                    case "TogglePrintFieldVisibility":
                    case "DefaultData":
                    case "PostMigrationData":
                    case "SaveBusinessClone":
                    case "PostImportLedger":
                    case "PostImportProduct":
                        // This group is queued only when both objects and callback are non-null.
                        // Otherwise the call is dropped without a reply.
                        if (objects != null && callback != null) {
                            actionHandler.queuePostData(callback, listId, objects, null, null, "postData");
                        }
                        break;
                    // This group is queued without any null checks.
                    case "RemoveBusinessLogo":
                    case "SetBusinessDataDrive":
                    case "OpeningDate":
                    case "UpdatePhoneNumber":
                    case "UpdateBusinessOwnerNumber":
                    case "SetOtherPrefix":
                        actionHandler.queuePostData(callback, listId, objects, null, null, "postData");
                        break;
                    // These two need objects but may be queued with a null callback.
                    case "updateBusinessPhoneNumber":
                    case "updatePrintTemplateVisibilityConfig":
                        if (objects != null) {
                            actionHandler.queuePostData(callback, listId, objects, null, null, "postData");
                        }
                        break;
                    // WebRTCNumber is handled directly instead of being queued, and only when both
                    // values are present.
                    case "WebRTCNumber":
                        if (objects != null && callback != null) {
                            actionHandler.postWebRtcNumber(objects, callback);
                        }
                        break;
                    case "FunctionTest":
                        // FunctionTest takes no arguments and sends nothing keyed to this request
                        // from here.
                        actionHandler.testFunction();
                        break;
                    case "StartMobileServer":
                        // StartMobileServer is passed on with no null checks.
                        actionHandler.startMobileServer(callback, objects);
                        break;
                    case "UploadOwnerDatabase":
                        if (objects != null && callback != null) {
                            // The upload request JSON is parsed with a new Gson instance. The
                            // database upload receives its businessId field and the whole request;
                            // the document upload receives only the businessId.
                            FileUploadRequest request = new Gson().fromJson(objects, FileUploadRequest.class);
                            actionHandler.uploadOwnerDatabase(callback, request.businessId, request);
                        }
                        break;
                    case "UploadOwnerDocument":
                        if (objects != null && callback != null) {
                            FileUploadRequest request = new Gson().fromJson(objects, FileUploadRequest.class);
                            actionHandler.uploadOwnerDocument(callback, request.businessId);
                        }
                        break;
                    // Draft, SaveBusinessToMaster, UpdateDataDrive, the two share actions and
                    // SendMail run directly, and only when both values are present.
                    // SelectLocalDocument is passed on unchecked.
                    case "Draft":
                        if (objects != null && callback != null) {
                            actionHandler.postDraft(objects, callback);
                        }
                        break;
                    case "SaveBusinessToMaster":
                        if (objects != null && callback != null) {
                            actionHandler.saveBusinessToMaster(objects, callback);
                        }
                        break;
                    case "UpdateDataDrive":
                        if (objects != null && callback != null) {
                            actionHandler.updateDataDrive(objects, callback);
                        }
                        break;
                    case "SelectLocalDocument":
                        actionHandler.selectLocalDocument(callback, objects);
                        break;
                    case "Share":
                        if (callback != null && objects != null) {
                            actionHandler.share(callback, objects);
                        }
                        break;
                    case "ShareOther":
                        if (callback != null && objects != null) {
                            actionHandler.shareOther(callback, objects);
                        }
                        break;
                    case "SendMail":
                        if (objects != null && callback != null) {
                            actionHandler.sendMail(callback, objects);
                        }
                        break;
                    case "ShowSupportView":
                        // These four run on the UI thread. Three helpers pass straight to the
                        // handler. SetUserToMaster writes to the master database itself, and takes
                        // objects before callback.
                        activity.runOnUiThread(() -> showSupportView(callback, objects));
                        break;
                    case "UploadFirebaseFile":
                        activity.runOnUiThread(() -> uploadFirebaseFile(callback, objects));
                        break;
                    case "RestoreComplexDatabase":
                        activity.runOnUiThread(() -> restoreComplexDatabase(callback, objects));
                        break;
                    case "SetUserToMaster":
                        activity.runOnUiThread(() -> setUserToMaster(objects, callback));
                        break;
                    case "PostAllMasterBusiness":
                        if (objects != null && callback != null) {
                            actionHandler.postAllMasterBusiness(objects, callback);
                        }
                        break;
                    case "LocalData":
                        // LocalData is handed over without null checks.
                        actionHandler.postLocalData(objects, callback);
                        break;
                    case "PostNotificationFromWeb":
                        if (objects != null && callback != null) {
                            actionHandler.postNotificationFromWeb(callback, objects);
                        }
                        break;
                    case "FirebaseAnalyticEvent":
                        if (objects != null && callback != null) {
                            actionHandler.logAnalyticsEvent(callback, objects);
                        }
                        break;
                    default:
                        actionHandler.answerUnknownModel(callback, listId);
                        break;
                }
            } else {
                // With an RTC client, the raw listId and objects go to the repository's postData.
                repository.postData(callback, listId, objects);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showSupportView(String callbackId, String value) {
        actionHandler.showSupportView(callbackId, value);
    }

    private void uploadFirebaseFile(String callbackId, String value) {
        actionHandler.uploadFirebaseFile(callbackId, value);
    }

    private void restoreComplexDatabase(String callbackId, String value) {
        actionHandler.restoreComplexDatabase(callbackId, value);
    }

    /**
     * Inserts a business record into the master database. appRole holds BusinessRecord JSON. JSON
     * text of null parses to a null record and gets "Null Data Received" with "0". An empty string
     * skips the insert yet replies "posted" with "1". A null string throws and is logged, then
     * answered with "0".
     */
    private void setUserToMaster(String appRole, String callbackId) {
        ActionHandler actionHandler = this.actionHandler;
        HashMap<String, String> map = actionHandler.results;
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!appRole.equalsIgnoreCase("")) {
                BusinessRecord clientRecord = actionHandler.gson.fromJson(appRole, BusinessRecord.class);
                if (clientRecord != null) {
                    repository.getDatabaseManager().getMasterDatabase().businessDao().insertBusiness(clientRecord);
                    map.put(callbackId, "user added");
                    actionHandler.respondOnUi(callbackId, "1");
                    return;
                } else {
                    map.put(callbackId, "Null Data Received");
                    actionHandler.respondOnUi(callbackId, "0");
                    return;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, map, callbackId);
            actionHandler.respondOnUi(callbackId, "0");
            return;
        }
        map.put(callbackId, "posted");
        actionHandler.respondOnUi(callbackId, "1");
    }

    /**
     * Router for filtered writes. The restore status, OTP check and backup-time updates run
     * directly. The upload, delete, cancel and Ttf updates are queued with the method name
     * "postFilterData", with filter and query kept separate and a null object body.
     * PostMigrationQuery and unknown names do nothing and send no reply.
     */
    @JavascriptInterface
    public void postFilterData(String callback, String listId, String filter, String query) {
        try {
            ConnectionRepository repository = ConnectionRepository.getInstance();
            if (repository.rtcClient == null) {
                switch (listId) {
                    case "RestoreStatus":
                        actionHandler.postRestoreStatus(callback, filter, query);
                        break;
                    case "VerifyOTP":
                        actionHandler.verifyOtp(callback, query);
                        break;
                    case "UpdateBackupTime":
                        actionHandler.updateBackupTimestamp(callback, filter, query);
                        break;
                    case "UploadLogo":
                    case "deleteTransaction":
                    case "deleteAccountWithOpening":
                    case "deleteProductWithOpening":
                    case "deleteProductBatches":
                    case "deleteTransactionTypeParty":
                    case "CancelTransaction":
                    case "UpdateTtfToOther":
                    case "UpdateTtfToRegister":
                        actionHandler.queuePostData(callback, listId, null, filter, query, "postFilterData");
                        break;
                    case "BackupTime":
                        actionHandler.updateBackupTime(callback, filter, query);
                        break;
                    case "UpdateFileBackupTime":
                        actionHandler.updateFileBackupTime(callback, query);
                        break;
                    case "PostNotificationFromWeb":
                        actionHandler.postNotificationFromWeb(callback, query);
                        break;
                    case "PostMigrationQuery":
                    default:
                        break;
                }
            } else {
                repository.postFilterData(callback, listId, filter, query);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server-side writes keyed by serverModel. Each is passed to the handler with callbackId and
     * data, and there is no RTC check. RegisterDevice and unknown names send no reply.
     */
    @JavascriptInterface
    public void postServerData(String callbackId, String serverModel, String data) {
        try {
            switch (serverModel) {
                case "RegisterBusiness":
                    actionHandler.registerBusiness(callbackId, data);
                    break;
                case "SetDataDrive":
                    actionHandler.setDataDrive(callbackId, data);
                    break;
                case "PostUserFeedback":
                    actionHandler.postUserFeedback(callbackId, data);
                    break;
                case "CloneBusiness":
                    actionHandler.cloneBusiness(callbackId, data);
                    break;
                case "SearchUserId":
                    actionHandler.searchUserId(callbackId, data);
                    break;
                case "GetCustomToken":
                    actionHandler.getCustomToken(callbackId, data);
                    break;
                case "LoginSendOTP":
                    actionHandler.loginSendOtp(callbackId, data);
                    break;
                case "ClientSendOTP":
                    actionHandler.clientSendOtp(callbackId, data);
                    break;
                case "BusinessSendOTP":
                    actionHandler.businessSendOtp(callbackId, data);
                    break;
                case "ConSendOTP":
                    actionHandler.conSendOtp(callbackId, data);
                    break;
                case "LoginResendOTP":
                    actionHandler.loginResendOtp(callbackId, data);
                    break;
                case "ClientResendOTP":
                    actionHandler.clientResendOtp(callbackId, data);
                    break;
                case "BusinessResendOTP":
                    actionHandler.businessResendOtp(callbackId, data);
                    break;
                case "ConResendOTP":
                    actionHandler.conResendOtp(callbackId, data);
                    break;
                case "LoginVerifyOTP":
                    actionHandler.loginVerifyOtp(callbackId, data);
                    break;
                case "ClientVerifyOTP":
                    actionHandler.clientVerifyOtp(callbackId, data);
                    break;
                case "BusinessVerifyOTP":
                    actionHandler.businessVerifyOtp(callbackId, data);
                    break;
                case "ConVerifyOTP":
                    actionHandler.conVerifyOtp(callbackId, data);
                    break;
                case "PostAccountant":
                    actionHandler.postAccountant(callbackId, data);
                    break;
                case "SetUserName":
                    actionHandler.setUserName(callbackId, data);
                    break;
                case "Verify":
                    actionHandler.verify(callbackId, data);
                    break;
                case "ConfirmBusinessLogin":
                    actionHandler.confirmBusinessLogin(callbackId, data);
                    break;
                case "OwnershipTransferConfirm":
                    actionHandler.ownershipTransferConfirm(callbackId, data);
                    break;
                case "ChangeNumberSendOtp":
                    actionHandler.changeNumberSendOtp(callbackId, data);
                    break;
                case "PostUpiId":
                    actionHandler.postUpiId(callbackId, data);
                    break;
                case "VerifyChangeNumberOtp":
                    actionHandler.verifyChangeNumberOtp(callbackId, data);
                    break;
                case "UpdateBusiness":
                    actionHandler.updateBusiness(callbackId, data);
                    break;
                case "ChangeNumber":
                    actionHandler.changeNumber(callbackId, data);
                    break;
                case "ConfirmChangeNumber":
                    actionHandler.confirmChangeNumber(callbackId, data);
                    break;
                case "AddBusiness":
                    actionHandler.addBusiness(callbackId, data);
                    break;
                case "ChangeNumberVerify":
                    actionHandler.changeNumberVerify(callbackId, data);
                    break;
                case "ChangeNumberResendCode":
                    actionHandler.changeNumberResendCode(callbackId, data);
                    break;
                case "Login":
                    actionHandler.login(callbackId, data);
                    break;
                case "ActivateBusiness":
                    actionHandler.activateBusiness(callbackId, data);
                    break;
                case "Deactivate":
                    actionHandler.deactivate(callbackId, data);
                    break;
                case "DesktopLogin":
                    actionHandler.desktopLogin(callbackId, data);
                    break;
                case "UpdateBusinessDirect":
                    actionHandler.updateBusinessDirect(callbackId, data);
                    break;
                case "SetAlarmForService":
                    actionHandler.setAlarmForService(callbackId, data);
                    break;
                case "CancelAlarm":
                    actionHandler.cancelAlarm(callbackId, data);
                    break;
                case "RegisterDevice":
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bytes to filePath through the handler; failures are only printed.
     */
    @JavascriptInterface
    public void writeFile(final String callbackId, String filePath, final byte[] bytes) {
        try {
            actionHandler.writeFile(filePath, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void writeFile(String filePath, byte[] bytes) {
        try {
            actionHandler.writeFile(filePath, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a random version 4 UUID in its standard 36-character hyphenated text form.
     */
    @JavascriptInterface
    public String guid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Reads the stored device id from the "pref_device_id" preferences and returns null if none
     * was saved. If reading throws, it returns the four-letter text "null", which the page sees as
     * a string and not as a null value.
     */
    @JavascriptInterface
    public String getDeviceId() {
        String deviceId;
        try {
            deviceId = activity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE)
                    .getString("pref_device_id", null);
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = "null";
        }
        return deviceId;
    }

    /**
     * Builds a JSON object. DeviceName joins brand and model with an underscore, so brand "acme"
     * and model "X1" give "acme_X1". AndroidVersion is the release string, and DeviceID comes from
     * preferences. JSONObject.put with a null value removes the key, so DeviceID is absent when no
     * id is stored. On an exception, the fields added so far are still returned.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            String deviceName = Build.BRAND + "_" + Build.MODEL;
            deviceInfo.put("DeviceName", deviceName);
            deviceInfo.put("AndroidVersion", Build.VERSION.RELEASE);
            String deviceId = activity.getSharedPreferences("pref_device_id",
                    Context.MODE_PRIVATE).getString("pref_device_id", null);
            deviceInfo.put("DeviceID", deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo.toString();
    }

    @JavascriptInterface
    public void refreshData(String listType, String callbackId, String filterJson) {
        try {
            activity.runOnUiThread(() -> refreshDataOnUi(listType, callbackId, filterJson));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps listType to the numeric list code that refreshList takes: productAndServices is 9,
     * account is 12, accountGroups is 13. A null filterJson skips the refresh, and an empty one
     * refreshes with a null filter. Anything else is parsed as an AccountFilter. Unknown list
     * types do nothing.
     */
    private void refreshDataOnUi(String listType, String callbackId, String filterJson) {
        ActionHandler actionHandler = this.actionHandler;
        try {
            AccountFilter filter = null;
            switch (listType) {
                case "productAndServices":
                    if (filterJson != null) {
                        actionHandler.refreshList(9, callbackId, !filterJson.equalsIgnoreCase("")
                                ? actionHandler.gson.fromJson(filterJson, AccountFilter.class) : filter);
                    }
                    break;
                case "account":
                    if (filterJson != null) {
                        actionHandler.refreshList(12, callbackId, !filterJson.equalsIgnoreCase("")
                                ? actionHandler.gson.fromJson(filterJson, AccountFilter.class) : filter);
                    }
                    break;
                case "accountGroups":
                    if (filterJson != null) {
                        actionHandler.refreshList(13, callbackId, !filterJson.equalsIgnoreCase("")
                                ? actionHandler.gson.fromJson(filterJson, AccountFilter.class) : filter);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints invoice HTML on a given paper type. The work is posted to the UI thread and then
     * delayed a further 500 ms before printing starts.
     */
    @JavascriptInterface
    public void print(String invoiceHtmlString, String paperTypeString) {
        try {
            activity.runOnUiThread(() -> delayedPrint(invoiceHtmlString, paperTypeString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * new Handler() binds to the looper of the calling thread. That is the main thread here,
     * because this runs from runOnUiThread.
     */
    void delayedPrint(String invoiceHtmlString, String paperTypeString) {
        new Handler().postDelayed(() -> printWithSender(invoiceHtmlString, paperTypeString), 500L);
    }

    /**
     * Prints through the activity's own webView field, not the bridge's webView, using a new
     * TransPrintHelper for each job.
     */
    void printWithSender(String invoiceHtmlString, String paperTypeString) {
        MasterListWebAppActivity activity = this.activity;
        WebView printView = activity.webView;
        new TransPrintHelper(activity, activity, null).print(printView, this.activity, invoiceHtmlString, paperTypeString);
    }

    /**
     * Single-argument print, with the same UI-thread hop and 500 ms delay. printDefault passes a
     * fixed string first and printContent second, in the positions the other overload uses for
     * HTML and paper type.
     */
    @JavascriptInterface
    public void print(String printContent) {
        try {
            activity.runOnUiThread(() -> schedulePrint(printContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void schedulePrint(String value) {
        new Handler().postDelayed(() -> printDefault(value), 500L);
    }

    private void printDefault(String value) {
        MasterListWebAppActivity activity = this.activity;
        WebView printView = activity.webView;
        new TransPrintHelper(activity, activity, null).print(printView, this.activity, "bribeBexPrint", value);
    }

    /**
     * Checks that params parses as a JSON array, printing any parse error, and returns true in
     * either case.
     */
    @JavascriptInterface
    public boolean execute(final String onUiFunction, String entityName, String params) {
        try {
            new JSONArray(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Replays a request taken from the request queue. The method "postData" goes to
     * processPostDataRequest with the callback, name, data and queue id, and any exception from it
     * propagates to the caller. "postFilterData" rebuilds a LogEntry tagged with the queue id and
     * dispatches on the name. Exceptions there are printed and the queue entry is marked failed
     * for the active business. Any other method, or a null one, is ignored.
     */
    public void processQueueRequest(ApiRequest request) throws Exception {
        String apiName = request.getMethod();
        if (apiName != null) {
            if (!apiName.equals("postData")) {
                if (apiName.equals("postFilterData")) {
                    ActionHandler actionHandler = this.actionHandler;
                    // The mapping differs from the names: getItemId supplies the filter and
                    // getFilterObject supplies the query.
                    String callbackId = request.getCallBackId();
                    String model = request.getName();
                    String filter = request.getItemId();
                    String query = request.getFilterObject();
                    String requestId = request.getRequestQueueId();
                    try {
                        ArrayList<String> queueList = new ArrayList<>();
                        queueList.add(callbackId);
                        queueList.add(model);
                        queueList.add(filter);
                        queueList.add(query);
                        LogEntry log1 = AppUtils.createLogEntry("postFilterData", callbackId, model, filter, query,
                                AppUtils.getActiveBusinessId(), null);
                        // The queue id travels on the log entry into each handler below.
                        log1.setRequestQueueId(requestId);
                        String businessId = AppUtils.getActiveBusinessId();
                        // businessId is overwritten only when an active business exists; otherwise
                        // the entry keeps whatever createLogEntry set.
                        if (businessId != null) {
                            log1.businessId = businessId;
                        }
                        // Covers every name that postFilterData queues, each now executed with the
                        // log entry, plus the names postFilterData also runs directly. An unknown
                        // name does nothing, and the request is not marked failed.
                        switch (model) {
                            case "RestoreStatus":
                                actionHandler.postRestoreStatus(callbackId, filter, query);
                                break;
                            case "VerifyOTP":
                                actionHandler.verifyOtp(callbackId, query);
                                break;
                            case "UpdateBackupTime":
                                actionHandler.updateBackupTimestamp(callbackId, filter, query);
                                break;
                            case "UploadLogo":
                                // UploadLogo tags its entry with chunk type 3; the two Ttf updates
                                // further down use 4.
                                log1.setChunkType(3);
                                actionHandler.uploadLogo(log1, callbackId, filter, query);
                                break;
                            case "BackupTime":
                                actionHandler.updateBackupTime(callbackId, filter, query);
                                break;
                            case "UpdateFileBackupTime":
                                actionHandler.updateFileBackupTime(callbackId, query);
                                break;
                            case "deleteTransaction":
                                actionHandler.deleteTransaction(log1, callbackId, filter, query);
                                break;
                            case "deleteAccountWithOpening":
                                // The two delete-with-opening cases mark their entry for
                                // broadcast.
                                log1.setToBroadcast(true);
                                actionHandler.deleteAccountWithOpening(callbackId, log1, query);
                                break;
                            case "deleteProductWithOpening":
                                log1.setToBroadcast(true);
                                actionHandler.deleteProductWithOpening(callbackId, log1, query);
                                break;
                            case "deleteProductBatches":
                                actionHandler.deleteProductBatches(callbackId, log1, query);
                                break;
                            case "deleteTransactionTypeParty":
                                actionHandler.deleteTransactionTypeParty(callbackId, log1, query);
                                break;
                            case "CancelTransaction":
                                actionHandler.cancelTransaction(log1, callbackId, filter, query);
                                break;
                            case "UpdateTtfToOther":
                                log1.setChunkType(4);
                                actionHandler.updateTtfToOther(callbackId, log1, query);
                                break;
                            case "UpdateTtfToRegister":
                                log1.setChunkType(4);
                                actionHandler.updateTtfToRegister(callbackId, log1, query);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Marking the request failed is a static call keyed by the active business
                        // id and the queue id.
                        ActionHandler.markRequestFailed(AppUtils.getActiveBusinessId(), requestId);
                    }
                }
            } else {
                this.actionHandler.processPostDataRequest(request.getCallBackId(), request.getName(),
                        request.getDataString(), request.getRequestQueueId());
            }
        }
    }

    /**
     * Opens the file the handler last downloaded, returning without action if there is none. From
     * API 24, passing a file URI to another app throws, so the file is exposed as a content URI
     * through FileProvider and the viewer is granted read and write access. Older versions fall
     * back to AppUtils.openFile.
     */
    @JavascriptInterface
    public void openDownloadedFile() {
        ActionHandler actionHandler = this.actionHandler;
        Context context = actionHandler.context;
        try {
            File file = actionHandler.downloadedFile;
            if (file == null) {
                return;
            }
            MasterListWebAppActivity hostActivity = actionHandler.activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".fileprovider". It must match a provider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                String authority = context.getApplicationContext().getPackageName() + ".fileprovider";
                Uri contentUri = FileProvider.getUriForFile(context, authority, actionHandler.downloadedFile);
                Objects.toString(contentUri);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                if (contentUri != null) {
                    // The MIME type is derived from the file name alone.
                    String mimeType = AppUtils.getMimeType(actionHandler.downloadedFile.getName());
                    AppUtils.log(" openDownloadedFile mimeType: ".concat(mimeType));
                    intent.setDataAndType(contentUri, mimeType);
                }
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                hostActivity.startActivity(intent);
                return;
            }
            AppUtils.openFile(file, hostActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a retry snackbar only while the page has not finished loading. Without network it
     * shows the no-internet text; otherwise it shows the generic error text. If the activity is
     * null and the network is down, the first branch is skipped and requireNonNull throws. That is
     * caught and printed, so nothing is shown.
     */
    public void showNetworkToast(Context context, View view) {
        try {
            if (!isPageLoaded) {
                if (!AppUtils.isNetworkAvailable(context)) {
                    MasterListWebAppActivity activity = this.activity;
                    if (activity != null) {
                        activity.showRetrySnackbar(view, activity.getResources().getString(StringIds.no_internet));
                        return;
                    }
                }
                MasterListWebAppActivity activity = this.activity;
                Objects.requireNonNull(activity);
                activity.showRetrySnackbar(view, this.activity.getResources().getString(StringIds.something_wrong));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings an already created dialog back on screen by tag. The UI work is posted, while the
     * page name and the callback id and params stored under dialogName are set at once on the
     * calling thread, possibly before the posted work runs. Returns null.
     */
    @JavascriptInterface
    public String showDialog(final String callbackId, final String dialogName, String params) {
        try {
            activity.runOnUiThread(() -> showDialogOnUi(callbackId, dialogName));
            activity.currentPageName = dialogName;
            actionHandler.storeCallbackValue(dialogName, callbackId);
            actionHandler.storeResultValue(dialogName, params);
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects every fragment whose tag matches dialogTag ignoring case and takes the last one in
     * the manager's list. If its Dialog exists and is not showing, it is shown again. When no
     * fragment has the exact tag, the page gets "false" with "0". A dialog that is found gets no
     * reply from here.
     */
    void showDialogOnUi(String callbackId, String dialogTag) {
        MasterListWebAppActivity activity = this.activity;
        try {
            Fragment found = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
            ArrayList<Fragment> list = new ArrayList<>();
            int i = 0;
            if (found != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                for (; i < supportFragmentManager.getFragments().size(); i++) {
                    Fragment fragment = supportFragmentManager.getFragments().get(i);
                    String tag = fragment.getTag();
                    // Any fragment without a tag makes requireNonNull throw. That ends the search
                    // in the catch, which only logs.
                    Objects.requireNonNull(tag);
                    if (tag.equalsIgnoreCase(dialogTag)) {
                        list.add(fragment);
                    }
                }
                int size = list.size();
                if (size > 0) {
                    int last = size - 1;
                    // A matching fragment that is not a DialogFragment makes this cast throw
                    // ClassCastException, which is also caught and logged.
                    DialogFragment fragment = (DialogFragment) list.get(last);
                    list.get(last).getTag();
                    list.get(last).isHidden();
                    Dialog dialog = fragment.getDialog();
                    boolean shown = dialog != null && dialog.isShowing();
                    list.get(last).isMenuVisible();
                    if (!shown) {
                        activity.getSupportFragmentManager();
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
            } else {
                // The reply goes through the handler of activity.actionFragment, not through this
                // bridge's handler.
                activity.actionFragment.getActionHandler().results.put(callbackId, String.valueOf(false));
                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("MasterActivity showDialog error "));
        }
    }

    /**
     * Opens a view. The handler first refreshes on its UI thread, and then the view opening is
     * posted. The page name and the callback stored under viewTag are set right away. Returns
     * null.
     */
    @JavascriptInterface
    public String openView(final String callbackId, final String viewName, String cacheKey, String viewTag, String extra) {
        try {
            if (this.getActionHandler() != null) {
                getActionHandler().refreshOnUiThread();
            }
            activity.runOnUiThread(() -> openViewOnUi(callbackId, viewName, cacheKey, viewTag, extra));
            activity.currentPageName = viewTag;
            actionHandler.storeCallbackValue(viewTag, callbackId);
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs both cacheKey and viewTag; if either is null, nothing happens and no reply is sent.
     * This already runs on the UI thread, and runOnUiThread called on the UI thread runs the
     * OpenViewTask at once instead of queuing it. Errors it throws synchronously therefore land in
     * this catch and reply "0" with the exception text.
     */
    private void openViewOnUi(String callbackId, String viewName, String cacheKey, String viewTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        if (cacheKey != null && viewTag != null) {
            try {
                actionHandler.activity.runOnUiThread(
                        new OpenViewTask(actionHandler, cacheKey, callbackId, viewName, viewTag, extra, 5));
            } catch (Exception e) {
                actionHandler.results.put(callbackId, e.toString());
                actionHandler.respondOnUi(callbackId, "0");
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a selection dialog chosen by dialogType, compared ignoring case, each on the UI
     * thread. The page name, callback id and result value are then stored under dialogTag even if
     * no branch matched. A null dialogTag skips opening but still stores those values under a null
     * key. A null dialogType with a tag throws, which skips the storing as well.
     */
    @JavascriptInterface
    public String openDialog(final String callbackId, String viewName, String dialogType, String dialogTag, String extra, String result) {
        try {
            if (this.getActionHandler() != null) {
                getActionHandler().refreshOnUiThread();
            }
            if (dialogTag != null) {
                if (dialogType.equalsIgnoreCase("accountGroups")) {
                    activity.runOnUiThread(() -> openAccountGroupDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("units")) {
                    activity.runOnUiThread(() -> openUnitDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("expenseCategory")) {
                    activity.runOnUiThread(() -> openExpenseCategoryDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("accounts")) {
                    activity.runOnUiThread(() -> openAccountDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("productCategories")) {
                    activity.runOnUiThread(() -> openProductCategoryDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("lists")) {
                    activity.runOnUiThread(() -> openListsDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("listItems")) {
                    activity.runOnUiThread(() -> openListItemDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("country")) {
                    activity.runOnUiThread(() -> openCountryDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("state")) {
                    activity.runOnUiThread(() -> openStateDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("product")) {
                    activity.runOnUiThread(() -> openProductDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("taxes")) {
                    // Taxes, discounts, other charges and add-ons all reach the handler's
                    // openChargesDialog, which can tell them apart only by dialogType.
                    activity.runOnUiThread(() -> openTaxesDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("discounts")) {
                    activity.runOnUiThread(() -> openDiscountsDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("otherCharges")) {
                    activity.runOnUiThread(() -> openOtherChargesDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("addOns")) {
                    activity.runOnUiThread(() -> openAddOnsDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("transactionTypeForm")) {
                    activity.runOnUiThread(() -> openTransactionTypeDialog(callbackId, viewName, dialogType, dialogTag, extra));
                } else if (dialogType.equalsIgnoreCase("ledgerGroupType")) {
                    activity.runOnUiThread(() -> openLedgerGroupTypeDialog(callbackId, viewName, dialogType, dialogTag, extra));
                }
            }
            activity.currentPageName = dialogTag;
            actionHandler.storeCallbackValue(dialogTag, callbackId);
            actionHandler.storeResultValue(dialogTag, result);
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The selection dialogs share one pattern. A non-cancelable fragment is created with a
     * ResponseCallback for dialogTag and shown with dialogTag as its fragment tag, which is the
     * tag showDialogOnUi and closeDialogOnUi search for. "1" is stored in the results map of
     * activity.actionFragment's handler and answered through this bridge's handler; a failure
     * answers "0". The integer in ResponseCallback is 1 here, and the other dialogs pass their own
     * value.
     */
    private void openAccountGroupDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new AccountGroupSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 1), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the account-group dialog, with 2 in its ResponseCallback.
     */
    private void openUnitDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new UnitSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 2), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 1 in its ResponseCallback.
     */
    private void openExpenseCategoryDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new ExpenseCategorySelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 1), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 5 in its ResponseCallback.
     */
    private void openAccountDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new AccountSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 5), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern with 4 in its ResponseCallback, except that dialogType is not passed to the
     * dialog's constructor.
     */
    private void openProductCategoryDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new ProductCategorySelectionDialog(hostActivity, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 4), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 0 in its ResponseCallback.
     */
    private void openListsDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new ListsSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 0), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 1 in its ResponseCallback.
     */
    private void openListItemDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new ListItemSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 1), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 2 in its ResponseCallback.
     */
    private void openCountryDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new CountrySelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 2), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, with 3 in its ResponseCallback.
     */
    private void openStateDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new StateSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 3), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * viewName here holds ProductDialogConfig JSON, and its multi-select flag chooses between the
     * handler's multi-product and single-product dialogs. Empty text, or a config that parses to
     * null, does nothing and sends no reply. A null viewName throws and is only printed.
     */
    private void openProductDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        try {
            if (!viewName.equalsIgnoreCase("")) {
                ProductDialogConfig config = actionHandler.gson.fromJson(viewName, ProductDialogConfig.class);
                if (config != null) {
                    if (config.isMultiSelect()) {
                        actionHandler.openMultiProductDialog(callbackId, viewName, dialogType, dialogTag, extra);
                    } else {
                        actionHandler.openSingleProductDialog(callbackId, viewName, dialogType, dialogTag, extra);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards unchanged to openChargesDialog, as do the discounts, other-charges and add-ons
     * variants below.
     */
    private void openTaxesDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        actionHandler.openChargesDialog(callbackId, viewName, dialogType, dialogTag, extra);
    }

    private void openDiscountsDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        actionHandler.openChargesDialog(callbackId, viewName, dialogType, dialogTag, extra);
    }

    private void openOtherChargesDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        actionHandler.openChargesDialog(callbackId, viewName, dialogType, dialogTag, extra);
    }

    private void openAddOnsDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        actionHandler.openChargesDialog(callbackId, viewName, dialogType, dialogTag, extra);
    }

    /**
     * Same pattern as the account-group dialog, with 0 in its ResponseCallback.
     */
    private void openTransactionTypeDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new TransactionTypeSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 0), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern using ItemSelectionDialog, with 0 in its ResponseCallback.
     */
    private void openLedgerGroupTypeDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity hostActivity = actionHandler.activity;
        try {
            DialogFragment fragment = new ItemSelectionDialog(hostActivity, dialogType, extra, viewName,
                    new ResponseCallback(actionHandler, dialogTag, 0), hostActivity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(hostActivity.getSupportFragmentManager(), dialogTag);
            hostActivity.actionFragment.getActionHandler().results.put(callbackId, "1");
            actionHandler.respondOnUi(callbackId, "1");
        } catch (Exception e) {
            actionHandler.respondOnUi(callbackId, "0");
            e.printStackTrace();
        }
    }

    /**
     * Returns FCM_ID from the "pref_data" preferences, or null if it was never stored.
     */
    @JavascriptInterface
    public String getFcmId() {
        Context context = this.activity;
        String tag = AppUtils.TAG;
        return context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("FCM_ID", null);
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Sets the key that sendSelectedItems compares against.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public JSONObject getSelectedJsonArray() {
        return selectedJsonArray;
    }

    public void setSelectedJsonArray(JSONObject selectedJsonArray) {
        this.selectedJsonArray = selectedJsonArray;
    }

    /**
     * Posts the lookup to the UI thread and returns null; the answer arrives through callbackId.
     */
    @JavascriptInterface
    public String getSelectedItems(final String callbackId, String key) {
        try {
            activity.runOnUiThread(() -> sendSelectedItems(key, callbackId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replies with the stored selection when key equals selectedId, and with "[]" when it differs
     * or no selection is set. The status is "1" in all three cases. With selectedId "a1", a key of
     * "a1" returns the stored JSON and "a2" returns "[]".
     */
    void sendSelectedItems(String key, String callbackId) {
        if (getSelectedId() != null) {
            if (key.equals(getSelectedId())) {
                getActionHandler().results.put(callbackId, getSelectedJsonArray().toString());
                getActionHandler().respondOnUi(callbackId, "1");
            } else {
                getActionHandler().results.put(callbackId, "[]");
                getActionHandler().respondOnUi(callbackId, "1");
            }
        } else {
            getActionHandler().results.put(callbackId, "[]");
            getActionHandler().respondOnUi(callbackId, "1");
        }
    }

    /**
     * Posts the opening of the contact picker to the UI thread.
     */
    @JavascriptInterface
    public void showContactList(String methodName) {
        try {
            activity.runOnUiThread(() -> openContactPicker(methodName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * methodName is stored as the activity's contact callback id before anything launches. The
     * picker is launched when READ_CONTACTS is granted. Without that permission, a true
     * "pref_permission_accounts" flag in "pref_data" sends the user to the permission settings for
     * contacts; otherwise the picker is launched anyway.
     */
    private void openContactPicker(String methodName) {
        ActionHandler actionHandler = this.actionHandler;
        MasterListWebAppActivity activity = this.activity;
        try {
            activity.contactCallbackId = methodName;
            if (AppUtils.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                Intent intent = new Intent(activity, ContactPickerActivity.class);
                ActivityContracts.instance.contactLauncher.launch(intent);
            } else if (activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    .getBoolean("pref_permission_accounts", false)) {
                actionHandler.openPermissionSettings("contact");
            } else {
                Intent intent = new Intent(activity, ContactPickerActivity.class);
                ActivityContracts.instance.contactLauncher.launch(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses urlString and shows an app chooser titled "Browse with" for viewing it. Failures are
     * only printed, and the method always returns null.
     */
    @JavascriptInterface
    public String openBrowser(String urlString) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            Intent chooser = Intent.createChooser(intent, "Browse with");
            activity.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the handler used by every bridge method. It is required after the two-argument
     * constructor.
     */
    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setSupportFragment(SupportTicketFragment supportFragment) {
    }

    public void setUserFragmentFragment(Fragment userFragmentFragment) {
    }

    public void setAppFragment(MasterWebFragment appFragment) {
    }

    /**
     * Runs the activity's default back-press handling on the UI thread. Unlike most entry points,
     * this one is not wrapped in a try.
     */
    @JavascriptInterface
    public void exitApp() {
        activity.runOnUiThread(() -> exitAppOnUi());
    }

    private void exitAppOnUi() {
        actionHandler.activity.backPressDefault();
    }

    @JavascriptInterface
    public void hideBottomNavigation() {
        try {
            activity.runOnUiThread(() -> hideBottomNavigationOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bottom navigation and toolbar helpers below slide the activity's views up or down
     * through AppToolbarActivity.
     */
    private void hideBottomNavigationOnUi() {
        AppToolbarActivity activity = this.activity;
        activity.slideDown(activity.bottomNavigation);
    }

    @JavascriptInterface
    public void showToolBar() {
        try {
            activity.runOnUiThread(() -> showToolBarOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToolBarOnUi() {
        AppToolbarActivity activity = this.activity;
        activity.slideUp(activity.toolbarFrame);
    }

    @JavascriptInterface
    public void hideToolBar() {
        try {
            activity.runOnUiThread(() -> hideToolBarOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideToolBarOnUi() {
        AppToolbarActivity activity = this.activity;
        activity.slideDown(activity.toolbarFrame);
    }

    @JavascriptInterface
    public void enableToolbar() {
        try {
            activity.runOnUiThread(() -> enableToolbarOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlocks the toolbar. It clears menuLocked, removes the foreground drawn over toolbarFrame,
     * and enables every ImageButton that is a direct child of toolbar. Other child views, and
     * buttons nested deeper, are left unchanged. The inner try keeps the cleared menuLocked flag
     * even if the view work fails.
     */
    private void enableToolbarOnUi() {
        MasterListWebAppActivity activity = this.activity;
        try {
            activity.menuLocked = false;
            try {
                activity.toolbarFrame.setForeground(null);
                if (activity.toolbar != null) {
                    for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
                        View childAt = activity.toolbar.getChildAt(i);
                        if (childAt instanceof ImageButton) {
                            childAt.setEnabled(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("MasterActivity enableToolbar error "));
        }
    }

    @JavascriptInterface
    public void disableToolbar() {
        try {
            activity.runOnUiThread(() -> disableToolbarOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disableToolbarOnUi() {
        try {
            throw new NullPointerException();
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("MasterActivity disableToolbar error "));
        }
    }

    /**
     * Applies a bottom menu. Only savedFor reaches applyBottomMenu, as the menu configuration
     * JSON. Returns null.
     */
    @JavascriptInterface
    public String setBottomMenu(String botMenuHtml, String index, String savedFor) {
        try {
            activity.runOnUiThread(() -> applyBottomMenu(savedFor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A non-empty menuJson replaces activity.bottomMenuProvider, while empty text keeps the
     * previous config and applies it again. Nothing changes when there is no config or its list is
     * empty. Otherwise bottomMenuList is cleared before setBottomMenuOption receives the list, and
     * the navigation view is invalidated to redraw. A null list or null menuJson throws and is
     * logged.
     */
    private void applyBottomMenu(String menuJson) {
        MasterListWebAppActivity activity = this.activity;
        try {
            Gson gson = new Gson();
            if (!menuJson.equalsIgnoreCase("")) {
                activity.bottomMenuProvider = gson.fromJson(menuJson, WebFormMenuConfig.class);
            }
            WebFormMenuConfig config = activity.bottomMenuProvider;
            if (config == null) {
                return;
            }
            List<WebFormMenuConfig.BottomMenuItem> list = config.getBottomMenu();
            Objects.requireNonNull(list);
            if (list.size() <= 0) {
                return;
            }
            ArrayList bottomMenuItems = activity.bottomMenuList;
            bottomMenuItems.clear();
            activity.setBottomMenuOption(list);
            activity.bottomNavigation.invalidate();
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("MasterActivity setBottomViewObject error "));
        }
    }

    @JavascriptInterface
    public void showLoading(String message) {
        try {
            activity.runOnUiThread(() -> showLoadingOnUi(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any current loading dialog first, so the field never loses track of one still
     * showing. The dialog uses the horizontal style in indeterminate mode, and the null number and
     * percent formats hide the count and percentage labels. Back and outside touches cannot cancel
     * it; only hideLoading or a later showLoading removes it.
     */
    private void showLoadingOnUi(String message) {
        hideLoadingOnUi();
        (progressDialog = new ProgressDialog(activity)).setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Passes the restore status text to AppUtils.setDbRestored unchanged.
     */
    @JavascriptInterface
    public void dbRestored(String status) {
        AppUtils.setDbRestored(status);
    }

    /**
     * Both response callbacks return handler.popResult for viewName, so the success and error
     * names lead to the same call.
     */
    @JavascriptInterface
    public String successResponseCallback(String viewName) {
        return actionHandler.popResult(viewName);
    }

    @JavascriptInterface
    public String errorResponseCallback(String viewName) {
        return actionHandler.popResult(viewName);
    }

    /**
     * One-shot read. It returns the pending notification JSON and clears the field, so a second
     * call returns null.
     */
    @JavascriptInterface
    public String getNotificationData() throws IOException {
        String notificationJson = this.notificationJson;
        this.notificationJson = null;
        return notificationJson;
    }

    @JavascriptInterface
    public void hideLoading() {
        try {
            activity.runOnUiThread(() -> hideLoadingOnUi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call when nothing is showing. The field is cleared after dismissal, so
     * showLoadingOnUi will not dismiss the same dialog twice.
     */
    private void hideLoadingOnUi() {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @JavascriptInterface
    public void showToast(String msg) {
        try {
            activity.runOnUiThread(() -> showToastOnUi(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows msg as a short toast over the host activity.
     */
    private void showToastOnUi(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * options is JSON. When it has activeIndex, the bar slides up and that item is selected;
     * otherwise the bar is not slid up. A layout refresh is then posted, and posting order keeps
     * it after the slide. Invalid JSON, or an activeIndex that is not an integer, throws
     * JSONException before anything is posted or stored.
     */
    @JavascriptInterface
    public void showBottomNavigation(String callbackId, String savedFor, String options) {
        try {
            JSONObject navigationObject = new JSONObject(options);
            if (navigationObject.has("activeIndex")) {
                int activeIndex = navigationObject.getInt("activeIndex");
                activity.runOnUiThread(() -> showBottomNavigationOnUi(activeIndex));
            }
            activity.runOnUiThread(() -> refreshBottomNavigation());
            activity.currentPageName = savedFor;
            actionHandler.storeCallbackValue(savedFor, callbackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showBottomNavigationOnUi(int index) {
        AppToolbarActivity activity = this.activity;
        activity.slideUp(activity.bottomNavigation);
        selectNavigationItem(index);
    }

    private void refreshBottomNavigation() {
        activity.bottomNavigation.requestLayout();
    }

    /**
     * Shows again the fragment cached under cacheKey, and records cacheKey both as the page name
     * and as the key for callbackId. Returns null.
     */
    @JavascriptInterface
    public String showView(String callbackId, String dialogName, String cacheKey) {
        try {
            activity.runOnUiThread(() -> showViewOnUi(cacheKey));
            activity.currentPageName = cacheKey;
            actionHandler.storeCallbackValue(cacheKey, callbackId);
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null tag is ignored.
     */
    private void showViewOnUi(String tag) {
        if (tag != null) {
            activity.reShowFragment(tag);
        }
    }

    /**
     * Shows the master web form fragment again. The page name becomes "MasterWebForm", while
     * callbackId is stored under url and url is kept in currentUrl. Returns null.
     */
    @JavascriptInterface
    public String showWebView(String callbackId, String url, String key) {
        try {
            this.activity.runOnUiThread(() -> showMasterWebForm());
            MasterListWebAppActivity activity = this.activity;
            activity.currentPageName = "MasterWebForm";
            this.currentUrl = url;
            actionHandler.storeCallbackValue(url, callbackId);
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showMasterWebForm() {
        MasterListWebAppActivity activity = this.activity;
        activity.reShowFragment("MasterWebForm");
    }

    /**
     * Posts the dismissal and refreshes the options menu; the reply comes from closeDialogOnUi.
     */
    @JavascriptInterface
    public String closeDialog(String callbackId, String dialogTag) {
        try {
            activity.runOnUiThread(() -> closeDialogOnUi(callbackId, dialogTag));
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides the soft keyboard first when the handler tracks a focused view and the input method is
     * accepting text, then forgets that view. Next it dismisses the last fragment whose tag
     * matches dialogTag ignoring case. dismissAllowingStateLoss avoids the IllegalStateException a
     * plain dismiss throws after the activity has saved its state. Replies "1" on dismissal,
     * "false" with "0" when no fragment has the exact tag, and "0" on errors, which are also
     * logged.
     */
    void closeDialogOnUi(String callbackId, String dialogTag) {
        ActionHandler actionHandler = this.actionHandler;
        Context context = actionHandler.activity;
        try {
            InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = actionHandler.focusedView;
            if (focusedView != null && systemService.isAcceptingText()) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                actionHandler.focusedView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MasterListWebAppActivity activity = this.activity;
        try {
            Fragment found = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
            ArrayList<Fragment> list = new ArrayList<>();
            if (found != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                for (int i = 0; i < supportFragmentManager.getFragments().size(); i++) {
                    Fragment fragment = supportFragmentManager.getFragments().get(i);
                    String tag = fragment.getTag();
                    Objects.requireNonNull(tag);
                    if (tag.equalsIgnoreCase(dialogTag)) {
                        list.add(fragment);
                    }
                }
                int size = list.size();
                if (size > 0) {
                    size--;
                    ((DialogFragment) list.get(size)).dismissAllowingStateLoss();
                    activity.actionFragment.getActionHandler().results.put(callbackId, "1");
                    activity.actionFragment.getActionHandler().respondOnUi(callbackId, "1");
                }
            } else {
                activity.actionFragment.getActionHandler().results.put(callbackId, String.valueOf(false));
                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
            }
        } catch (Exception e) {
            activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
            e.printStackTrace();
            ErrorLogger.logError(e, new StringBuilder("MasterActivity closeDialog error "));
        }
    }

    /**
     * Hides the view whose tag is type. The work is posted, the options menu is refreshed, and the
     * method returns null.
     */
    @JavascriptInterface
    public String closeView(String viewCacheKey, String type) {
        try {
            activity.runOnUiThread(() -> closeViewOnUi(type));
            onViewChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides, but does not remove, the last fragment whose tag matches ignoring case, and only when
     * it is visible, so the fragment stays in the manager. commit throws if the activity has
     * already saved its state; that is caught and logged. No reply is sent.
     */
    private void closeViewOnUi(String viewTag) {
        if (viewTag != null) {
            FragmentActivity activity = this.activity;
            try {
                Fragment found = activity.getSupportFragmentManager().findFragmentByTag(viewTag);
                ArrayList<Fragment> list = new ArrayList<>();
                if (found != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    for (int i = 0; i < supportFragmentManager.getFragments().size(); i++) {
                        Fragment fragment = supportFragmentManager.getFragments().get(i);
                        String tag = fragment.getTag();
                        Objects.requireNonNull(tag);
                        if (tag.equalsIgnoreCase(viewTag)) {
                            list.add(fragment);
                        }
                    }
                    int size = list.size();
                    if (size > 0) {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        size--;
                        if (list.get(size).isVisible()) {
                            transaction.hide(list.get(size));
                            transaction.commit();
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("MasterActivity callFragmentByTag error "));
            }
        }
    }

    /**
     * Checks a bottom navigation item on the UI thread; out-of-range indexes are ignored by
     * selectNavigationItem.
     */
    @JavascriptInterface
    public void setSelectedNavigationItem(int index) {
        try {
            activity.runOnUiThread(() -> selectNavigationItemOnUi(index));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectNavigationItemOnUi(int index) {
        selectNavigationItem(index);
    }

    /**
     * Main setup once the page supplies its navigation. In order, it stores callbackId under
     * savedFor as the page name, posts the menu build, registers the device, refreshes the FCM
     * token, registers device sync, copies state and country data, starts the initial sync and
     * business load, reports the view loaded, moves the shared request queue file, and prepares
     * the app view. It then schedules drive backup, stat upload and the in-app update check. Any
     * exception stops the remaining steps and is only printed.
     */
    @JavascriptInterface
    public void setBottomNavigation(String callbackId, String savedFor, String json) {
        try {
            BackupPreferences preference = new BackupPreferences();
            AppUtils.log("W_Bridge loadMainAppWebView setBottomNavigation ");
            this.actionHandler.storeCallbackValue(savedFor, callbackId);
            MasterListWebAppActivity activity = this.activity;
            activity.currentPageName = savedFor;
            activity.runOnUiThread(() -> applyBottomNavigation(json));
            String businessId = getActionHandler().businessId;
            Context context = this.activity;
            boolean isOpenTransaction = false;
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE);
            String dataDrive = null;
            String deviceId = sharedPreferences.getString("pref_device_id", null);
            // Device registration needs both the business id and the device id.
            if (businessId != null && deviceId != null && initialView == 0) {
                JsonObject payload = new JsonObject();
                payload.addProperty("BusinessID", businessId);
                payload.addProperty("DeviceID", deviceId);
                AppUtils.registerDevice(this.activity, businessId, deviceId);
            }
            // The token is pushed only when a Firebase user is signed in and UPDATED_FCM_ID is
            // still false in "pref_data".
            boolean updatedToken = this.activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    .getBoolean("UPDATED_FCM_ID", false);
            if (FirebaseAuth.getInstance().getCurrentUser() != null && !updatedToken) {
                AppUtils.updateFcmToken(this.activity);
            }
            StatUploader initialBackup = new StatUploader();
            // registerDeviceSync runs even when businessId or deviceId is null.
            new SyncUtils().registerDeviceSync(this.activity, businessId, deviceId);
            if (this.activity.getSharedPreferences("com.biz.copy.state.country", Context.MODE_PRIVATE)
                    .getString("com.biz.copy.state.country", null) == null) {
                AppUtils.copyStateCountryData(this.activity);
            } else {
                AppUtils.copyStateCountryData(this.activity);
            }
            // The first-load steps set AppUtils.initialLoad, start the instant sync with a null
            // argument, and load the business when one is set.
            if (initialView == 0) {
                AppUtils.initialLoad = true;
                AppUtils.startInstaSync(null);
                if (businessId != null) {
                    this.actionHandler.loadBusiness(businessId);
                }
            }
            // The last backup date is fetched only when a business record exists for the id;
            // otherwise null goes to scheduleDriveBackup.
            Date date = BusinessRepository.getInstance().getBusinessItem(businessId) != null && businessId != null
                    ? BusinessRepository.getInstance().getLastBackupDate(businessId) : null;
            CurrentBusinessItem currentBusinessItem = BusinessRepository.getInstance().getCurrentBusiness(businessId, null);
            if (currentBusinessItem != null) {
                dataDrive = currentBusinessItem.getDataDrive();
            }
            ActionHandler actionHandler = this.actionHandler;
            if (actionHandler != null) {
                actionHandler.onViewLoaded();
            }
            ActionHandler statusHandler = this.actionHandler;
            // Without a handler, the sync status passed to the backup scheduler is 0.
            int status = statusHandler != null ? statusHandler.syncStatus : 0;
            if (businessId != null) {
                // Move the shared request queue database to a per-business file
                Context appContext = Application.instance.appContext;
                // The target name appends the business id, so business "b42" gets
                // "requestQueueDatabase_b42" in the same database directory. After the first
                // successful rename the shared file is gone, so later calls for other businesses
                // find nothing to move.
                String fileName = "requestQueueDatabase_".concat(businessId);
                if (fileName != null) {
                    try {
                        File requestQueueDatabase = appContext.getDatabasePath("requestQueueDatabase");
                        if (requestQueueDatabase.exists()) {
                            File copyDatabase = new File(requestQueueDatabase.getParentFile(), fileName);
                            if (requestQueueDatabase.exists()) {
                                requestQueueDatabase.renameTo(copyDatabase);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ActionHandler prepareHandler = this.actionHandler;
            if (prepareHandler != null) {
                // prepareAppView runs before the open-transaction check. A failure of that check
                // is printed to standard error and does not stop the scheduling steps.
                prepareHandler.prepareAppView();
                ActionHandler transactionHandler = this.actionHandler;
                try {
                    isOpenTransaction = AppUtils.isOpenTransaction(transactionHandler.activity);
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                }
            }
            // Drive backup is scheduled only when the current business has a data drive set.
            if (dataDrive != null) {
                SyncUtils.scheduleDriveBackup(this.activity, businessId, date, status, isOpenTransaction);
            }
            // The stat upload and the update check run whether or not a business id is set.
            SyncUtils.scheduleStatUpload(initialBackup, businessId, preference);
            SyncUtils.checkInAppUpdate(businessId, activity.inAppUpdateManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty navigationJson replaces activity.navigationMenuProvider, while empty text
     * applies the previous config again. The menu is set only for a non-empty list. On failure,
     * the callback stored under activity.currentPageName is answered with "0". setBottomNavigation
     * stored its callbackId under that name before posting this, so that call is the one answered
     * unless the page name changed in between.
     */
    private void applyBottomNavigation(String navigationJson) {
        MasterListWebAppActivity activity = this.activity;
        try {
            Gson gson = new Gson();
            if (!navigationJson.equalsIgnoreCase("")) {
                activity.navigationMenuProvider = gson.fromJson(navigationJson, NavigationMenuConfig.class);
            }
            NavigationMenuConfig config = activity.navigationMenuProvider;
            if (config != null) {
                List<NavigationMenuConfig.NavigationMenuItem> list = config.getNavigationMenu();
                Objects.requireNonNull(list);
                if (list.size() > 0) {
                    activity.setNavigationMenu(list);
                }
            }
        } catch (Exception e) {
            activity.actionFragment.getActionHandler().respondOnUi(
                    activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), "0");
            e.printStackTrace();
            ErrorLogger.logError(e, new StringBuilder("MasterActivity setBottomNavigationViewObject error "));
        }
    }

    /**
     * Lighter setup for a business. It registers the device when both ids exist, refreshes the FCM
     * token under the same conditions as setBottomNavigation, reports the view loaded, schedules
     * the stat upload and checks for an in-app update. It does no sync, business load, queue file
     * move or drive backup. A null handler makes requireNonNull throw, which skips the upload and
     * the update check.
     */
    @JavascriptInterface
    public void setAccountAppView(String businessId) {
        try {
            BackupPreferences localPreference = new BackupPreferences();
            String deviceId = activity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE)
                    .getString("pref_device_id", null);
            if (businessId != null && deviceId != null) {
                JsonObject payload = new JsonObject();
                payload.addProperty("BusinessID", businessId);
                payload.addProperty("DeviceID", deviceId);
                AppUtils.registerDevice(activity, businessId, deviceId);
            }
            boolean updatedToken = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    .getBoolean("UPDATED_FCM_ID", false);
            if (FirebaseAuth.getInstance().getCurrentUser() != null && !updatedToken) {
                AppUtils.updateFcmToken(activity);
            }
            ActionHandler actionHandler = this.actionHandler;
            if (actionHandler != null) {
                actionHandler.onViewLoaded();
            }
            Objects.requireNonNull(this.actionHandler);
            SyncUtils.scheduleStatUpload(new StatUploader(), businessId, localPreference);
            SyncUtils.checkInAppUpdate(businessId, activity.inAppUpdateManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup keyed by accountingId. It runs device registration, the FCM token refresh, the
     * view-loaded notice, device-sync registration, app-view preparation, drive backup when a data
     * drive is set, the stat upload and the update check. Unlike setBottomNavigation it builds no
     * menus and does no initial sync, business load or queue file move.
     */
    @JavascriptInterface
    public void setAccountantAppView(String accountingId) {
        try {
            BackupPreferences localPreference = new BackupPreferences();
            Context context = activity;
            boolean isOpenTransaction = false;
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE);
            String noDataDrive = null;
            String deviceId = sharedPreferences.getString("pref_device_id", null);
            if (accountingId != null && deviceId != null) {
                JsonObject payload = new JsonObject();
                payload.addProperty("BusinessID", accountingId);
                payload.addProperty("DeviceID", deviceId);
                AppUtils.registerDevice(this.activity, accountingId, deviceId);
            }
            boolean updatedToken = this.activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    .getBoolean("UPDATED_FCM_ID", false);
            this.activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            if (FirebaseAuth.getInstance().getCurrentUser() != null && !updatedToken) {
                AppUtils.updateFcmToken(this.activity);
            }
            ActionHandler actionHandler = this.actionHandler;
            if (actionHandler != null) {
                actionHandler.onViewLoaded();
            }
            StatUploader initialBackup = new StatUploader();
            new SyncUtils().registerDeviceSync(this.activity, accountingId, deviceId);
            ActionHandler statusHandler = this.actionHandler;
            Objects.requireNonNull(statusHandler);
            // The handler must be present, or the requireNonNull above throws and every later step
            // is skipped. A null sync status becomes 0.
            Integer status = statusHandler.syncStatus;
            if (status == null) {
                status = 0;
            }
            ActionHandler prepareHandler = this.actionHandler;
            if (prepareHandler != null) {
                prepareHandler.prepareAppView();
                ActionHandler transactionHandler = this.actionHandler;
                try {
                    isOpenTransaction = AppUtils.isOpenTransaction(transactionHandler.activity);
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                }
            }
            Date date = BusinessRepository.getInstance().getBusinessItem(accountingId) != null && accountingId != null
                    ? BusinessRepository.getInstance().getLastBackupDate(accountingId) : null;
            CurrentBusinessItem item = BusinessRepository.getInstance().getCurrentBusiness(accountingId, null);
            // Here a data drive set on the current business is the only condition for scheduling
            // drive backup.
            if ((item != null ? item.getDataDrive() : noDataDrive) != null) {
                SyncUtils.scheduleDriveBackup(this.activity, accountingId, date, status, isOpenTransaction);
            }
            SyncUtils.scheduleStatUpload(initialBackup, accountingId, localPreference);
            SyncUtils.checkInAppUpdate(accountingId, activity.inAppUpdateManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the page when loading finishes. Any value other than "0" posts showContent to swap
     * the loading layout for the content, while "0" leaves the loading layout up. isPageLoaded and
     * activity.hasBackAction are set either way, and the options menu is refreshed. A null value
     * throws before isPageLoaded is set, and the exception is only printed.
     */
    @JavascriptInterface
    public void onPageLoadCompleted(String value, String extra) {
        AppUtils.log(WebBridge.class.getSimpleName().concat(" loadMainAppWebView onPageLoadCompleted: "));
        try {
            if (!value.equalsIgnoreCase("0")) {
                this.activity.runOnUiThread(() -> showContent());
            }
            isPageLoaded = true;
            MasterListWebAppActivity activity = this.activity;
            if (activity != null) {
                try {
                    activity.hasBackAction = true;
                    activity.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE)
                            .getString("com.biz.relative.url", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MasterListWebAppActivity loadedActivity = this.activity;
            if (loadedActivity != null) {
                onViewChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides loadingLayout if it is visible and shows rootView if it is gone. A view in the
     * INVISIBLE state is left as it is.
     */
    private void showContent() {
        MasterListWebAppActivity activity = this.activity;
        View loadingView = activity.loadingLayout;
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            activity.loadingLayout.setVisibility(View.GONE);
        }
        MasterListWebAppActivity contentActivity = this.activity;
        View contentView = contentActivity.rootView;
        if (contentView != null && contentView.getVisibility() == View.GONE) {
            contentActivity.rootView.setVisibility(View.VISIBLE);
        }
    }

    /** The toolbar's menu follows the dialog or view on top. */
    private void onViewChanged() {
        // Posted so that the call also works from the bridge thread. invalidateOptionsMenu makes
        // the activity rebuild its options menu.
        activity.runOnUiThread(() -> activity.invalidateOptionsMenu());
    }

    /**
     * Checks the item at index when it lies within the menu. For a four-item menu, 2 checks the
     * third item, while 4 or -1 is ignored.
     */
    private void selectNavigationItem(int index) {
        android.view.Menu menu = activity.bottomNavigation.getMenu();
        if (index >= 0 && index < menu.size()) {
            menu.getItem(index).setChecked(true);
        }
    }

    /**
     * Writes the static Application.activeBusinessId, which the whole process shares; a null id is
     * stored as given.
     */
    @JavascriptInterface
    public void setActiveBusinessId(String id) {
        Application.activeBusinessId = id;
    }

    @JavascriptInterface
    public void mainAppLoaded() {
        try {
            AppUtils.log(WebBridge.class.getSimpleName().concat(" loadMainAppWebView mainAppLoaded  "));
            activity.runOnUiThread(() -> onMainAppLoaded());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the main app as loaded only when this bridge has a WebView. After the two-argument
     * constructor the flag is never set here.
     */
    private void onMainAppLoaded() {
        WebView webView = this.webView;
        if (webView != null) {
            if (webView.getOriginalUrl() != null) {
                this.webView.getOriginalUrl();
            }
            setMainAppLoad(true);
        }
    }

    public boolean isMainAppLoad() {
        return mainAppLoad;
    }

    public void setMainAppLoad(boolean mainAppLoad) {
        this.mainAppLoad = mainAppLoad;
    }

    public boolean isRestoreStatus() {
        return restoreStatus;
    }

    public void setRestoreStatus(boolean restoreStatus) {
        this.restoreStatus = restoreStatus;
        String tag = AppUtils.TAG;
    }

    /**
     * Both setters below pass the page's text unchanged to the handler.
     */
    @JavascriptInterface
    public void setTransactionListIds(String value) {
        actionHandler.setTransactionListIds(value);
    }

    @JavascriptInterface
    public void setUqc(String uqcString) {
        actionHandler.setUqc(uqcString);
    }

    /**
     * Reads DB_RESTORED from "pref_data" through the application context, caching those
     * preferences in AppUtils.appPreferences, and returns "true" or "false". A missing key reads
     * as "false".
     */
    @JavascriptInterface
    public String isDbRestored() {
        String tag = AppUtils.TAG;
        String restored = String.valueOf((AppUtils.appPreferences = Application.instance.appContext
                .getSharedPreferences("pref_data", Context.MODE_PRIVATE)).getBoolean("DB_RESTORED", false));
        return restored == null ? "" : restored;
    }

    /**
     * Asks the handler's activity to refresh its Google account through refreshGoogleAccount.
     */
    @JavascriptInterface
    public void revokeAccount() {
        actionHandler.activity.refreshGoogleAccount();
    }
}
