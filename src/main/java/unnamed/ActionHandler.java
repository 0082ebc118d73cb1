package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.LocalCacheDatabase;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCPeerRepository;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The handler behind every call that the web page makes through WebBridge (AndroidRoutingTest).
 * It is the RTC router's handler (WebAppBridge, WebAppBridge2) with the page's answer path: every
 * answer is stored under its callback id in results and the page is told through
 * callNativeToJavascript, after which it reads the answer with successResponseCallback or
 * errorResponseCallback. Data requests run on the active business's database.
 */
public final class ActionHandler extends WebActionHandler {
    public String businessId;
    public String trueCallerCallbackId;
    /** The row a native list opened for its detail page (product, category, type, unit). */
    public String selectedId;
    /** The product filter's checked values (first filter type; the others) and the POS dialog's last product list. */
    public final ArrayList<SelectableItem> allItems = new ArrayList<>();
    public final ArrayList<SelectableItem> filteredItems = new ArrayList<>();
    public com.bribebex.app.dbroom.itemmodels.ProductList productList;
    public String rtcNotificationCountCallbackId;
    public File downloadedFile;
    public View focusedView;
    public View currentDialogView;
    public int syncStatus;
    /** Callback ids and values kept by view, dialog or page name (showDialog, openView ...). */
    public final HashMap<String, String> cachedValues = new HashMap<>();
    public final HashMap<String, String> secondaryCachedValues = new HashMap<>();
    public String transactionListIds;
    public String uqc;
    public String otpCallbackId;
    /** The call waiting for the phone number hint's result (MasterListActivityResultHandler). */
    public String pendingKey;
    /** Set when a picked account's authorization starts signing in (AuthResultListener). */
    public boolean waitingForAuth;
    /** The page's transaction that the document it is picking belongs to (SelectLocalDocument). */
    public String documentTransactionId;
    private FileOutputStream exportStream;
    private final RtcRequestRouter router;

    public ActionHandler(MasterListWebAppActivity activity, Context context, WebView webView) {
        super();
        this.activity = activity;
        this.context = context;
        this.webView = webView;
        this.documentHelper = dataStore;
        this.businessId = AppUtils.getActiveBusinessId();
        // The queued posts and deletes run through the router's dispatch, answering through this
        // handler.
        this.router = new RtcRequestRouter();
        this.router.setActionHandler(this);
        // A session event (the desktop link's PickImageDownCake) opens the image picker for the
        // session's trace id.
        ACM.getInstance().sessionEvents.setListener(event -> activity.runOnUiThread(() -> pickImageDownCake(Application.instance.session.traceId)));
    }

    /**
     * The page's answer path: the payload waits in results under the callback id and the page
     * is told the status, "1" for its success callback and "0" for its error callback; a failed
     * call is kept in the business's app errors.
     */
    @Override
    public void sendResponseData(String callbackId, String responseData, String status, String errorMessage) {
        if (callbackId == null) {
            return;
        }
        results.put(callbackId, responseData != null ? responseData : errorMessage);
        respondOnUi(callbackId, status);
        if ("0".equals(status)) {
            ErrorLogger.keepAppError(callbackId, status, responseData, errorMessage != null ? errorMessage : responseData);
        }
    }

    /** Hands the stored answer to the page once and forgets it. */
    public String popResult(String callbackId) {
        return results.remove(callbackId);
    }

    public void setStatus(String callbackId, String status) {
        respondOnUi(callbackId, status);
    }

    public void sendToWeb(String callbackId, String businessId, String requestId, String json) {
        results.put(callbackId, json);
        respondOnUi(callbackId, "1");
    }

    public void storeCallbackValue(String key, String callbackId) {
        cachedValues.put(key, callbackId);
    }

    public void storeResultValue(String key, String value) {
        secondaryCachedValues.put(key, value);
    }

    public String getCachedValue(String key) {
        return cachedValues.get(key);
    }

    public String getSecondaryCachedValue(String key) {
        return secondaryCachedValues.get(key);
    }

    public void handleError(Exception e, String callbackId, String message) {
        e.printStackTrace();
        sendResponseData(callbackId, e.getMessage(), "0", message);
    }

    /** A queued request that could not be handled is marked so that it is not replayed. */
    public static void markRequestFailed(String businessId, String requestQueueId) {
        try {
            if (businessId != null && requestQueueId != null) {
                BusinessRepository.getInstance().setBusinessFlag(businessId, requestQueueId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A model that no handler serves (or none at all) answers through the error callback. */
    public void answerUnknownModel(String callbackId, String model) {
        if (callbackId != null) {
            answer(callbackId, "Unknown model " + model, "0");
        }
    }

    private String activeBusinessId() {
        String active = AppUtils.getActiveBusinessId();
        return active != null ? active : businessId;
    }

    private void answer(String callbackId, String data, String status) {
        sendResponseData(callbackId, data, status, null);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.equalsIgnoreCase("");
    }

    private RequestDataModel parseRequest(String data) {
        return isEmpty(data) ? null : gson.fromJson(data, RequestDataModel.class);
    }

    // getData

    public void getAccountGroups(String callbackId, String configData) {
        getParty(callbackId, configData, activeBusinessId());
    }

    public void getLedger(String callbackId, String configData) {
        getAccountDetails2(callbackId, configData, activeBusinessId());
    }

    public void checkDriveScopePermission(String callbackId) {
        checkDriveAccess(callbackId);
    }

    public void checkDriveAccountLogin(String callbackId) {
        checkGoogleSignIn(callbackId);
    }

    public void getDriveScopePermission(String callbackId) {
        requestDrivePermission(callbackId);
    }

    public void getAppErrors(String callbackId, String configData) {
        sendItemJson(callbackId, configData);
    }

    public void getAppErrorById(String callbackId, String configData) {
        sendBusinessItem(callbackId, configData);
    }

    public void getTransactionCount(String callbackId) {
        getCount(callbackId, activeBusinessId());
    }

    public void getAddOns(String callbackId, String configData) {
        sendAddOnsItemData(callbackId, configData, activeBusinessId());
    }

    public void getListItem(String callbackId, String configData) {
        getListItem(callbackId, configData, activeBusinessId());
    }

    public void getLists(String callbackId, String configData) {
        getListsItem(callbackId, configData, activeBusinessId());
    }

    public void getPartySetBalance(String callbackId, String configData) {
        processPartyTransactionDetails(callbackId, configData, activeBusinessId());
    }

    public void getProductCategory(String callbackId, String configData) {
        getProductCategory(callbackId, configData, activeBusinessId());
    }

    public void getProduct(String callbackId, String configData) {
        getProductWithVariants(callbackId, configData, activeBusinessId());
    }

    public void getProductBatchByProductId(String callbackId, String configData) {
        getLoadProductList(callbackId, configData, activeBusinessId());
    }

    public void checkProductBatchReference(String callbackId, String configData) {
        checkRecordExists(callbackId, configData, activeBusinessId());
    }

    public void getUnits(String callbackId, String configData) {
        getReportData(callbackId, configData, activeBusinessId());
    }

    public void getField(String callbackId, String configData) {
        getFieldItem(callbackId, configData, activeBusinessId());
    }

    public void getBusinessDetail(String callbackId, String configData) {
        sendOkDetails(callbackId, configData, activeBusinessId());
    }

    public void getProductSummary(String callbackId, String configData) {
        getProductSummaries(callbackId, configData, activeBusinessId());
    }

    public void getTransactionSettings(String callbackId, String configData) {
        getTransactionSetting(callbackId, configData, activeBusinessId());
    }

    public void getLocalItem(String callbackId, String configData) {
        sendItemById(callbackId, configData, activeBusinessId());
    }

    public void getAllLocalItems(String callbackId, String configData) {
        getPartyList(callbackId, configData, activeBusinessId());
    }

    public void getPurchase(String callbackId, String configData) {
        sendPurchaseTransaction(callbackId, configData, activeBusinessId());
    }

    public void getSale(String callbackId, String configData) {
        getSalesTransaction(callbackId, configData, activeBusinessId());
    }

    public void getExpense(String callbackId, String configData) {
        getExpenseTransaction(callbackId, configData, activeBusinessId());
    }

    public void getAccountDetails(String callbackId, String configData) {
        getAccountDetails(callbackId, configData, activeBusinessId());
    }

    public void getAccountBook(String callbackId, String configData) {
        getTransactionList(callbackId, configData, activeBusinessId());
    }

    public void getExpenseCategory(String callbackId, String configData) {
        getExpenseCategoryItem(callbackId, configData, activeBusinessId());
    }

    public void getTaxCategory(String callbackId, String configData) {
        getTaxCategory(callbackId, configData, activeBusinessId());
    }

    public void getExportAccounts(String callbackId) {
        getExportLedger(callbackId, activeBusinessId());
    }

    public void getAlarmData(String callbackId) {
        getAlarmService(callbackId);
    }

    public void getInvoiceData(String callbackId, String configData) {
        getTaxInvoiceItem(callbackId, configData, activeBusinessId());
    }

    public void getAccountBookPrintData(String callbackId, String configData) {
        getAccountBookPrint(callbackId, configData, activeBusinessId());
    }

    public void reopenDatabase(String callbackId, String configData) {
        checkBusinessExists(callbackId, configData);
    }

    public void getLastBackupTime(String callbackId, String configData) {
        sendStringData(callbackId, configData);
    }

    public void getBusinessLogo(String callbackId, String configData) {
        sendStringResult(callbackId, configData, activeBusinessId());
    }

    public void checkTransactionType(String callbackId, String configData) {
        getTransactionType(callbackId, configData, activeBusinessId());
    }

    public void getLastProductConfig(String callbackId) {
        getProductLastConfig(callbackId, activeBusinessId());
    }

    public void exportItems(String callbackId) {
        getExportItems(callbackId, activeBusinessId());
    }

    public void checkLocalFileExists(String callbackId, String configData) {
        checkFileExists(callbackId, configData, activeBusinessId());
    }

    public void getDeviceDataDrive(String callbackId) {
        answerAccount(callbackId);
    }

    public void getLocalData(String callbackId, String configData) {
        getSharedPreference(callbackId, configData);
    }

    public void getLocalKeyValue(String callbackId, String configData) {
        requestBusinessInfo(callbackId, member(body(configData), "businessId"));
    }

    public void getHashKey(String callbackId) {
        sendDataServiceItem(callbackId);
    }


    // getItems

    public void getTransactionTypeList(String callbackId, String filter) {
        getTransactionList2(callbackId, filter, activeBusinessId());
    }

    public void getExpenseCategoryList(String callbackId, String filter) {
        getExpenseCategories(callbackId, filter, activeBusinessId());
    }

    public void getInventoryItemList(String callbackId, String filter) {
        sendInventoryList(callbackId, filter, activeBusinessId());
    }

    public void getAccountBookList(String callbackId, String filter) {
        getTransactionItems(callbackId, filter, activeBusinessId());
    }

    public void getAllTransactionList(String callbackId, String filter) {
        processGetTransactionsSummary(callbackId, filter, activeBusinessId());
    }

    public void getActivityInvoiceList(String callbackId, String filter) {
        getInvoiceList(callbackId, filter, activeBusinessId());
    }

    public void getDuePayments(String callbackId, String filter) {
        getDuePayments(callbackId, filter, activeBusinessId());
    }

    public void getLedgerItems(String callbackId, String filter) {
        processAllLedgerInfo(callbackId, filter, activeBusinessId());
    }

    public void getAllTransactionListByParty(String callbackId, String filter) {
        processAllTransactionList(callbackId, filter, activeBusinessId());
    }

    public void getLedgerActivities(String callbackId, String filter) {
        getAllTransactions(callbackId, filter, activeBusinessId());
    }

    public void getExpenseCategoryActivities(String callbackId, String filter) {
        getAllExpenses(callbackId, filter, activeBusinessId());
    }

    public void getStockTimeLineList(String callbackId, String filter) {
        processAllItemsStockTransaction(callbackId, filter, activeBusinessId());
    }

    public void getTransactionProductList(String callbackId, String filter) {
        getProductsStockItems(callbackId, filter, activeBusinessId());
    }

    public void getOpeningStockSummaryList(String callbackId, String filter) {
        getOpeningStockSummary(callbackId, filter, activeBusinessId());
    }

    public void getLedgerSummaryList(String callbackId, String filter) {
        getLedgerSummary(callbackId, filter, activeBusinessId());
    }

    public void getOpeningLedgerList(String callbackId, String filter) {
        getTransactionItems2(callbackId, filter, activeBusinessId());
    }

    public void getOutstandingOrders(String callbackId, String filter) {
        getOutstandingOrders(callbackId, filter, activeBusinessId());
    }

    public void getLedgerList(String callbackId, String filter) {
        processAllDueList(callbackId, filter, activeBusinessId());
    }

    public void getItemList(String callbackId, String filter) {
        getInventoryList(callbackId, filter, activeBusinessId());
    }

    public void getAccountGroupList(String callbackId, String filter) {
        getAccountGroupItems(callbackId, filter, activeBusinessId());
    }

    public void getAddOnsList(String callbackId, String filter) {
        sendAddOnsItems(callbackId, filter, activeBusinessId());
    }

    public void getListItemList(String callbackId, String filter) {
        getListItemsData(callbackId, filter, activeBusinessId());
    }

    public void getListsList(String callbackId, String filter) {
        sendListData(callbackId, filter, activeBusinessId());
    }

    public void getUnitList(String callbackId, String filter) {
        getUnitItems(callbackId, filter, activeBusinessId());
    }

    public void getProductCategoryList(String callbackId, String filter) {
        getProductCategoryItems(callbackId, filter, activeBusinessId());
    }


    // getFilterData

    public void getTransactionProducts(String callbackId, String listId, String filter) {
        sendGroupedTransactions(callbackId, listId, filter, activeBusinessId());
    }

    public void getTransactionProductsOfProduct(String callbackId, String listId, String filter) {
        sendGroupedProducts(callbackId, listId, filter, activeBusinessId());
    }

    public void getTransactionsByPartyId(String callbackId, String listId, String filter) {
        getLedgers(callbackId, listId, filter, activeBusinessId());
    }

    public void getNetProfitLoss(String callbackId, String filter) {
        getProfitLoss(callbackId, filter, activeBusinessId());
    }

    public void validateParty(String callbackId, String listId, String filter) {
        sendStatusResult(callbackId, listId, filter, activeBusinessId());
    }

    public void validatePartyByRoute(String callbackId, String listId, String filter) {
        sendExistsResult(callbackId, listId, filter, activeBusinessId());
    }

    public void getPendingItems(String callbackId, String listId, String filter) {
        getUniqueOrderItems(callbackId, listId, filter, activeBusinessId());
    }

    public void getPendingReferences(String callbackId, String listId, String filter) {
        getPendingReferences(callbackId, listId, filter, activeBusinessId());
    }

    public void getClearedReferences(String callbackId, String listId, String filter) {
        sendPendingReferences(callbackId, listId, filter, activeBusinessId());
    }

    public void getPendingItemsData(String callbackId, String filter) {
        getOrderDetails(callbackId, filter, activeBusinessId());
    }

    public void getPaymentGroups(String callbackId, String filter) {
        getTransactions(callbackId, filter, activeBusinessId());
    }

    public void getOtherStates(String callbackId, String filter) {
        getItemNames(callbackId, filter, activeBusinessId());
    }

    public void checkPendingTransaction(String callbackId, String filter) {
        isValidOperation(callbackId, filter, activeBusinessId());
    }

    public void checkTaxMode(String callbackId, String filter) {
        checkAccessRights(callbackId, filter);
    }

    public void getDueAndOrderTotal(String callbackId, String filter) {
        getDueAndOrderData(callbackId, filter, activeBusinessId());
    }

    public void getSalesData(String callbackId, String filter) {
        getSaleInvoices(callbackId, filter, activeBusinessId());
    }

    public void getSalesDataWeekly(String callbackId, String filter) {
        getSaleInvoicesByRange(callbackId, filter, activeBusinessId());
    }

    public void getAccountBalance(String callbackId, String filter) {
        sendAccountBalance(callbackId, filter, activeBusinessId());
    }

    public void getPurchaseAndExpenseTotal(String callbackId, String filter) {
        getPurchaseItem(callbackId, filter, activeBusinessId());
    }

    public void getTransactionNumber(String callbackId, String filter) {
        getTransactionNumber(callbackId, filter, activeBusinessId());
    }

    public void getFirstTransactionDate(String callbackId, String filter) {
        getTransactionDate(callbackId, filter, activeBusinessId());
    }

    public void getLastTransactionDate(String callbackId, String filter) {
        fetchDate(callbackId, filter, activeBusinessId());
    }

    public void getLastTransactionDateByType(String callbackId, String filter) {
        getLastDate(callbackId, filter, activeBusinessId());
    }

    public void getTransactionTypeForm(String callbackId, String listId, String filter) {
        sendTransactionList(callbackId, listId, filter, activeBusinessId());
    }

    public void getNextLargestNumber(String callbackId, String listId, String filter) {
        countRowsByQuery(callbackId, listId, filter, activeBusinessId());
    }

    public void getBalanceAsOn(String callbackId, String filter) {
        processPartyAverageBalance(callbackId, filter, activeBusinessId());
    }

    public void getLedgerActivityData(String callbackId, String listId, String filter) {
        getReportBalance(callbackId, listId, filter, activeBusinessId());
    }

    public void getGstPortalData(String callbackId, String listId, String filter) {
        getAccountBookData(callbackId, listId, filter, activeBusinessId());
    }

    public void getTaxCategoryByValue(String callbackId, String filter) {
        getTaxValue(callbackId, filter, activeBusinessId());
    }

    public void validateImportItems(String callbackId, String listId, String filter) {
        sendFilteredItems(callbackId, listId, filter, activeBusinessId());
    }

    public void validateUniqueIds(String callbackId, String listId, String filter) {
        fetchFilteredList(callbackId, listId, filter, activeBusinessId());
    }


    // getDialogItems

    public void getAccountDialogItems(String callbackId, String identifier) {
        getAccountDialogList(callbackId, identifier, activeBusinessId());
    }

    public void getProductDialogItems(String callbackId, String identifier) {
        getProductDialogList(callbackId, identifier, activeBusinessId());
    }

    public void getAccountGroupDialogItems(String callbackId, String identifier) {
        getAccountGroups(callbackId, identifier, activeBusinessId());
    }

    public void getCountryDialogItems(String callbackId, String identifier) {
        fetchPagedList(callbackId, identifier);
    }

    public void getStateDialogItems(String callbackId, String identifier) {
        processStateList(callbackId, identifier);
    }

    public void getUnitDialogItems(String callbackId, String identifier) {
        getUnitDialogItems(callbackId, identifier, activeBusinessId());
    }

    public void getAddOnsDialogItems(String callbackId, String identifier) {
        sendAddOnsDialogItems(callbackId, identifier, activeBusinessId());
    }

    public void getExpenseCategoryDialogItems(String callbackId, String identifier) {
        getExpenseCategoryDialogItems(callbackId, identifier, activeBusinessId());
    }

    public void getListItemDialogItems(String callbackId, String identifier) {
        getListItemsPage(callbackId, identifier, activeBusinessId());
    }

    public void getListsDialogItems(String callbackId, String identifier) {
        sendListsDialogItems(callbackId, identifier, activeBusinessId());
    }

    public void getProductCategoryDialogItems(String callbackId, String identifier) {
        getProductCategories(callbackId, identifier, activeBusinessId());
    }

    public void getTransactionTypeFormDialogItems(String callbackId, String identifier) {
        getTransactionTypes(callbackId, identifier, activeBusinessId());
    }


    // getReportData

    // The page's id (the report's party, the business's state for a GST return, the ledger's
    // account) goes to the report as the desktop link's id does; the data is the active business's.

    public void getReport(String callbackId, String id, String filter) {
        handleReportRequest(callbackId, id, filter, activeBusinessId());
    }

    public void getGstrSubReport(String callbackId, String id, String filter) {
        dispatchReport(callbackId, id, filter, activeBusinessId());
    }

    public void getLedgerReport(String callbackId, String accountId, String filter) {
        processLedgerReport(callbackId, accountId, filter, activeBusinessId());
    }


    // postServerData / getServerData

    public void postUserFeedback(String callbackId, String data) {
        sendUserFeedback(callbackId, data);
    }

    public void clientSendOtp(String callbackId, String data) {
        sendOtp(callbackId, data);
    }

    public void conSendOtp(String callbackId, String data) {
        sendOwnershipOtp(callbackId, data);
    }

    public void clientResendOtp(String callbackId, String data) {
        resendOtp(callbackId, data);
    }

    public void conResendOtp(String callbackId, String data) {
        resendOwnershipOtp(callbackId, data);
    }

    public void clientVerifyOtp(String callbackId, String data) {
        super.verifyOtp(callbackId, data);
    }

    public void conVerifyOtp(String callbackId, String data) {
        verifyOwnershipOtp(callbackId, data);
    }

    public void postAccountant(String callbackId, String data) {
        addBusinessAccountant(callbackId, data);
    }

    public void ownershipTransferConfirm(String callbackId, String data) {
        confirmTransferOwnership(callbackId, data);
    }

    public void postUpiId(String callbackId, String data) {
        saveUpiId(callbackId, data);
    }

    public void setAlarmForService(String callbackId, String data) {
        postAlarmDataToServer(callbackId, data);
    }


    // queued postFilterData

    public void deleteRecord(LogEntry logEntry, String callbackId, String recordId, String tableName, boolean isReference) {
        updateRecord(callbackId, recordId, tableName, isReference, logEntry, activeBusinessId());
    }

    public void uploadLogo(LogEntry logEntry, String callbackId, String filter, String query) {
        try {
            updateBusinessLogo(logEntry, callbackId, filter, query);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void deleteTransaction(LogEntry logEntry, String callbackId, String filter, String query) {
        getReferenceTransactions(logEntry, callbackId, filter, query, activeBusinessId());
    }

    public void deleteAccountWithOpening(String callbackId, LogEntry logEntry, String query) {
        sendTemplateReport(logEntry, callbackId, query, activeBusinessId());
    }

    public void deleteProductWithOpening(String callbackId, LogEntry logEntry, String query) {
        saveData(logEntry, callbackId, query, activeBusinessId());
    }

    public void deleteProductBatches(String callbackId, LogEntry logEntry, String query) {
        writeBusinessItems(logEntry, callbackId, query, activeBusinessId());
    }

    public void deleteTransactionTypeParty(String callbackId, LogEntry logEntry, String query) {
        removeTransactionParties(logEntry, callbackId, query, activeBusinessId());
    }

    public void updateTtfToOther(String callbackId, LogEntry logEntry, String query) {
        uploadBusinessForm(logEntry, callbackId, query, activeBusinessId());
    }

    public void updateTtfToRegister(String callbackId, LogEntry logEntry, String query) {
        updateTypeForms(logEntry, callbackId, query, activeBusinessId());
    }

    // ---- request queue: postData / postFilterData writes go through requestQueueDatabase_<id> ----

    /**
     * Writes the request as a requestQueue row of the active business and runs the queue, so that
     * writes reach the database one at a time and in the order the page sent them.
     */
    public void queuePostData(String callbackId, String model, String data, String filter, String query, String apiName) {
        String activeId = activeBusinessId();
        try {
            PostDataModel request = new PostDataModel();
            request.setRequestQueueId(java.util.UUID.randomUUID().toString());
            request.setBusinessId(activeId);
            request.setCallBackId(callbackId);
            request.setMethod(apiName);
            request.setName(model);
            request.setDataString(data);
            request.setItemId(filter);
            request.setFilterObject(query);
            request.setRequestTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(new Date()));
            BusinessRepository.getInstance().saveLogItem(request);
            processRequestQueue(activeId);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    /**
     * Runs every pending row that the page queued for the business through
     * WebBridge.processQueueRequest and marks it sent; a row whose handling throws is marked failed.
     */
    public synchronized void processRequestQueue(String activeId) {
        WebBridge bridge = activity != null ? activity.actionFragment : null;
        if (bridge == null) {
            return;
        }
        RequestQueueDao queueDao = (RequestQueueDao) BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(activeId).uniqueRequestDao();
        List<PostDataModel> pending = queueDao.getPendingRequests();
        for (PostDataModel row : pending) {
            // Rows that the desktop link queued (with its connection) are answered over the link.
            if (row.getConnectionId() != null) {
                continue;
            }
            ApiRequest request = gson.fromJson(gson.toJson(row), ApiRequest.class);
            try {
                bridge.processQueueRequest(request);
                queueDao.markRequestSent(row.getRequestQueueId());
            } catch (Exception e) {
                e.printStackTrace();
                queueDao.markRequestFailed(row.getRequestQueueId());
            }
        }
    }

    /**
     * After a Drive backup (initial: the start-up one) the writes queued while it ran go through.
     */
    public void startPendingSync(boolean initial) {
        processRequestQueue(activeBusinessId());
    }

    /**
     * A queued postData row runs through the router's post dispatch, which answers through this
     * handler; an empty request answers through the error callback.
     */
    public void processPostDataRequest(String callbackId, String model, String data, String requestQueueId) {
        if (isEmpty(model) || isEmpty(data)) {
            answer(callbackId, "Null Data Received", "0");
            return;
        }
        router.postData(callbackId, model, data, requestQueueId, activeBusinessId(), null);
    }

    public void cancelTransaction(LogEntry logEntry, String callbackId, String filter, String query) {
        sendReferenceItems(logEntry, callbackId, filter, query, activeBusinessId());
    }

    // ---- drafts: the page's own business keeps them in its database's drafts table, where
    // WebBridge's RemoveDraft deletes and the backup replay go; a desktop link's business, named
    // by its id, in draftsCache of localCacheDatabase ----

    private static AccountsDao businessDrafts(BusinessRepository repository, String businessId) {
        return repository.getDatabaseManager().getAppDatabase(businessId).getAccountsDao();
    }

    private DraftRepository drafts() {
        LocalCacheDatabase cache = BusinessRepository.getInstance().getDatabaseManager().getLocalCacheDatabase();
        return cache.draftsDao();
    }

    public void getDraft(String callbackId, String draftId) {
        readAndAnswer(callbackId, (repository, id) -> businessDrafts(repository, id).findItemModel(draftId));
    }

    public void getDraft(String callbackId, String draftId, String businessId) {
        try {
            answer(callbackId, gson.toJson(drafts().getDraftItem(draftId, businessId)), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getDraftCount(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> businessDrafts(repository, id).fetchItemCount());
    }

    public void getDraftCount(String callbackId, String businessId) {
        try {
            Integer count = drafts().getDraftCount(businessId);
            answer(callbackId, String.valueOf(count != null ? count : 0), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void isDraft(String callbackId, String draftId) {
        readAndAnswer(callbackId, (repository, id) -> businessDrafts(repository, id).hasItems(draftId));
    }

    public void isDraft(String callbackId, String draftId, String businessId) {
        try {
            answer(callbackId, String.valueOf(drafts().isDraftPresent(draftId, businessId)), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getDraftList(String callbackId, String formName) {
        readAndAnswer(callbackId, (repository, id) -> businessDrafts(repository, id).getDraftDataList(formName));
    }

    public void getDraftList(String callbackId, String formName, String businessId) {
        try {
            answer(callbackId, gson.toJson(drafts().getDraftList(businessId, formName)), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getDraftItems(String callbackId, String filter) {
        readAndAnswer(callbackId, (repository, id) -> businessDrafts(repository, id).getDraftItems());
    }

    public void getDraftItems(String callbackId, String filter, String businessId) {
        try {
            answer(callbackId, gson.toJson(drafts().getDraftItems(businessId)), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void postDraft(String data, String callbackId) {
        try {
            DraftEntity draft = isEmpty(data) ? null : gson.fromJson(data, DraftEntity.class);
            if (draft == null) {
                answer(callbackId, "Null Data Received", "0");
                return;
            }
            BusinessRepository.getInstance().saveDraft(draft, activeBusinessId());
            answer(callbackId, "draft saved", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void saveDraft(String data, String callbackId, String businessId) {
        try {
            DraftForm draftForm = isEmpty(data) ? null : gson.fromJson(data, DraftForm.class);
            if (draftForm == null) {
                answer(callbackId, "Null Data Received", "0");
                return;
            }
            draftForm.setBusinessId(businessId);
            drafts().submitDraft(draftForm);
            answer(callbackId, "draft saved", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void removeDraftById(String callbackId, String draftId, String businessId) {
        try {
            drafts().removeDraft(draftId, businessId);
            answer(callbackId, "deleteDraftById deleted", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void removeDraftByType(String callbackId, String type, String businessId) {
        try {
            drafts().updateDraft(type, businessId);
            answer(callbackId, "deleteDraftByType deleted", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    // ---- master and settings readers that the router leaves to the page ----

    private interface Reader {
        Object read(BusinessRepository repository, String businessId) throws Exception;
    }

    /** Answers with the JSON of what the reader returns from the active business's database. */
    private void readAndAnswer(String callbackId, Reader reader) {
        try {
            answer(callbackId, gson.toJson(reader.read(BusinessRepository.getInstance(), activeBusinessId())), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getParentAccountGroup(String callbackId, String accountGroupId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getAccountGroupDetail(accountGroupId, null, id));
    }

    public void getPriceList(String callbackId, String priceListId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getPriceList(priceListId, null, id));
    }

    public void getPriceListItems(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getPriceLists(null, id));
    }

    public void getTransactionType(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getTransactionTypes(null, id));
    }

    public void getNumberSeries(String callbackId, String numberSeriesId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getNumberSeries(numberSeriesId, null, id));
    }

    public void getNumberSeriesList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getNumberSeriesList(null, id));
    }

    public void getCurrency(String callbackId, String currencyId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getCurrency(currencyId, null, id));
    }

    public void getCurrencyList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getCurrencyList(null, id));
    }

    public void getPrintTemplate(String callbackId, String printTemplateId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getPrintTemplate(printTemplateId, null, id));
    }

    public void getPrintTemplateList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getPrintTemplates(null, id));
    }

    public void getFieldList(String callbackId, String filter) {
        getTransactionList3(callbackId, filter, activeBusinessId());
    }

    public void getTransactionFormList(String callbackId, String filter) {
        RequestDataModel request = parseRequest(filter);
        readAndAnswer(callbackId, (repository, id) -> repository.getTransactionTypeForms(request != null ? request.getTransactionListId() : null, null, id));
    }

    public void getFilteredList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getFilteredList(null, id));
    }

    public void getDueItems(String callbackId, String filter) {
        getDuePayments(callbackId, filter, activeBusinessId());
    }

    public void getAllTransactionListByProduct(String callbackId, String filter) {
        processAllItemsStockTransaction(callbackId, filter, activeBusinessId());
    }

    public void getOpeningStockSummaryOfTransaction(String callbackId, String transactionId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getOpeningStockSummary(new AccountFilter(), "", transactionId, null, id));
    }

    public void getTransactionProductsOfProductItem(String callbackId, String productId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getTransactionProductsOfProduct(productId, null, id));
    }

    public void getBusinessDetailsFromMainDb(String callbackId, String businessId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getBusinessItem(isEmpty(businessId) ? id : businessId));
    }

    public void getReportPreference(String callbackId, String reportId) {
        getReportPreference(callbackId, reportId, activeBusinessId());
    }

    public void removeReportPreference(String callbackId, String reportId) {
        try {
            BusinessRepository.getInstance().removeReportPreference(reportId, null, activeBusinessId());
            answer(callbackId, "removed", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getBusinessInfo(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getBusinessModel(id));
    }

    public void getBusinessSettings(String callbackId, String configData) {
        readAndAnswer(callbackId, (repository, id) -> repository.getBusinessSettings(null, id));
    }

    public void getLedgerReportDetails(String callbackId, String accountId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getAccountLedgerSummary("", accountId, null, id));
    }

    public void getExpensePrintData(String callbackId, String transactionId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getTransactionExpenseList(transactionId, null, id));
    }

    public void getStockJournalPrintData(String callbackId, String transactionId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getStockJournalPrint(transactionId, null, id));
    }

    public void getExcludeGroups(String callbackId, String filter) {
        RequestDataModel request = parseRequest(filter);
        readAndAnswer(callbackId, (repository, id) -> repository.getExcludeGroups(request, null, id));
    }

    public void getPendingItemsCount(String callbackId, String listId, String filter) {
        getOrderItemCounts(callbackId, activeBusinessId(), filter, listId);
    }

    public void getBillQuantity(String callbackId, String listId, String filter) {
        getBillQuantityItems(callbackId, listId, filter, activeBusinessId());
    }

    public void checkTransactionNumber(String callbackId, String listId, String filter) {
        checkRecordExists(callbackId, listId, filter, activeBusinessId());
    }

    public void getItemGroupsByMrp(String callbackId, String productId, String filter) {
        readAndAnswer(callbackId, (repository, id) -> repository.getItemGroupsByMrp(productId, null, id));
    }

    public void checkOpening(String callbackId, String accountId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getOpeningLedgerModel(accountId, null, id));
    }

    public void checkReferenceTransaction(String callbackId, String transactionId) {
        readAndAnswer(callbackId, (repository, id) -> repository.checkReferenceTransaction(transactionId, null, id));
    }

    public void getUnEditTransactions(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getUnEditTransactions(null, id));
    }

    public void getLastAccountConfig(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getAccountLastConfig(null, id));
    }

    public void getViewState(String callbackId, String viewName) {
        readAndAnswer(callbackId, (repository, id) -> repository.getViewState(viewName));
    }

    public void getInstaSyncList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getSyncList(id, false));
    }

    public void getAllSyncList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getSyncList(id, true));
    }

    public void getDocumentSyncList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getDocumentSyncList(id));
    }

    public void postLocalData(String data, String callbackId) {
        saveLocalData(data, callbackId);
    }

    // ---- the business registry (masterBusinessInfo) ----

    public void getAllActivePassiveBusinesses(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getMasterBusinessListAll());
    }

    public void getMainBusinessId(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getActiveBusiness());
    }

    public void getBusinessList(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getMasterBusinessListAll());
    }

    public void getActiveBusinessStatus(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getCurrentBusiness(id, null));
    }

    public void getAllTemporaryBusiness(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getTemporaryBusinesses());
    }

    public void checkTemporaryBusiness(String callbackId, String businessId) {
        readAndAnswer(callbackId, (repository, id) -> repository.isTemporaryBusiness(businessId));
    }

    public void setActiveBusiness(String callbackId, String businessId) {
        try {
            BusinessRepository.getInstance().setActiveBusiness(businessId);
            Application.activeBusinessId = businessId;
            this.businessId = businessId;
            answer(callbackId, businessId, "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void loadBusiness(String businessId) {
        try {
            this.businessId = businessId;
            BusinessRepository.getInstance().loadBusiness(businessId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the chosen business's database and makes it the active one. */
    public void switchLocalBusiness(String callbackId, String businessId) {
        try {
            BusinessRepository repository = BusinessRepository.getInstance();
            repository.getDatabaseManager().closeDatabasesExcept(businessId);
            repository.getDatabase(businessId);
            repository.setActiveBusiness(businessId);
            Application.activeBusinessId = businessId;
            this.businessId = businessId;
            answer(callbackId, businessId, "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void switchBusiness(String callbackId, String filter) {
        try {
            RequestDataModel request = parseRequest(filter);
            String businessId = request != null ? request.getBusinessId() : null;
            if (businessId == null) {
                answer(callbackId, "businessId can't be null", "0");
                return;
            }
            switchLocalBusiness(callbackId, businessId);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void switchTemporaryBusiness(String callbackId, String filter) {
        switchBusiness(callbackId, filter);
    }

    public void removeTemporaryBusiness(String callbackId, String filter) {
        RequestDataModel request = parseRequest(filter);
        removeBusinessData(callbackId, request != null ? request.getBusinessId() : null);
    }

    public void openDatabase(String callbackId) {
        try {
            answer(callbackId, String.valueOf(BusinessRepository.getInstance().getDatabase(activeBusinessId()) != null), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void closeLocalDatabase(String callbackId, String businessId) {
        try {
            BusinessRepository.getInstance().closeDatabase(isEmpty(businessId) ? activeBusinessId() : businessId);
            answer(callbackId, "closed", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void removeAllMasterBusiness(String callbackId) {
        try {
            BusinessRepository.getInstance().removeAllMasterBusiness();
            answer(callbackId, "removed", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void removeBusinessData(String callbackId, String businessId) {
        try {
            if (isEmpty(businessId)) {
                answer(callbackId, "businessId can't be null", "0");
                return;
            }
            BusinessRepository.getInstance().deleteBusiness(businessId);
            answer(callbackId, "removed", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void resetDatabase(String callbackId, String businessId) {
        try {
            BusinessRepository.getInstance().resetDatabase(isEmpty(businessId) ? activeBusinessId() : businessId);
            answer(callbackId, "reset", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void clearMasterData(String callbackId) {
        clearBusinessData(callbackId, true, false);
    }

    public void clearMasterAndTransactionData(String callbackId) {
        clearBusinessData(callbackId, true, true);
    }

    public void clearTransactionData(String callbackId) {
        clearBusinessData(callbackId, false, true);
    }

    private void clearBusinessData(String callbackId, boolean masters, boolean transactions) {
        try {
            BusinessRepository.getInstance().clearBusinessData(activeBusinessId(), masters, transactions);
            answer(callbackId, "cleared", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void saveBusinessToMaster(String data, String callbackId) {
        saveRecord(data, callbackId);
    }

    public void postAllMasterBusiness(String data, String callbackId) {
        try {
            BusinessRecord[] records = isEmpty(data) ? null : gson.fromJson(data, BusinessRecord[].class);
            if (records == null) {
                answer(callbackId, "Null Data Received", "0");
                return;
            }
            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().addBusinesses(records);
            answer(callbackId, "posted", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    // ---- the server account (REST), answered with the server's JSON ----

    private interface ServerCall {
        Call<Object> make(ServerBusinessServices services, JsonObject body, String businessId) throws Exception;
    }

    private JsonObject body(String data) {
        return isEmpty(data) ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
    }

    private static String member(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    /**
     * Runs the call on the server and answers with its body ("1") or its parsed error ("0").
     * The business id comes from the request's BusinessID or businessId, else the active one.
     */
    private void callServer(String callbackId, String data, ServerCall call) {
        try {
            JsonObject body = body(data);
            String businessId = member(body, "BusinessID");
            if (businessId == null) {
                businessId = member(body, "businessId");
            }
            if (businessId == null) {
                businessId = activeBusinessId();
            }
            body.remove("BusinessID");
            BusinessApiClient.getInstance();
            BusinessApiClient.setToken(body);
            ServerBusinessServices services = BusinessApiClient.createService();
            BusinessApiClient.service = services;
            Response<Object> response = services != null ? call.make(services, body, businessId).execute() : null;
            if (response == null) {
                answer(callbackId, "Service failed", "0");
            } else if (response.isSuccessful()) {
                answer(callbackId, new Gson().toJson(response.body()), "1");
            } else {
                APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                answer(callbackId, new Gson().toJson(error), "0");
            }
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getServerBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getBusiness(id));
    }

    public void removeAccountant(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getRemoveBusinessAccountant(id, member(b, "userId")));
    }

    public void getAccountantList(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getBusinessAccountants(id));
    }

    public void getOwnershipConfirm(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getOwnershipConfirm(id));
    }

    public void setUserType(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getBusinessUserType(Integer.parseInt(member(b, "userType"))));
    }

    public void removeUpiId(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.removeUPIId(id));
    }

    public void deactivateBusinessDirect(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getDeactiveDirect(id));
    }

    public void getAllActiveBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getAllActiveBusiness());
    }

    public void getDataDrive(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getDataDrive());
    }

    public void fetchPhoneNumber(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getPhoneNumber(id));
    }

    public void fetchConnectionRequests(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getConnectionRequests(id));
    }

    public void getAllDeactiveBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getDeactiveBusinesses());
    }

    public void getUnreadTicketsCount(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getUnreadTickets(id));
    }

    public void resendCode(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.resendCode(member(b, "verificationCodeId")));
    }

    public void deactivateDirect(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.deactiveDirect(id));
    }

    public void getNotifications(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getNotificationList(id,
                b.has("offset") ? b.get("offset").getAsInt() : 0, b.has("limit") ? b.get("limit").getAsInt() : 50));
    }

    public void getNotification(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getNotificationData(id, member(b, "notificationId")));
    }

    public void removeClientBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getLeaveBusinessByUser(id));
    }

    public void removeLogo(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getRemovePoweredByLogo(id));
    }

    public void enableLogo(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getEnablePoweredByLogo(id));
    }

    public void setDataDrive(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.setDataDrive(id, b));
    }

    public void cloneBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getBusinessClone(id, b));
    }

    public void searchUserId(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getUserId(b));
    }

    public void getCustomToken(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.getCustomToken(b));
    }

    public void loginSendOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.loginSendOTP(b));
    }

    public void loginResendOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.loginResendOTP(b));
    }

    public void loginVerifyOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.loginVerifyOTP(b));
    }

    public void businessSendOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.businessSendOTP(id, b));
    }

    public void businessResendOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.businessResendOTP(id, b));
    }

    public void businessVerifyOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.businessVerifyOTP(id, b));
    }

    public void setUserName(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.addUserName(b));
    }

    public void verify(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.verify(b));
    }

    public void confirmBusinessLogin(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.confirmBusinessList(id, b));
    }

    public void changeNumberSendOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.changeNumberSendOtp(id, b));
    }

    public void verifyChangeNumberOtp(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.verifyChangeNumberOtp(id, b));
    }

    public void updateBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.updateBusiness(id, b));
    }

    public void changeNumber(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.changeNumber(b));
    }

    public void confirmChangeNumber(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.confirmChangeNumber(id, b));
    }

    public void addBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.addBusiness(b));
    }

    public void changeNumberVerify(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.changeNumberVerify(b));
    }

    public void changeNumberResendCode(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.changeNumberResendCode(b));
    }

    public void login(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.postLoginBusiness(b));
    }

    public void activateBusiness(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.activateBusiness(id, b));
    }

    public void deactivate(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.deactivateBusiness(id, b));
    }

    public void desktopLogin(String callbackId, String data) {
        callServer(callbackId, data, (s, b, id) -> s.postDesktopRequestId(id, member(b, "requestId"), b));
    }

    public void cancelAlarm(String callbackId, String data) {
        try {
            AlarmItem alarmItem = gson.fromJson(data, AlarmItem.class);
            alarmItem.setCallBackId(callbackId);
            new AlarmScheduler(activity).cancelAlarm(alarmItem, this, null);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void testApi(String callbackId, String url, String data) {
        callServer(callbackId, data, (s, b, id) -> isEmpty(data) ? s.getTestAPI(url) : s.postTestAPI(url, b));
    }

    // ---- device, app and page ----

    public void getAndroidAppVersion(String callbackId) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            answer(callbackId, String.valueOf(info.versionCode), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getAndroidAppVersionName(String callbackId) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            answer(callbackId, info.versionName, "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getUserId(String callbackId) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        answer(callbackId, user != null ? user.getUid() : null, user != null ? "1" : "0");
    }

    public void getCurrentUserId(String callbackId) {
        getUserId(callbackId);
    }

    public void signInUsingToken(String callbackId, String token) {
        try {
            FirebaseAuth.getInstance().signInWithCustomToken(token)
                    .addOnSuccessListener(result -> answer(callbackId, result.getUser() != null ? result.getUser().getUid() : null, "1"))
                    .addOnFailureListener(e -> answer(callbackId, e.getMessage(), "0"));
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void checkPermission(String callbackId, String model) {
        String permission;
        if (model.equals("CheckCameraPermission")) {
            permission = Manifest.permission.CAMERA;
        } else if (model.equals("CheckNotificationPermission")) {
            permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS : null;
        } else {
            permission = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ? Manifest.permission.WRITE_EXTERNAL_STORAGE : null;
        }
        boolean granted = permission == null || AppUtils.hasPermission(activity, permission);
        if (!granted) {
            // The activity's onRequestPermissionsResult answers it (55 storage, 56 camera, 58 notification).
            activity.permissionCallbackId2 = callbackId;
            AppUtils.requestPermission(activity, permission, model.equals("CheckCameraPermission") ? 56 : model.equals("CheckNotificationPermission") ? 58 : 55);
            return;
        }
        answer(callbackId, String.valueOf(granted), "1");
    }

    public void getNotificationPermissionStatus(String callbackId) {
        answer(callbackId, String.valueOf(AppUtils.hasNotificationPermission(activity)), "1");
    }

    public void showPermissionSettings(String callbackId, String data) {
        openPermissionSettings(data);
        answer(callbackId, "settings opened", "1");
    }

    public void openPermissionSettings(String permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void openPlayStore() {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void checkPlayStoreUpdate(String callbackId) {
        sendFile(callbackId);
    }

    public void shareApp(String callbackId) {
        share(callbackId, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public void share(String callbackId, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, null));
            answer(callbackId, "shared", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void shareOther(String callbackId, String data) {
        try {
            JsonObject body = body(data);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String packageName = member(body, "packageName");
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            intent.putExtra(Intent.EXTRA_TEXT, member(body, "text"));
            activity.startActivity(intent);
            answer(callbackId, "shared", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void sendMail(String callbackId, String data) {
        try {
            JsonObject body = body(data);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            String to = member(body, "to");
            if (to != null) {
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, member(body, "subject"));
            intent.putExtra(Intent.EXTRA_TEXT, member(body, "body"));
            activity.startActivity(Intent.createChooser(intent, null));
            answer(callbackId, "mail", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void pickImage(String callbackId) {
        activity.imagePickCallbackId = callbackId;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 212);
    }

    public void pickImageDownCake(String callbackId) {
        activity.imagePickCallbackId = callbackId;
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        try {
            activity.startActivityForResult(intent, 212);
        } catch (ActivityNotFoundException e) {
            pickImage(callbackId);
        }
    }

    public void getImage(String callbackId) {
        pickImage(callbackId);
    }

    public void captureImage(String callbackId) {
        activity.imagePickCallbackId = callbackId;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 213);
    }

    public void selectLocalDocument(String callbackId, String data) {
        activity.imageCallbackId = callbackId;
        documentTransactionId = isEmpty(data) ? null : gson.fromJson(data, AttachmentEntry.class).getTransactionId();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(intent, 786);
    }

    public void getAppLockStatus(String callbackId) {
        SharedPreferences preferences = activity.getSharedPreferences("com.biz.screen.lock", Context.MODE_PRIVATE);
        answer(callbackId, String.valueOf(preferences.getInt("com.biz.screen.lock", 0)), "1");
    }

    public void toggleAppLock(int state, String callbackId) {
        activity.screenLockCallbackId = callbackId;
        startDeviceCredentialCheck(state, callbackId);
    }

    public void verifyScreenLock(String callbackId) {
        activity.screenLockCallbackId = callbackId;
        startDeviceCredentialCheck(2, callbackId);
    }

    /** Asks for the device credential; the result arrives at 221 (on), 222 (off) or 235 (verify). */
    public void startDeviceCredentialCheck(int state, String callbackId) {
        android.app.KeyguardManager keyguard = (android.app.KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        Intent intent = keyguard != null ? keyguard.createConfirmDeviceCredentialIntent(null, null) : null;
        if (intent == null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 233);
            return;
        }
        activity.startActivityForResult(intent, state == 1 ? 221 : state == 0 ? 222 : 235);
    }

    public void setTransactionListIds(String value) {
        this.transactionListIds = value;
    }

    public void setUqc(String value) {
        this.uqc = value;
    }

    public void onViewLoaded() {
        syncStatus = 1;
    }

    /** The page's LoadMainApp: the main screen's fragment shows the main app (MasterWebFragment.showMainApp) and answers. */
    public void loadMainAppWebView(String callbackId) {
        com.bribebex.app.webform.MasterWebFragment fragment = activity.webFragment;
        if (fragment != null) {
            AppUtils.log("MasterWebFragment loadMainAppWebView showMainApp ");
            try {
                // Without a fragment web view, the action is still answered with status "false" and
                // result "0" through the page's handler. Any exception there, including a
                // missing web view, is reported and not thrown.
                if (fragment.mainWebView != null) {
                    fragment.activity.runOnUiThread(() -> fragment.showMainApp(callbackId));
                } else {
                    fragment.activity.actionFragment.getActionHandler().results.put(callbackId, String.valueOf(false));
                    fragment.activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                    AppUtils.log("MasterWebFragment loadMainAppWebView fn_initActions masterWebView is null "
                            + fragment.mainWebView);
                }
            } catch (Exception e) {
                SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "MasterWebFragment loadMainAppWebView showMainApp has error "));
            }
        }
    }

    /** Reopens the native list of that type with the page's filter. */
    /** The shown list of the type (9 products, 12 accounts, 13 account groups) runs again with the page's filter. */
    public void refreshList(int listType, String callbackId, AccountFilter filter) {
        activity.runOnUiThread(() -> {
            for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
                if (listType == 9 && shown instanceof com.bribebex.app.fragments.ProductFragment) {
                    ((com.bribebex.app.fragments.ProductFragment) shown).applyFilter(filter);
                } else if (listType == 12 && shown instanceof com.bribebex.app.fragments.AccountFragment) {
                    ((com.bribebex.app.fragments.AccountFragment) shown).applyFilter(filter);
                } else if (listType == 13 && shown instanceof com.bribebex.app.fragments.AccountGroupFragment) {
                    ((com.bribebex.app.fragments.AccountGroupFragment) shown).applyFilter(filter);
                }
            }
        });
    }

    public void runFunctionTest() {
        AppUtils.log(tag + " runFunctionTest");
    }

    public void testFunction() {
        runFunctionTest();
    }

    public void logEncryptionKey(String callbackId, String businessId) {
        requestBusinessInfo(callbackId, businessId);
    }

    // ---- files and export ----

    public void exportToExcel(String callbackId, String filePath, byte[] content) {
        try {
            File file = new File(activity.getExternalFilesDir(null), filePath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(content);
            }
            downloadedFile = file;
            answer(callbackId, "export excel done", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    /**
     * Hands the page to the system's print service, whose "Save as PDF" writes the file under the
     * page's file name.
     */
    public void evaluateScript(String callbackId, String filePath) {
        activity.runOnUiThread(() -> {
            try {
                android.print.PrintManager printManager = (android.print.PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                String jobName = new File(filePath).getName();
                printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new android.print.PrintAttributes.Builder().build());
                answer(callbackId, "export pdf done", "1");
            } catch (Exception e) {
                handleError(e, callbackId, null);
            }
        });
    }

    public void openFile(String callbackId, String fileUri, String clearKey) {
        try {
            File file = new File(activity.getExternalFilesDir(null), fileUri);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            exportStream = new FileOutputStream(file, clearKey == null || !clearKey.equals("1"));
            downloadedFile = file;
            if (callbackId != null) {
                answer(callbackId, "file opened", "1");
            }
        } catch (Exception e) {
            if (callbackId != null) {
                handleError(e, callbackId, null);
            }
        }
    }

    public void writeFile(String filePath, byte[] bytes) {
        try {
            if (exportStream == null) {
                openFile(null, filePath, null);
            }
            exportStream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeExportFile(String callbackId, String filePath) {
        try {
            if (exportStream != null) {
                exportStream.close();
                exportStream = null;
            }
            if (callbackId != null) {
                answer(callbackId, "file closed", "1");
            }
        } catch (Exception e) {
            if (callbackId != null) {
                handleError(e, callbackId, null);
            }
        }
    }

    public void checkFileExists(String callbackId, String businessId) {
        File database = activity.getDatabasePath(isEmpty(businessId) ? activeBusinessId() : businessId);
        answer(callbackId, String.valueOf(database.exists()), "1");
    }

    public void restoreDocumentFile(String callbackId, String filter) {
        activity.restoreDocumentFile(callbackId, filter, parseRequest(filter).documentDetails);
    }

    public void removeOwnerBusinessAndDatabase(String callbackId, String filter) {
        removeBusiness(callbackId, filter);
    }

    /** The stored document opens in an app that views it, through the app's FileProvider. */
    public void openDocumentFile(String callbackId, String documentId) {
        try {
            File document = new File(BusinessRepository.getInstance().getBusinessDetail(documentId, null, activeBusinessId()));
            activity.runOnUiThread(() -> AppUtils.openFile(document, activity));
            answer(callbackId, document.getName(), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    // ---- Google account, Drive backup and restore ----

    private void startBackupService(String callbackId, String extra, String businessId, boolean flag, String... options) {
        Intent intent = new Intent(activity, com.bribebex.app.backup.serviceutils.BackgroundBackupService.class);
        intent.putExtra(extra, true);
        for (String option : options) {
            intent.putExtra(option, true);
        }
        intent.putExtra("businessId", businessId != null ? businessId : activeBusinessId());
        intent.putExtra("callBackId", callbackId);
        intent.putExtra("IsTemporary", flag);
        activity.startService(intent);
    }

    private void answerAccount(String callbackId) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        answer(callbackId, account != null ? account.getEmail() : null, account != null ? "1" : "0");
    }

    public void getDriveAccount(String callbackId) {
        answerAccount(callbackId);
    }

    public void checkGoogleAccount(String callbackId) {
        answerAccount(callbackId);
    }

    public void showGoogleAccounts(String callbackId) {
        activity.showGoogleAccount(callbackId);
    }

    public void changeAccount(String callbackId) {
        GoogleDriveSignInManager.getInstance().signOutClient(activity);
        activity.showGoogleAccount(callbackId);
    }

    public void signOutAccount(String callbackId) {
        try {
            GoogleDriveSignInManager.getInstance().signOutAndRevoke(activity);
            answer(callbackId, "signed out", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void matchCurrentAndBusinessDrive(String callbackId, String businessId) {
        try {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem business = BusinessRepository.getInstance().getCurrentBusiness(isEmpty(businessId) ? activeBusinessId() : businessId, null);
            String drive = business != null ? business.getDataDrive() : null;
            answer(callbackId, String.valueOf(account != null && drive != null && drive.equalsIgnoreCase(account.getEmail())), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void setBusinessDataDrive(String callbackId, String email) {
        try {
            BusinessRepository.getInstance().setDataDrive(email, activeBusinessId());
            answer(callbackId, email, "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void updateDataDrive(String data, String callbackId) {
        SyncPostHandler.restoreDataDrive(data);
        answer(callbackId, "updated", "1");
    }

    public void backupData(String callbackId, String businessId) {
        if (GoogleSignIn.getLastSignedInAccount(activity) == null) {
            answer(callbackId, "User not signed in to Google drive.", "0");
            return;
        }
        startBackupService(callbackId, "startBackupManually", isEmpty(businessId) ? null : businessId, false);
    }

    public void prepareBackupData(String callbackId, String businessId) {
        backupData(callbackId, businessId);
    }

    public void startInitialFullBackup(String callbackId, String businessId) {
        startBackupService(callbackId, "startBackupAllData", isEmpty(businessId) ? null : businessId, false, "complexBackup");
    }

    public void backupAllData(String callbackId, String listId, String filter) {
        startBackupService(callbackId, "startBackupAllData", null, false);
    }

    public void uploadAllDocumentFiles(String callbackId, String filter) {
        ActionSender.sendAction(activity, callbackId, activeBusinessId(), false);
    }

    private void readBackupInfo(String callbackId, String businessId, String field) {
        readAndAnswer(callbackId, (repository, id) -> field.equals("last") ? repository.getLastBackupDate(isEmpty(businessId) ? id : businessId)
                : repository.getBackupTime(isEmpty(businessId) ? id : businessId));
    }

    public void getBackupTime(String callbackId, String businessId) {
        readBackupInfo(callbackId, businessId, "time");
    }

    public void getAutoBackupTime(String callbackId) {
        readBackupInfo(callbackId, null, "time");
    }

    public void getBackupInfo(String callbackId) {
        readBackupInfo(callbackId, null, "last");
    }

    public void getAllBusinessBackupInfo(String callbackId) {
        readAndAnswer(callbackId, (repository, id) -> repository.getMasterBusinessListAll());
    }

    public void updateBackupTime(String callbackId, String filter, String time) {
        updateBackupTimestamp(callbackId, filter, time);
    }

    /** The business's last backup date, from the autoBackupTime of the request (as a restore replays it). */
    public void updateBackupTimestamp(String callbackId, String businessId, String time) {
        try {
            RequestDataModel request = parseRequest(time);
            if (request == null || request.getAutoBackupTime() == null) {
                answer(callbackId, "Null Data Received", "0");
                return;
            }
            BusinessRepository.getInstance().setLastBackupDate(isEmpty(businessId) ? activeBusinessId() : businessId, request.getAutoBackupTime());
            answer(callbackId, time, "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void updateFileBackupTime(String callbackId, String time) {
        updateBackupTimestamp(callbackId, null, time);
    }

    public void getRestoreSize(String callbackId, String data) {
        getComplexFiles(callbackId, data);
    }

    public void getComplexFiles(String callbackId, String data) {
        try {
            activity.getComplexFilesList(callbackId, data);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getArchivedChunks(String callbackId, String data) {
        try {
            activity.getArchivedChunks(callbackId, data);
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void restoreBusiness(String callbackId, String data) {
        restoreComplexDatabase(callbackId, data);
    }

    public void restoreComplexDatabase(String callbackId, String data) {
        try {
            activity.restoreComplexDatabase(callbackId, data, new ArrayList());
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void restoreAllDocumentFiles(String callbackId, String data) {
        activity.restoreDocumentFile(callbackId, data, new ArrayList<>());
    }

    public void postRestoreStatus(String callbackId, String filter, String status) {
        AppUtils.setDbRestored(status);
        answer(callbackId, status, "1");
    }

    public void restoreFirebaseFile(String callbackId) {
        uploadToDrive(callbackId, null, activeBusinessId());
    }

    public void getFirebaseFileList(String callbackId, String filter) {
        uploadToDrive(callbackId, filter, activeBusinessId());
    }

    public void uploadFirebaseFile(String callbackId, String data) {
        uploadDatabaseToFirebase(callbackId, activeBusinessId());
    }

    public void uploadOwnerDatabase(String callbackId, String ownerBusinessId, FileUploadRequest request) {
        compressAndUploadFile(callbackId, ownerBusinessId, request);
    }

    public void uploadOwnerDocument(String callbackId, String ownerBusinessId) {
        uploadDatabaseToFirebase(callbackId, ownerBusinessId);
    }

    /** The owner's shared database (Firebase Storage) is downloaded and restored here (DataDownloadService). */
    public void downloadOwnerBusiness(String callbackId, String filter) {
        try {
            RequestDataModel request = parseRequest(filter);
            new DataDownloadService().getDatabaseFile(activity, callbackId, request == null ? null : request.getBusinessId());
        } catch (Exception e) {
            // getDatabaseFile has answered the page already
            e.printStackTrace();
        }
    }

    public void restoreOwnerBusiness(String callbackId, String filter) {
        restoreComplexDatabase(callbackId, filter);
    }

    /** The owner's shared documents (Firebase Storage) are listed and downloaded here (DownloadAllDocumentsCoroutine). */
    public void restoreOwnerDocuments(String callbackId, String filter) {
        RequestDataModel request = parseRequest(filter);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DownloadAllDocumentsCoroutine(new DataDownloadService(), activity, callbackId, request == null ? null : request.getBusinessId(), null));
    }

    public void connectWithClientBusiness(String callbackId, String filter) {
        switchBusiness(callbackId, filter);
    }

    public void disconnectAccountantClient(String callbackId) {
        ConnectionRepository.getInstance().rtcClient = null;
        answer(callbackId, "disconnected", "1");
    }

    public void sendOwnershipBroadcastToClient(String callbackId, String data) {
        RTCForegroundService.Companion.sendBroadcastToChannel(activeBusinessId(), null, data);
        answer(callbackId, "sent", "1");
    }

    // ---- the real-time link ----

    public void getWebRtcNumber(String callbackId) {
        SharedPreferences preferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        answer(callbackId, preferences.getString("WebRTCNumber", null), "1");
    }

    public void postWebRtcNumber(String data, String callbackId) {
        activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("WebRTCNumber", data).apply();
        answer(callbackId, data, "1");
    }

    public void isWatcherRunning(String callbackId) {
        answer(callbackId, String.valueOf(RTCForegroundService.instance != null), "1");
    }

    public void getRtcConnectionStatus(String callbackId) {
        answer(callbackId, String.valueOf(ConnectionRepository.getInstance().rtcClient != null), "1");
    }

    public void getConnectionStatus(String callbackId, String data) {
        getRtcConnectionStatus(callbackId);
    }

    public void getGroupVersionInfo(String callbackId, String data) {
        getSharedPreference(callbackId, "GroupVersionInfo");
    }

    public void getWebRtcConnectionCount(String callbackId) {
        RTCPeerRepository peers = RTCPeerRepository.getPeerRepository();
        answer(callbackId, String.valueOf(peers != null && peers.getRtcClientMap() != null ? peers.getRtcClientMap().size() : 0), "1");
    }

    public void stopService(String callbackId) {
        rtcNotificationCountCallbackId = callbackId;
        RTCForegroundService service = RTCForegroundService.instance;
        if (service != null) {
            service.closeService();
        }
        answer(callbackId, "closed", "1");
    }

    public void joinWithConnectionId(String connectionId) {
        activity.startForegroundServiceFromBarcode(connectionId, null);
    }

    public void startMobileServer(String callbackId, String data) {
        activity.startStopForegroundService(callbackId, true, false);
    }

    public void addWatchService(String callbackId, String listId, String filter) {
        RequestDataModel request = parseRequest(filter);
        boolean watcher = request == null || request.getWatcher();
        activity.startStopForegroundService(callbackId, watcher, false);
    }

    public void postNotificationFromWeb(String callbackId, String data) {
        sendNotification(callbackId, data);
    }

    // ---- support, phone verification, Truecaller, dialogs ----

    public void showSupportView(String callbackId, String data) {
        try {
            Intent intent = new Intent(activity, com.bribebex.app.activities.SupportTicketActivity.class);
            intent.putExtra("webUrl", member(body(data), "webUrl"));
            activity.startActivity(intent);
            answer(callbackId, "opened", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getOtp(String callbackId, String data) {
        otpCallbackId = callbackId;
        activity.registerSmsRetriever();
    }

    public void showPhoneNumberHint(String callbackId) {
        try {
            activity.accountPickCallbackId = callbackId;
            com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest request =
                    com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest.builder().build();
            com.google.android.gms.auth.api.identity.Identity.getSignInClient(activity).getPhoneNumberHintIntent(request)
                    .addOnSuccessListener(pendingIntent -> {
                        try {
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0);
                        } catch (Exception e) {
                            handleError(e, callbackId, null);
                        }
                    })
                    .addOnFailureListener(e -> answer(callbackId, e.getMessage(), "0"));
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void getTrueCallerUser(String callbackId) {
        trueCallerCallbackId = callbackId;
        TruecallerAuth auth = new TruecallerAuth();
        auth.initSdk(activity);
        auth.startAuth();
    }

    public void getTrueCallerProfile(String callbackId) {
        getTrueCallerUser(callbackId);
    }

    /** Taxes, discounts, other charges and add-ons all pick from the add-ons of that kind. */
    public void openChargesDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        try {
            androidx.fragment.app.DialogFragment fragment = new com.bribebex.app.dialogadapter.AddOnsSelectionDialog(activity, dialogType, extra, viewName,
                    new ResponseCallback(this, dialogTag, 2), activity, callbackId, dialogTag);
            // The add-on group its onCreate reads, as the add-on list screens use it: discounts 1,
            // taxes 2, other charges 3; 4 lists every add-on.
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putInt("addOnType", dialogType.equalsIgnoreCase("discounts") ? 1 : dialogType.equalsIgnoreCase("taxes") ? 2
                    : dialogType.equalsIgnoreCase("otherCharges") ? 3 : 4);
            fragment.setArguments(arguments);
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager(), dialogTag);
            answer(callbackId, "1", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void openSingleProductDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        try {
            androidx.fragment.app.DialogFragment fragment = new com.bribebex.app.dialogadapter.ItemSelectionDialog(activity, dialogType, extra, viewName,
                    new ResponseCallback(this, dialogTag, 0), activity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager(), dialogTag);
            answer(callbackId, "1", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    public void openMultiProductDialog(String callbackId, String viewName, String dialogType, String dialogTag, String extra) {
        try {
            androidx.fragment.app.DialogFragment fragment = new com.bribebex.app.dialogadapter.ProductSelectionDialog(activity, dialogType, extra, viewName,
                    new ResponseCallback(this, dialogTag, 3), activity, callbackId, dialogTag);
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager(), dialogTag);
            answer(callbackId, "1", "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    // ---- what the activity, the dialogs and the listeners call on the page's handler ----

    /**
     * A native selection (dialog, menu, list action) for the page: the callback id that the page
     * left with openDialog, showView or the menu gets the chosen id and name with the result the
     * page asked to carry.
     */
    public void callWebScript(String viewName, String id, String name, String callbackId, String extra) {
        if (callbackId == null) {
            return;
        }
        JsonObject selection = new JsonObject();
        selection.addProperty("viewName", viewName);
        selection.addProperty("id", id);
        selection.addProperty("name", name);
        selection.addProperty("result", extra);
        answer(callbackId, gson.toJson(selection), "1");
    }

    public void runScript(String pageName, String actionId, String actionName, String callbackId, String extra) {
        callWebScript(pageName, actionId, actionName, callbackId, extra);
    }

    public void runAction(String pageName, String actionId, String actionName, String callbackId, String extra) {
        callWebScript(pageName, actionId, actionName, callbackId, extra);
    }

    public void onMenuItemAction(String pageName, String actionId, String actionName, String callbackId, String extra) {
        callWebScript(pageName, actionId, actionName, callbackId, extra);
    }

    public void navigateTo(String pageName, int actionId, String extra) {
        callWebScript(pageName, String.valueOf(actionId), null, getCachedValue(pageName), extra);
    }

    public String getPageKey(String key) {
        return getCachedValue(key);
    }

    public String getCachedText(String key) {
        return getSecondaryCachedValue(key);
    }

    public String getCachedValue2(String key) {
        return getSecondaryCachedValue(key);
    }

    public String getSecondaryValue(String key) {
        return getSecondaryCachedValue(key);
    }

    public String getCachedExtra(String key) {
        return getSecondaryCachedValue(key);
    }

    /** Keeps the view that has the focus, so that closing the dialog hides its keyboard. */
    public void refreshOnUiThread() {
        activity.runOnUiThread(() -> focusedView = activity.getCurrentFocus());
    }

    public void prepare() {
        refreshOnUiThread();
    }

    public void onDialogDismissed(String dialogTag) {
        focusedView = null;
        cachedValues.remove(dialogTag);
        secondaryCachedValues.remove(dialogTag);
    }

    public void markFinished() {
        activity.runOnUiThread(() -> activity.hideKeyBoard());
    }

    public void prepareAppView() {
        syncStatus = 1;
    }

    public void onPermissionDenied(String permission) {
        activity.runOnUiThread(new WebViewScriptRunnable2(this, permission, 1));
    }

    /** A push token came back and UPDATED_FCM_ID was cleared: the token goes to the server again. */
    public void notifyFcmIdUpdated() {
        AppUtils.updateFcmToken(activity);
    }

    public void postStatusToUi(String status) {
        activity.runOnUiThread(new WebViewScriptRunnable2(this, status, 5));
    }

    public void showStorageFullDialog() {
        activity.runOnUiThread(new RestoreRunnable(this, "DriveStorageFull", "The user's Drive storage quota has been exceeded.", 2));
    }

    public void fetchBusinessDataFromFirebase(JsonObject payload, MasterListWebAppActivity activity) {
        try {
            BusinessApiClient.checkDeviceStatus(payload, this, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The picked file (Excel import) goes to the page as base64. */
    public void importFile(String callbackId, Uri uri, Object pendingFileCallback) {
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            byte[] bytes = org.apache.commons.io.IOUtils.toByteArray(in);
            answer(callbackId, android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    /** The picked document is copied into the files dir, where the restores put documents; the path is the answer. */
    public void copySelectedDocument(Uri uri, String callbackId) {
        // The picker's result comes on the main thread; the copy and the row go to the disk off it.
        new Thread(() -> copyDocument(uri, callbackId)).start();
    }

    private void copyDocument(Uri uri, String callbackId) {
        try {
            String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "document";
            File target = new File(activity.getFilesDir(), name);
            try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri);
                 FileOutputStream out = new FileOutputStream(target)) {
                org.apache.commons.io.IOUtils.copy(in, out);
            }
            // Listed in the business's document table, not yet on Drive (the attachments backup
            // uploads it as <name>.gz).
            AttachmentEntry document = new AttachmentEntry();
            document.setDocumentId(java.util.UUID.randomUUID().toString());
            document.setFilePath(target.getAbsolutePath());
            document.setFileUri(uri.toString());
            document.setFileName(name);
            document.setFileExtension(org.apache.commons.io.FilenameUtils.getExtension(name));
            document.setDriveFileName(name + ".gz");
            document.setUploadStatus(0);
            document.setTransactionId(documentTransactionId);
            // Its change-log row is its chunk, as a transaction's documents have (the backup that holds it marks it uploaded).
            LogEntry log = AppUtils.createLogEntry("postData", callbackId, "UpdateTransactionAttachment", gson.toJson(document), null, activeBusinessId(), null);
            document.setBackupChunkId(log.getBackupLogId());
            new DocumentInsertAdapter(BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(activeBusinessId()), 1).insert(document);
            BusinessRepository.getInstance().saveLog(log);
            answer(callbackId, target.getAbsolutePath(), "1");
        } catch (Exception e) {
            handleError(e, callbackId, null);
        }
    }

    /** The business logo (a 150x150 thumbnail) goes to the business's Drive folder. */
    public void uploadBitmap(android.graphics.Bitmap bitmap) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            String data = android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
            new LogoUploader().uploadLogo(activity, GoogleDriveSignInManager.getInstance().getDriveHelper(activity), data, activeBusinessId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
