/*
 * Routes requests that arrive over an RTC connection to one shared WebAppBridge2, picking the
 * handler first by the request's method and then by its name string. processRTCRequest records the
 * callback id against the connection id, then calls a dispatcher such as getData, getItems,
 * postData or getServerData with the request fields that dispatcher expects. Replies go back by
 * callback id through sendResponseData, with status "1" on success paths and "0" on failure paths.
 * Write requests wrap their input in a LogEntry tagged with a chunk type, a broadcast flag and a
 * queue id, and failed writes mark their queue entry through updateErrorStatusForRequest.
 */
package unnamed;

import android.content.Context;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessListItem;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds one WebAppBridge2 as its only collaborator, and every dispatch method reads the
 * actionHandler field, so replacing it through setActionHandler redirects all later requests.
 * Apart from openDatabase and getActionHandler, the methods return nothing and report back, when
 * they do, by callback id through the bridge.
 */
public final class RtcRequestRouter {

    private final int ROW_STATUS_DEFAULT = 0;
    private final int ROW_STATUS_SUCCESS = 1;
    private final int ROW_STATUS_ERROR = 2;
    /**
     * Prefix for log text, read in this class only by the ClientConnectionType branch of postData.
     */
    private String TAG = RtcRequestRouter.class.getSimpleName();
    /**
     * Bridge that does the work for each request; this router only chooses the bridge method and
     * the argument order. It is created in the constructor, can be replaced by setActionHandler,
     * and is recreated by processRTCRequest if it has been set to null.
     */
    private WebAppBridge2 actionHandler;

    /**
     * The field has no initializer, so the check is always true here and each router gets its own
     * new WebAppBridge2.
     */
    public RtcRequestRouter() {
        if (actionHandler == null) {
            actionHandler = new WebAppBridge2();
        }
    }

    /**
     * Marks a queued request through BusinessRepository.setBusinessFlag, keyed by business id and
     * queue id. It does nothing when either id is null or the repository instance is null, and it
     * swallows its own exceptions so it can be called from catch blocks without throwing again. It
     * is called from the catch blocks of postData and postFilterData, and by processRTCRequest
     * after every postServerData that carried a queue id, whether or not the server call
     * succeeded.
     */
    private void updateErrorStatusForRequest(String businessId, String requestQueueId) {
        try {
            if (requestQueueId != null && businessId != null) {
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                if (businessRepository != null) {
                    businessRepository.setBusinessFlag(businessId, requestQueueId);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Forwards a delete to actionHandler.updateRecord together with a LogEntry describing the
     * request. In processRTCRequest the data argument comes from the request's item id and
     * connectionId from its business id. The boolean passed to updateRecord is true only for
     * accountGroup and units. Names in the draft and transaction group are accepted but do
     * nothing, and unknown names fall through the switch with no reply. A null name makes the
     * String switch throw NullPointerException, which the catch prints.
     */
    public void deleteData(String callbackId, String name, String data, String connectionId) {
        try {
            ArrayList<String> params = new ArrayList<>();
            params.add(callbackId);
            params.add(name);
            params.add(data);
            // createLogEntry already receives connectionId as its business id argument; the
            // assignment below only overwrites the field when connectionId is non-null, so a null
            // leaves whatever createLogEntry set.
            LogEntry logsModel = AppUtils.createLogEntry("deleteData", callbackId, name, data, null, connectionId, null);
            if (connectionId != null) {
                logsModel.businessId = connectionId;
            }
            // The entry's data is the same raw string that is passed on to updateRecord.
            logsModel.setData(data);
            switch (name) {
                case "products":
                case "accounts":
                    // Only these two names ask for the log entry to be broadcast.
                    logsModel.setToBroadcast(true);
                    actionHandler.updateRecord(callbackId, data, name, false, logsModel, connectionId);
                    break;
                case "TransactionAndProductItem":
                case "RemoveDraftByType":
                case "RemoveDraftById":
                case "TransactionAndProduct":
                    // These names are accepted but have no action, so the request ends here and
                    // this method sends no reply.
                    break;
                case "accountGroup":
                case "units":
                    // The fourth argument to updateRecord is true only for these two names.
                    actionHandler.updateRecord(callbackId, data, name, true, logsModel, connectionId);
                    break;
                case "addOns":
                case "expenseCategory":
                case "fields":
                case "productCategories":
                case "listItems":
                case "lists":
                case "taxCategory":
                    actionHandler.updateRecord(callbackId, data, name, false, logsModel, connectionId);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the live field, so a caller that keeps the result will not see a later replacement
     * made through setActionHandler.
     */
    public WebAppBridge2 getActionHandler() {
        return actionHandler;
    }

    /**
     * Single-item and utility reads, chosen by an if/else chain on name. Most names are compared
     * with case-sensitive equals, so lower-case input such as "ledger" matches nothing. From
     * AutoBackupTime on, most comparisons use equalsIgnoreCase, so "lastbackuptime" still reaches
     * sendStringData. Branches with empty bodies accept the name but send no reply from here, and
     * unknown names behave the same way. Some handlers, such as checkDriveAccess, getUserType and
     * getDeviceId, take only the callback id. A null name throws at the first equals, and the
     * catch prints it.
     */
    public void getData(String callbackId, String name, String itemId, String connectionId) {
        try {
            if (name.equals("AccountGroups")) {
                actionHandler.getParty(callbackId, itemId, connectionId);
            } else if (name.equals("ParentAccountGroup")) {
            } else if (name.equals("Ledger")) {
                // Ledger is served by getAccountDetails2, while AccountDetails further down uses
                // getAccountDetails; both receive the item id and the connection.
                actionHandler.getAccountDetails2(callbackId, itemId, connectionId);
            } else if (name.equals("CheckDriveScopePermission")) {
                actionHandler.checkDriveAccess(callbackId);
            } else if (name.equals("CheckDriveAccountLogin")) {
                actionHandler.checkGoogleSignIn(callbackId);
            } else if (name.equals("GetDriveScopePermission")) {
                actionHandler.requestDrivePermission(callbackId);
            } else if (name.equals("GetAppErrors")) {
                actionHandler.sendItemJson(callbackId, itemId);
            } else if (name.equals("GetAppErrorById")) {
                actionHandler.sendBusinessItem(callbackId, itemId);
            } else if (name.equals("ProductCategoryByName")) {
                actionHandler.getProductCategoryByValue(callbackId, itemId, connectionId);
            } else if (name.equals("UniqueGUID")) {
                actionHandler.getBusinessInfo(callbackId, itemId);
            } else if (name.equals("TransactionCount")) {
                // TransactionCount takes no item id; only the callback and the connection are
                // passed.
                actionHandler.getCount(callbackId, connectionId);
            } else if (name.equals("AddOns")) {
                actionHandler.sendAddOnsItemData(callbackId, itemId, connectionId);
            } else if (name.equals("ListItem")) {
                actionHandler.getListItem(callbackId, itemId, connectionId);
            } else if (name.equals("Lists")) {
                actionHandler.getListsItem(callbackId, itemId, connectionId);
            } else if (name.equals("GetPartySetBalance")) {
                actionHandler.processPartyTransactionDetails(callbackId, itemId, connectionId);
            } else if (name.equals("ProductCategory")) {
                actionHandler.getProductCategory(callbackId, itemId, connectionId);
            } else if (name.equals("Product")) {
                actionHandler.getProductWithVariants(callbackId, itemId, connectionId);
            } else if (name.equals("GetProductBatchByProductId")) {
                actionHandler.getLoadProductList(callbackId, itemId, connectionId);
            } else if (name.equals("GetProductBatchByBatchId")) {
                actionHandler.getProductById(callbackId, itemId, connectionId);
            } else if (name.equals("CheckProductBatchReference")) {
                actionHandler.checkRecordExists(callbackId, itemId, connectionId);
            } else if (name.equals("PriceList")) {
            } else if (name.equals("Units")) {
                actionHandler.getReportData(callbackId, itemId, connectionId);
            } else if (name.equals("TransactionType") || name.equals("NumberSeries")) {
            } else if (name.equals("Field")) {
                actionHandler.getFieldItem(callbackId, itemId, connectionId);
            } else if (name.equals("Currency")) {
            } else if (name.equals("OpeningStockSummaryOfTransaction")) {
            } else if (name.equals("TransactionProductsOfProductItem")) {
            } else if (name.equals("BusinessDetail")) {
                actionHandler.sendOkDetails(callbackId, itemId, connectionId);
            } else if (name.equals("ProductSummary")) {
                actionHandler.getProductSummaries(callbackId, itemId, connectionId);
            } else if (name.equals("BusinessDetailsFromMainDB")) {
            } else if (name.equals("ReportPreference")) {
                actionHandler.getReportPreference(callbackId, itemId, connectionId);
            } else if (name.equals("RemoveReportPreference")) {
            } else if (name.equals("BusinessInfo") || name.equals("BusinessSettings")) {
            } else if (name.equals("TransactionSettings")) {
                actionHandler.getTransactionSetting(callbackId, itemId, connectionId);
            } else if (name.equals("FavouriteItem") || name.equals("AllFavouriteItem")) {
            } else if (name.equals("LocalItem")) {
                actionHandler.sendItemById(callbackId, itemId, connectionId);
            } else if (name.equals("AllLocalItem")) {
                actionHandler.getPartyList(callbackId, itemId, connectionId);
            } else if (name.equals("Purchase")) {
                actionHandler.sendPurchaseTransaction(callbackId, itemId, connectionId);
            } else if (name.equals("Sale")) {
                actionHandler.getSalesTransaction(callbackId, itemId, connectionId);
            } else if (name.equals("Expense")) {
                actionHandler.getExpenseTransaction(callbackId, itemId, connectionId);
            } else if (name.equals("LedgerReportDetails")) {
            } else if (name.equals("AccountDetails")) {
                actionHandler.getAccountDetails(callbackId, itemId, connectionId);
            } else if (name.equals("AllBusiness")) {
                // This is the only log line that getData writes itself before dispatching.
                AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest getData: ");
                actionHandler.getAllBusiness(callbackId, connectionId);
            } else if (name.equals("ChunkTest")) {
                actionHandler.runChunkTest(callbackId);
            } else if (name.equals("AccountBook")) {
                actionHandler.getTransactionList(callbackId, itemId, connectionId);
            } else if (name.equals("Draft")) {
            } else if (name.equals("ExpenseCategory")) {
                actionHandler.getExpenseCategoryItem(callbackId, itemId, connectionId);
            } else if (name.equals("TaxCategory")) {
                actionHandler.getTaxCategory(callbackId, itemId, connectionId);
            } else if (name.equals("DraftCount")) {
            } else if (name.equals("IsDraft")) {
                // IsDraft is answered by reportFalse with only the callback id; neither the item
                // id nor the connection reaches it.
                actionHandler.reportFalse(callbackId);
            } else if (name.equals("GetExportAccounts")) {
                actionHandler.getExportLedger(callbackId, connectionId);
            } else if (name.equals("GetAlarmData")) {
                actionHandler.getAlarmService(callbackId);
            } else if (name.equals("ShowGoogleAccounts")) {
            } else if (name.equals("ChangeAccount")) {
            } else if (name.equals("SetBusinessDataDrive")) {
            } else if (name.equals("OpenDatabase")) {
            } else if (name.equals("ActiveBusinessStatus")) {
            } else if (name.equals("BusinessList")) {
            } else if (name.equals("ViewState")) {
            } else if (name.equals("InvoiceData")) {
                actionHandler.getTaxInvoiceItem(callbackId, itemId, connectionId);
            } else if (name.equals("AccountBookPrintData")) {
                actionHandler.getAccountBookPrint(callbackId, itemId, connectionId);
            } else if (name.equals("ExpensePrintData")) {
            } else if (name.equals("StockJournalPrintData")) {
            } else if (name.equals("RestoreSize")) {
            } else if (name.equals("RestoreBusiness")) {
            } else if (name.equals("BackupData")) {
                actionHandler.setFullBackup(callbackId);
            } else if (name.equals("BackupInQueue")) {
                actionHandler.getBackupFlag(callbackId);
            } else if (name.equals("ReopenDataBase")) {
                // ReopenDataBase and ReopenDataBaseFromDesktop pass the item id but no connection
                // id, unlike most reads in this chain.
                actionHandler.checkBusinessExists(callbackId, itemId);
            } else if (name.equals("ReopenDataBaseFromDesktop")) {
                actionHandler.validateBusiness(callbackId, itemId);
            } else if (name.equals("PrepareBackupData")) {
            } else if (name.equalsIgnoreCase("AutoBackupTime")) {
            } else if (name.equalsIgnoreCase("LastBackupTime")) {
                actionHandler.sendStringData(callbackId, itemId);
            } else if (name.equalsIgnoreCase("BackupTime")) {
            } else if (name.equalsIgnoreCase("PrintTemplate")) {
            } else if (name.equalsIgnoreCase("BackupInfo")) {
            } else if (name.equalsIgnoreCase("CheckStoragePermission")) {
            } else if (name.equalsIgnoreCase("Storage")) {
            } else if (name.equalsIgnoreCase("BusinessLogo")) {
                actionHandler.sendStringResult(callbackId, itemId, connectionId);
            } else if (name.equalsIgnoreCase("PickImage")) {
            } else if (name.equals("PickImageDownCake")) {
                actionHandler.publishSession(callbackId);
            } else if (name.equalsIgnoreCase("InstaSyncList")) {
            } else if (name.equalsIgnoreCase("DocumentSyncList")) {
            } else if (name.equalsIgnoreCase("GetImage")) {
            } else if (name.equalsIgnoreCase("CheckTransactionType")) {
                actionHandler.getTransactionType(callbackId, itemId, connectionId);
            } else if (name.equalsIgnoreCase("GetExportItems")) {
                actionHandler.getExportItems(callbackId, connectionId);
            } else if (name.equalsIgnoreCase("ProductLastConfig")) {
                actionHandler.getProductLastConfig(callbackId, connectionId);
            } else if (name.equalsIgnoreCase("AccountLastConfig")) {
            } else if (name.equalsIgnoreCase("StartService")) {
            } else if (name.equalsIgnoreCase("StopService") || name.equalsIgnoreCase("ResetDatabase")) {
            } else if (name.equalsIgnoreCase("OpenPlayStore")) {
            } else if (name.equalsIgnoreCase("RemoveBusinessData")) {
            } else if (name.equalsIgnoreCase("LoadMainApp")) {
            } else if (name.equalsIgnoreCase("GetToken")) {
                actionHandler.getFirebaseIdToken(callbackId);
            } else if (name.equalsIgnoreCase("GetFcmToken")) {
            } else if (name.equalsIgnoreCase("UserType")) {
                actionHandler.getUserType(callbackId);
            } else if (name.equalsIgnoreCase("StartInstaSync")) {
            } else if (name.equalsIgnoreCase("CheckOpening")) {
            } else if (name.equalsIgnoreCase("CheckReferenceTransaction")) {
            } else if (name.equalsIgnoreCase("CopyDbFile")) {
            } else if (name.equalsIgnoreCase("ConnectWebRTC")) {
            } else if (name.equalsIgnoreCase("AndroidAppVersion")) {
            } else if (name.equalsIgnoreCase("ShareApp")) {
            } else if (name.equalsIgnoreCase("GetTrueCallerUser")) {
            } else if (name.equalsIgnoreCase("GetTrueCallerProfile")) {
            } else if (name.equalsIgnoreCase("GetHashKey")) {
                actionHandler.sendDataServiceItem(callbackId);
            } else if (name.equalsIgnoreCase("SignInUsingToken")) {
            } else if (name.equalsIgnoreCase("ToggleAppLock")) {
            } else if (name.equalsIgnoreCase("AppLockStatus")) {
            } else if (name.equalsIgnoreCase("UserId")) {
            } else if (name.equalsIgnoreCase("VerifyTrueCallerByNumber")) {
            } else if (name.equalsIgnoreCase("RestoreFirebaseFile")) {
            } else if (name.equalsIgnoreCase("ComplexFiles")) {
            } else if (name.equalsIgnoreCase("VerifyScreenLock")) {
            } else if (name.equalsIgnoreCase("FunctionTest")) {
            } else if (name.equalsIgnoreCase("CaptureImage")) {
            } else if (name.equalsIgnoreCase("CheckTemporaryBusiness")) {
            } else if (name.equalsIgnoreCase("AllTemporaryBusiness")) {
            } else if (name.equalsIgnoreCase("ClearMasterData")) {
            } else if (name.equalsIgnoreCase("ClearMasterAndTransactionData")) {
            } else if (name.equalsIgnoreCase("ClearTransactionData")) {
            } else if (name.equalsIgnoreCase("MatchCurrentAndBusinessDrive")) {
            } else if (name.equalsIgnoreCase("ShowPermissionSettings")) {
            } else if (name.equalsIgnoreCase("DeleteComplexBackup")) {
            } else if (name.equalsIgnoreCase("CheckFileExists")) {
                // From this branch down, only CheckFileExists passes a connection id; the
                // remaining handlers take the callback id, and some also take the item id.
                actionHandler.checkFileExists(callbackId, itemId, connectionId);
            } else if (name.equalsIgnoreCase("RestoreAllDocumentFile")) {
            } else if (name.equalsIgnoreCase("ClearLastFileArrayBuffer")) {
                actionHandler.clearLastFileBuffer(callbackId);
            } else if (name.equalsIgnoreCase("CheckPlayStoreUpdate")) {
                actionHandler.sendFile(callbackId);
            } else if (name.equalsIgnoreCase("GetLocalKeyValue")) {
                actionHandler.requestBusinessInfo(callbackId, itemId);
            } else if (name.equalsIgnoreCase("GetDeviceId")) {
                actionHandler.getDeviceId(callbackId);
            } else if (name.equalsIgnoreCase("LocalData")) {
                actionHandler.getSharedPreference(callbackId, itemId);
            } else if (name.equalsIgnoreCase("GetDeviceDataDrive")) {
                actionHandler.getSystemInfo(callbackId);
            }
        } catch (Exception e) {
            // An exception from any handler call is printed and swallowed, so the caller of
            // getData never sees it and this method sends no failure reply.
            e.printStackTrace();
        }
    }

    /**
     * Picker-list requests, switched on name. processRTCRequest passes the request's filter object
     * as dataString, so each handler gets that string rather than an item id. CountryDialog and
     * StateDialog call their handlers without a connection id, and every other case passes it.
     * Unknown names send nothing, and a null name throws in the switch, where the catch prints it.
     */
    public void getDialogItems(String callbackId, String name, String dataString, String connectionId) {
        try {
            switch (name) {
                case "AccountDialog":
                    actionHandler.getAccountDialogList(callbackId, dataString, connectionId);
                    break;
                case "AccountGroupDialog":
                    actionHandler.getAccountGroups(callbackId, dataString, connectionId);
                    break;
                case "AddOnsDialog":
                    actionHandler.sendAddOnsDialogItems(callbackId, dataString, connectionId);
                    break;
                case "CountryDialog":
                    actionHandler.fetchPagedList(callbackId, dataString);
                    break;
                case "ExpenseCategoryDialog":
                    actionHandler.getExpenseCategoryDialogItems(callbackId, dataString, connectionId);
                    break;
                case "ListItemDialog":
                    actionHandler.getListItemsPage(callbackId, dataString, connectionId);
                    break;
                case "ListsDialog":
                    actionHandler.sendListsDialogItems(callbackId, dataString, connectionId);
                    break;
                case "ProductCategoryDialog":
                    actionHandler.getProductCategories(callbackId, dataString, connectionId);
                    break;
                case "StateDialog":
                    actionHandler.processStateList(callbackId, dataString);
                    break;
                case "UnitDialog":
                    actionHandler.getUnitDialogItems(callbackId, dataString, connectionId);
                    break;
                case "ProductDialog":
                    actionHandler.getProductDialogList(callbackId, dataString, connectionId);
                    break;
                case "TransactionTypeForm":
                    actionHandler.getTransactionTypes(callbackId, dataString, connectionId);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Filtered queries plus a few file and status operations. processRTCRequest passes the
     * request's item id as dataString and its filter object as filterObject, and handlers take one
     * or both. Transaction, OpenFile and NotificationPermissionStatus are answered here directly
     * through sendResponseData, and most other names are delegated to the bridge. Unknown names
     * get no reply. The outer catch only prints, so a handler exception produces no failure reply
     * unless the handler sent one itself.
     */
    public void getFilterData(String callbackId, String name, String dataString, String filterObject, String connectionId) {
        try {
            switch (name) {
                // The dashboard totals from here through PurchaseAndExpenseTotal use only
                // filterObject; dataString is not passed to them.
                case "NetProfitLoss":
                    actionHandler.getProfitLoss(callbackId, filterObject, connectionId);
                    break;
                case "SalesDataWeekly":
                    actionHandler.getSaleInvoicesByRange(callbackId, filterObject, connectionId);
                    break;
                case "SalesData":
                    actionHandler.getSaleInvoices(callbackId, filterObject, connectionId);
                    break;
                case "DueAndOrderTotal":
                    actionHandler.getDueAndOrderData(callbackId, filterObject, connectionId);
                    break;
                case "AccountBalance":
                    actionHandler.sendAccountBalance(callbackId, filterObject, connectionId);
                    break;
                case "PurchaseAndExpenseTotal":
                    actionHandler.getPurchaseItem(callbackId, filterObject, connectionId);
                    break;
                case "TransactionProducts":
                    actionHandler.sendGroupedTransactions(callbackId, dataString, filterObject, connectionId);
                    break;
                case "LedgerActivityData":
                    actionHandler.getReportBalance(callbackId, dataString, filterObject, connectionId);
                    break;
                case "Transaction":
                    try {
                        // Read straight from the repository rather than through the bridge:
                        // dataString and connectionId are passed with null between them, and the
                        // result is serialized with the bridge's own Gson instance.
                        TransactionWithLedgersList transactions = BusinessRepository.getInstance().getTransactionWithLedgers(dataString, null, connectionId);
                        actionHandler.sendResponseData(callbackId, actionHandler.gson.toJson(transactions), "1", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A failed read replies with the literal "Error", status "0" and the
                        // exception message, so this name gets a reply on both paths.
                        actionHandler.sendResponseData(callbackId, "Error", "0", ex.getMessage());
                    }
                    break;
                case "RestoreDocumentFile":
                    actionHandler.uploadToDrive(callbackId, filterObject, connectionId);
                    break;
                case "PendingReferences":
                    actionHandler.getPendingReferences(callbackId, dataString, filterObject, connectionId);
                    break;
                case "ClearedReferences":
                    actionHandler.sendPendingReferences(callbackId, dataString, filterObject, connectionId);
                    break;
                case "ValidateParty":
                    actionHandler.sendStatusResult(callbackId, dataString, filterObject, connectionId);
                    break;
                case "CheckTransactionNumber":
                    // CheckTransactionNumber calls checkRecordExists with four arguments, whereas
                    // CheckProductBatchReference in getData calls it with three.
                    actionHandler.checkRecordExists(callbackId, dataString, filterObject, connectionId);
                    break;
                case "TransactionTypeForm":
                    actionHandler.sendTransactionList(callbackId, dataString, filterObject, connectionId);
                    break;
                case "NextLargestNumber":
                    actionHandler.countRowsByQuery(callbackId, dataString, filterObject, connectionId);
                    break;
                case "PaymentGroups":
                    actionHandler.getTransactions(callbackId, filterObject, connectionId);
                    break;
                case "TransactionNumber":
                    actionHandler.getTransactionNumber(callbackId, filterObject, connectionId);
                    break;
                case "OtherStates":
                    actionHandler.getItemNames(callbackId, filterObject, connectionId);
                    break;
                case "TransactionByPartyId":
                    actionHandler.getLedgers(callbackId, dataString, filterObject, connectionId);
                    break;
                case "TransactionProductsOfProduct":
                    actionHandler.sendGroupedProducts(callbackId, dataString, filterObject, connectionId);
                    break;
                case "BalanceAsOn":
                    actionHandler.processPartyAverageBalance(callbackId, filterObject, connectionId);
                    break;
                case "BillQuantity":
                    actionHandler.getBillQuantityItems(callbackId, dataString, filterObject, connectionId);
                    break;
                case "PendingItems":
                    actionHandler.getUniqueOrderItems(callbackId, dataString, filterObject, connectionId);
                    break;
                case "PendingItemsCount":
                    // This handler takes connectionId before filterObject, with dataString last,
                    // unlike the neighbouring cases.
                    actionHandler.getOrderItemCounts(callbackId, connectionId, filterObject, dataString);
                    break;
                case "PendingItemsData":
                    actionHandler.getOrderDetails(callbackId, filterObject, connectionId);
                    break;
                case "CheckPendingTransaction":
                    actionHandler.isValidOperation(callbackId, filterObject, connectionId);
                    break;
                case "ValidatePartyByRoute":
                    actionHandler.sendExistsResult(callbackId, dataString, filterObject, connectionId);
                    break;
                case "OpenFile":
                    // Replies at once with status "1" and a fixed message; no file is opened in
                    // this branch. The inner catch covers only this send, and answers an empty
                    // string with status "0" if it throws.
                    try {
                        actionHandler.sendResponseData(callbackId, " last file buffer cleared ", "1", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        actionHandler.sendResponseData(callbackId, "", "0", ex.getMessage());
                    }
                    break;
                case "WriteFile":
                    // WriteFile and CloseFile pass dataString and filterObject but no connection
                    // id.
                    actionHandler.writeFileChunk(callbackId, dataString, filterObject);
                    break;
                case "CloseFile":
                    actionHandler.closeFile(callbackId, dataString, filterObject);
                    break;
                case "FirstTransactionDate":
                    actionHandler.getTransactionDate(callbackId, filterObject, connectionId);
                    break;
                case "LastTransactionDate":
                    actionHandler.fetchDate(callbackId, filterObject, connectionId);
                    break;
                case "LastTransactionDateByType":
                    actionHandler.getLastDate(callbackId, filterObject, connectionId);
                    break;
                case "GSTPortalData":
                    actionHandler.getAccountBookData(callbackId, dataString, filterObject, connectionId);
                    break;
                case "OpenDocumentFile":
                    // OpenDocumentFile passes dataString and the connection, not the filter
                    // object.
                    actionHandler.readFileChunks(callbackId, dataString, connectionId);
                    break;
                case "CheckTaxMode":
                    // CheckTaxMode passes neither dataString nor the connection.
                    actionHandler.checkAccessRights(callbackId, filterObject);
                    break;
                case "ListItemByName":
                    actionHandler.getListItemByName(callbackId, dataString, filterObject, connectionId);
                    break;
                case "UnitByName":
                    actionHandler.getUnitItem(callbackId, dataString, filterObject, connectionId);
                    break;
                case "NotificationPermissionStatus":
                    // Starts as false, so a permission check that throws reports false instead of
                    // an error.
                    boolean checkNotificationPermission = false;
                    try {
                        checkNotificationPermission = AppUtils.hasNotificationPermission(Application.instance.getApplicationContext());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Both outcomes reply with status "1"; the answer is the text "true" or
                    // "false", not a failure code.
                    if (checkNotificationPermission) {
                        actionHandler.sendResponseData(callbackId, String.valueOf(true), "1", null);
                    } else {
                        actionHandler.sendResponseData(callbackId, String.valueOf(false), "1", null);
                    }
                    break;
                case "ValidateImportItems":
                    actionHandler.sendFilteredItems(callbackId, dataString, filterObject, connectionId);
                    break;
                case "ValidateUniqueIds":
                    actionHandler.fetchFilteredList(callbackId, dataString, filterObject, connectionId);
                    break;
                case "TaxCategoryByValue":
                    actionHandler.getTaxValue(callbackId, filterObject, connectionId);
                    break;
                case "SyncList":
                    actionHandler.processValidCounterList(callbackId, dataString, filterObject, connectionId);
                    break;
                case "BackupAllData":
                    // always fails; the exception is reported by the catch below
                    throw new NullPointerException();
                case "RemoveOwnerBusinessAndDatabase":
                    // Removal passes only the filter object, with no connection id.
                    actionHandler.removeBusiness(callbackId, filterObject);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * List reads switched on name; dataString is the request's filter object. Because of the
     * fall-through in processRTCRequest, getReportData requests also arrive here. TaxCategoryList
     * is served directly from BusinessRepository, and the other active names go to the bridge with
     * dataString and the connection id. Several names have only a break, which accepts the request
     * but sends no reply, and unknown names behave the same way. Exceptions are printed and not
     * answered.
     */
    public void getItems(String callbackId, String name, String dataString, String connectionId) {
        try {
            switch (name) {
                case "TransactionTypeList":
                    actionHandler.getTransactionList2(callbackId, dataString, connectionId);
                    break;
                case "ExpenseCategoryList":
                    actionHandler.getExpenseCategories(callbackId, dataString, connectionId);
                    break;
                case "InventoryItemList":
                    actionHandler.sendInventoryList(callbackId, dataString, connectionId);
                    break;
                case "AccountBookList":
                    actionHandler.getTransactionItems(callbackId, dataString, connectionId);
                    break;
                case "AllTransactionList":
                    actionHandler.processGetTransactionsSummary(callbackId, dataString, connectionId);
                    break;
                case "ActivityInvoiceList":
                    actionHandler.getInvoiceList(callbackId, dataString, connectionId);
                    break;
                case "DuePayments":
                    actionHandler.getDuePayments(callbackId, dataString, connectionId);
                    break;
                case "LedgerItems":
                    actionHandler.processAllLedgerInfo(callbackId, dataString, connectionId);
                    break;
                case "AllTransactionListByParty":
                    actionHandler.processAllTransactionList(callbackId, dataString, connectionId);
                    break;
                case "AllTransactionListByProduct":
                    break;
                case "LedgerActivities":
                    actionHandler.getAllTransactions(callbackId, dataString, connectionId);
                    break;
                case "DueItems":
                    break;
                case "ExpenseCategoryActivities":
                    actionHandler.getAllExpenses(callbackId, dataString, connectionId);
                    break;
                case "StockTimeLineList":
                    actionHandler.processAllItemsStockTransaction(callbackId, dataString, connectionId);
                    break;
                case "FieldList":
                    actionHandler.getTransactionList3(callbackId, dataString, connectionId);
                    break;
                case "TransactionProductList":
                    actionHandler.getProductsStockItems(callbackId, dataString, connectionId);
                    break;
                case "NumberSeriesList":
                    break;
                case "CurrencyList":
                    break;
                case "FilteredList":
                    break;
                case "OpeningStockSummaryList":
                    actionHandler.getOpeningStockSummary(callbackId, dataString, connectionId);
                    break;
                case "LedgerSummaryList":
                    actionHandler.getLedgerSummary(callbackId, dataString, connectionId);
                    break;
                case "OpeningLedgerList":
                    actionHandler.getTransactionItems2(callbackId, dataString, connectionId);
                    break;
                case "PriceListItems":
                    break;
                case "PrintTemplateList":
                    break;
                case "TaxCategoryList":
                    try {
                        // The first argument is null and only connectionId is passed; the whole
                        // list is serialized with the bridge's Gson.
                        List<TaxCategoryItemModel> taxCategories = BusinessRepository.getInstance().getTaxCategories(null, connectionId);
                        actionHandler.sendResponseData(callbackId, actionHandler.gson.toJson(taxCategories), "1", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Same failure reply as the Transaction filter case: "Error", status "0"
                        // and the exception text.
                        actionHandler.sendResponseData(callbackId, "Error", "0", ex.getMessage());
                    }
                    break;
                case "DraftItems":
                    break;
                case "OutstandingOrders":
                    actionHandler.getOutstandingOrders(callbackId, dataString, connectionId);
                    break;
                case "LedgerList":
                    actionHandler.processAllDueList(callbackId, dataString, connectionId);
                    break;
                case "ItemList":
                    actionHandler.getInventoryList(callbackId, dataString, connectionId);
                    break;
                case "AccountGroupList":
                    actionHandler.getAccountGroupItems(callbackId, dataString, connectionId);
                    break;
                case "AddOnsList":
                    actionHandler.sendAddOnsItems(callbackId, dataString, connectionId);
                    break;
                case "ListItemList":
                    actionHandler.getListItemsData(callbackId, dataString, connectionId);
                    break;
                case "ListsList":
                    actionHandler.sendListData(callbackId, dataString, connectionId);
                    break;
                case "TransactionFormList":
                    break;
                case "UnitList":
                    actionHandler.getUnitItems(callbackId, dataString, connectionId);
                    break;
                case "ProductCategoryList":
                    actionHandler.getProductCategoryItems(callbackId, dataString, connectionId);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Report requests that carry both dataString (the request's item id) and filterObject. Only
     * three names are handled. The first two blocks are wrapped in braces, but they behave like
     * plain cases because each break follows its block. Exceptions are printed and not answered.
     */
    public void getReportData(String callbackId, String name, String dataString, String filterObject, String connectionId) {
        try {
            switch (name) {
                case "Report": {
                    actionHandler.handleReportRequest(callbackId, dataString, filterObject, connectionId);
                }
                break;
                case "GstrSubReport": {
                    actionHandler.dispatchReport(callbackId, dataString, filterObject, connectionId);
                }
                break;
                case "LedgerReport":
                    actionHandler.processLedgerReport(callbackId, dataString, filterObject, connectionId);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calls the REST backend for accountant and business-setting actions. dataString is the
     * request's filter object and must be the JSON of a BusinessServerRequest. Unlike the other
     * dispatchers, the switch itself sits outside any try, so a null name throws
     * NullPointerException up to processRTCRequest, which logs and rethrows it. Inside each case a
     * null dataString also throws, at equalsIgnoreCase, but that is caught and passed to
     * ErrorLogger.handleError with the case's fallback message. Each case parses, checks for null,
     * makes one synchronous call and replies.
     */
    public void getServerData(String callbackId, String name, String dataString) {
        switch (name) {
            case "GetAccountantList": {
                try {
                    BusinessServerRequest request = null;
                    // Empty input skips parsing and leaves request null, so "" is answered as
                    // "Null Data Received" rather than failing in the parser.
                    if (!dataString.equalsIgnoreCase("")) {
                        request = actionHandler.gson.fromJson(dataString, BusinessServerRequest.class);
                    }
                    if (request == null) {
                        actionHandler.sendResponseData(callbackId, "Null Data Received", "0", null);
                        return;
                    }
                    String businessId = request.getBusinessId();
                    String authToken = request.getAuthToken();
                    BusinessRepository.getInstance();
                    // getAccountantList is called on the class with the business id and token from
                    // the request; the instance returned by getInstance just above is discarded.
                    // Unlike the cases below, this case does not set BusinessApiClient.token or
                    // service.
                    Response response = BusinessRepository.getAccountantList(businessId, authToken);
                    if (response == null) {
                        actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                        return;
                    }
                    // A non-2xx response is turned into an APIError using the client's shared
                    // Retrofit instance and sent as JSON with status "0".
                    if (!response.isSuccessful()) {
                        BusinessApiClient.getInstance();
                        APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                        actionHandler.sendResponseData(callbackId, new Gson().toJson(error), "0", null);
                        return;
                    }
                    // The body is re-serialized with Gson and wrapped in a JSONArray, so it must
                    // be a JSON array. An object body throws JSONException here, before any reply,
                    // and the outer catch answers "Null Data Received". The reply is sent before
                    // the cache write below, so a failed cache write cannot hold it back.
                    actionHandler.sendResponseData(callbackId, new JSONArray(new Gson().toJson(response.body())).toString(), "1", null);
                    Context applicationContext = Application.instance.getApplicationContext();
                    // The same body is cached as JSON under BUSINESS_ACCOUNTANTS in the private
                    // pref_data preferences. apply writes asynchronously, and any failure here is
                    // printed without affecting the reply already sent.
                    String accountants = new Gson().toJson(response.body());
                    if (accountants == null) {
                        return;
                    }
                    try {
                        applicationContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                                .putString("BUSINESS_ACCOUNTANTS", accountants).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    ErrorLogger.handleError(e, actionHandler, callbackId, "Null Data Received", "0");
                }
                break;
            }
            // Same parsing and null checks as above, but this case calls the service directly. The
            // auth token is put into the static BusinessApiClient.token before createService, and
            // the created service is kept in the static BusinessApiClient.service, so both stay
            // set for any later use of the client. execute runs the call on the current thread. A
            // success body is wrapped in JSONObject, so it must serialize as a JSON object; an
            // array body throws and is answered "Null Data Received".
            case "RemoveAccountant": {
                try {
                    BusinessServerRequest request = null;
                    if (!dataString.equalsIgnoreCase("")) {
                        request = actionHandler.gson.fromJson(dataString, BusinessServerRequest.class);
                    }
                    if (request != null) {
                        String businessId = request.getBusinessId();
                        String authToken = request.getAuthToken();
                        String accountantId = request.getAccountantId();
                        BusinessRepository.getInstance();
                        BusinessApiClient.getInstance();
                        BusinessApiClient.token = authToken;
                        ServerBusinessServices services = BusinessApiClient.createService();
                        BusinessApiClient.service = services;
                        Response<Object> response;
                        // If createService returns null, the call is skipped and the request is
                        // answered "Service failed".
                        if (services != null) {
                            response = services.getRemoveBusinessAccountant(businessId, accountantId).execute();
                        } else {
                            response = null;
                        }
                        if (response != null) {
                            if (response.isSuccessful()) {
                                actionHandler.sendResponseData(callbackId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                            } else {
                                BusinessApiClient.getInstance();
                                APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                                actionHandler.sendResponseData(callbackId, new Gson().toJson(error), "0", null);
                            }
                        } else {
                            actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                        }
                    } else {
                        actionHandler.sendResponseData(callbackId, "Null Data Received", "0", null);
                    }
                } catch (Exception e) {
                    ErrorLogger.handleError(e, actionHandler, callbackId, "Null Data Received", "0");
                }
                break;
            }
            // Same sequence as RemoveAccountant, with only the business id sent to the endpoint.
            // Its exception fallback text is "Error" rather than "Null Data Received".
            case "RemoveLogo": {
                try {
                    BusinessServerRequest request = null;
                    if (!dataString.equalsIgnoreCase("")) {
                        request = actionHandler.gson.fromJson(dataString, BusinessServerRequest.class);
                    }
                    if (request != null) {
                        String businessId = request.getBusinessId();
                        String authToken = request.getAuthToken();
                        BusinessRepository.getInstance();
                        BusinessApiClient.getInstance();
                        BusinessApiClient.token = authToken;
                        ServerBusinessServices services = BusinessApiClient.createService();
                        BusinessApiClient.service = services;
                        Response<Object> response;
                        if (services != null) {
                            response = services.getRemovePoweredByLogo(businessId).execute();
                        } else {
                            response = null;
                        }
                        if (response != null) {
                            if (response.isSuccessful()) {
                                actionHandler.sendResponseData(callbackId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                            } else {
                                BusinessApiClient.getInstance();
                                APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                                actionHandler.sendResponseData(callbackId, new Gson().toJson(error), "0", null);
                            }
                        } else {
                            actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                        }
                    } else {
                        actionHandler.sendResponseData(callbackId, "Null Data Received", "0", null);
                    }
                } catch (Exception e) {
                    ErrorLogger.handleError(e, actionHandler, callbackId, "Error", "0");
                }
                break;
            }
            // Mirrors RemoveLogo but calls the enable endpoint. Here a null or empty request is
            // answered "Service failed" instead of "Null Data Received".
            case "EnableLogo": {
                try {
                    BusinessServerRequest request = null;
                    if (!dataString.equalsIgnoreCase("")) {
                        request = actionHandler.gson.fromJson(dataString, BusinessServerRequest.class);
                    }
                    if (request != null) {
                        String businessId = request.getBusinessId();
                        String authToken = request.getAuthToken();
                        BusinessRepository.getInstance();
                        BusinessApiClient.getInstance();
                        BusinessApiClient.token = authToken;
                        ServerBusinessServices services = BusinessApiClient.createService();
                        BusinessApiClient.service = services;
                        Response<Object> response;
                        if (services != null) {
                            response = services.getEnablePoweredByLogo(businessId).execute();
                        } else {
                            response = null;
                        }
                        if (response != null) {
                            if (response.isSuccessful()) {
                                actionHandler.sendResponseData(callbackId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                            } else {
                                BusinessApiClient.getInstance();
                                APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                                actionHandler.sendResponseData(callbackId, new Gson().toJson(error), "0", null);
                            }
                        } else {
                            actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                        }
                    } else {
                        actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                    }
                } catch (Exception e) {
                    ErrorLogger.handleError(e, actionHandler, callbackId, "Error", "0");
                }
                break;
            }
            // Removes the UPI id on the server, then records the change locally. Parsing, client
            // setup and failure replies match the other cases, and the local steps run only after
            // a successful response.
            case "RemoveUpiId": {
                try {
                    BusinessServerRequest request = null;
                    if (!dataString.equalsIgnoreCase("")) {
                        request = actionHandler.gson.fromJson(dataString, BusinessServerRequest.class);
                    }
                    if (request == null) {
                        actionHandler.sendResponseData(callbackId, "Null Data Received", "0", null);
                        return;
                    }
                    String businessId = request.getBusinessId();
                    BusinessRepository.getInstance();
                    String authToken = request.getAuthToken();
                    BusinessApiClient.getInstance();
                    BusinessApiClient.token = authToken;
                    ServerBusinessServices services = BusinessApiClient.createService();
                    BusinessApiClient.service = services;
                    Response<Object> response;
                    if (services != null) {
                        response = services.removeUPIId(businessId).execute();
                    } else {
                        response = null;
                    }
                    if (response == null) {
                        actionHandler.sendResponseData(callbackId, "Service failed", "0", null);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        BusinessApiClient.getInstance();
                        APIError error = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                        actionHandler.sendResponseData(callbackId, new Gson().toJson(error), "0", null);
                        return;
                    }
                    // org.json's put removes the key when the value is null, so the three null
                    // puts leave the object holding only BusinessId, for example
                    // {"BusinessId":"b1"}.
                    JSONObject upiDetails = new JSONObject();
                    upiDetails.put("UpiID", null);
                    upiDetails.put("UPIName", null);
                    upiDetails.put("BusinessId", businessId);
                    upiDetails.put("ShowInSalesPrintOuts", null);
                    // The change is logged as a postData request named UpdateUpiId carrying that
                    // JSON, with broadcast on and chunk type 3, then handed to
                    // clearCurrentRequest. All of this runs before the reply, so an exception here
                    // skips the reply and goes to handleError.
                    LogEntry logsModel = AppUtils.createLogEntry("postData", callbackId, "UpdateUpiId", String.valueOf(upiDetails), null, businessId, null);
                    logsModel.setToBroadcast(true);
                    logsModel.setChunkType(3);
                    BusinessRepository.getInstance().setDriveFileMeta(null, null, null, businessId);
                    logsModel.businessId = businessId;
                    actionHandler.clearCurrentRequest(logsModel);
                    actionHandler.sendResponseData(callbackId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                    // refresh the open web form, if there is one
                    try {
                        // Each link in the chain (activity, fragment, handler) may be absent, and
                        // a missing one skips the refresh. Exceptions are printed without
                        // affecting the reply already sent.
                        MasterListWebAppActivity masterListActivity = Application.instance.masterListWebAppActivity;
                        if (masterListActivity != null) {
                            WebBridge webFormBridge = masterListActivity.actionFragment;
                            if (webFormBridge != null) {
                                ActionHandler webActionHandler = webFormBridge.getActionHandler();
                                if (webActionHandler != null) {
                                    webActionHandler.postRefresh();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    ErrorLogger.handleError(e, actionHandler, callbackId, "Null Data Received", "0");
                }
                break;
            }
        }
    }

    /**
     * Returns whether a database is available for the given connection. It loads the master
     * business list and, for each business, checks whether a database is mapped under callbackId.
     * If one is, status becomes true; otherwise the entry whose business id equals connectionId is
     * reopened read-only and status takes that result. closeDatabase is called for each listed
     * business after its check. For example, with businesses A and B, connectionId B and nothing
     * mapped, A is skipped and B's reopen result is returned. A null or empty list returns false.
     */
    public boolean openDatabase(String connectionId, String callbackId) {
        boolean status = false;
        try {
            BusinessListItem businessListItem = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().buildBusinessListItem();
            List<MasterBusinessItemModel> list = businessListItem.getBusinessList();
            String listItem = new Gson().toJson(businessListItem);
            AppUtils.log("RTCForegroundService openDatabase opening getBusinessList " + listItem);
            String successResponse = new Gson().toJson(businessListItem);
            if(list !=null && !CollectionUtils.isEmpty(list)){
                String str = new Gson().toJson(list);
                for (MasterBusinessItemModel item : list) {
                    // A missing active flag is set to 0 on the in-memory item only; nothing in
                    // this method writes it back.
                    if (item.getIsActive() == null) {
                        item.setIsActive(0);
                    }
                    String strModel = new Gson().toJson(item);
                    AppDatabase appDatabase = BusinessRepository.getInstance().getDatabaseManager().getDatabaseFromMap(callbackId);
                    AppUtils.log("RTCForegroundService openDatabase openDatabase_fn  " + appDatabase);
                    if (appDatabase == null) {
                        // A null connectionId throws here; the catch logs it and the method
                        // returns whatever status had been reached.
                        if (connectionId.equals(item.getBusinessID())) {
                            boolean isOpened = BusinessRepository.getInstance().reopenReadOnlyDatabase(item.getBusinessID(), callbackId);
                            status = isOpened;
                        }
                    } else {
                        status = true;
                    }
                    BusinessRepository.getInstance().getDatabaseManager().closeDatabase(item.getBusinessID());
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, "RTCForegroundService onReceiveMessage opening database from server has some issue error: ");
        }
        return status;
    }

    /**
     * Write requests. A LogEntry is built first from the request's name, data and business id and
     * tagged with the queue id, and most cases set its chunk type and broadcast flag before
     * handing the entry and the raw dataString to one bridge method. Most cases run only when both
     * dataString and callbackId are non-null, so a null in either drops the request silently.
     * Names without a case go to postOtherEntity. Any exception, including a null name in the
     * switch, is printed and the queue entry is marked.
     */
    public void postData(String callbackId, String name, String dataString, String requestQueueId, String businessId, String filterObject) {
        try {
            AppUtils.log("postRequestDataToQueue postData objectName: " + name);
            LogEntry logsModel = AppUtils.createLogEntry("postData", callbackId, name, dataString, null, businessId, null);
            // Attaches the queue id to the entry; the catch below uses the same id to mark the
            // request on failure.
            logsModel.setRequestQueueId(requestQueueId);
            if (businessId != null) {
                logsModel.businessId = businessId;
            }
            // Chunk types as assigned here: 1 for master records such as AccountGroups, Ledger,
            // Product, Units and ProductCategory; 2 for Transaction, Purchase, Sale, Expense,
            // AccountBook, SetPartyBalance and TransactionProducts; 3 for OpeningDate, business
            // detail, owner number and logo removal; 4 for settings, defaults and print templates;
            // 5 only for ClientConnectionType.
            switch (name) {
                case "AccountGroups": {
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.updateItem(logsModel, dataString, callbackId, businessId);
                    }
                }
                break;
                case "Ledger":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        // Ledger and Product are the only postData names that turn broadcast on;
                        // UpdateBusinessDetail explicitly turns it off.
                        logsModel.setToBroadcast(true);
                        actionHandler.processAndSendData(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Transaction":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.checkLedgerOpening(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Product":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        logsModel.setToBroadcast(true);
                        actionHandler.addProductsAndVariants(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "AccountBook":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.sendNegativeProducts(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Purchase":
                    AppUtils.log("postRequestDataToQueue POST_PURCHASE 10.3 ");
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.postTransactionAndPurchaseData(logsModel, dataString, callbackId, businessId);
                    }
                    break;

                case "Sale":
                    AppUtils.log("postRequestDataToQueue POST_SALE 10.3 ");
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.postTransactionAndSale(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Expense":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.checkNegativeProducts(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                // OpeningDate has no null guard, so null data still reaches saveOpeningBusiness,
                // which takes callbackId before dataString.
                case "OpeningDate":
                    logsModel.setChunkType(3);
                    actionHandler.saveOpeningBusiness(logsModel, callbackId, dataString, businessId);
                    break;
                case "ExpenseCategory":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.updateDocument(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                // AddOns sets no chunk type here, so the entry keeps whatever createLogEntry gave
                // it.
                case "AddOns":
                    if (dataString != null && callbackId != null) {
                        actionHandler.applyRequest(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Field":
                    logsModel.setChunkType(1);
                    actionHandler.setBooleanStateItem(logsModel, callbackId, dataString, businessId);
                    break;
                case "updatePrintTemplateVisibilityConfig":
                    if (dataString != null && callbackId != null) {
                        actionHandler.updatePrintTemplate(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "Lists":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.handleSfData(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "ListItem":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.handleFfData(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "SetPartyBalance":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.postNegativeProducts(logsModel, callbackId, dataString, businessId);
                    }
                    break;

                // Logs the whole entry with TAG and sets chunk type 5, but setConnectionType
                // receives only the callback id and the raw data, not the entry.
                case "ClientConnectionType":
                    AppUtils.log(TAG + "ClientConnectionType connection-type " + dataString + " logsDataModel " + logsModel);
                    logsModel.setChunkType(5);
                    actionHandler.setConnectionType(callbackId, dataString);
                    break;
                case "UpdatePrintTemplate":
                    logsModel.setChunkType(4);
                    actionHandler.setValidCounterItem(logsModel, callbackId, dataString, businessId);
                    break;
                case "ProductCategory":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.saveDataBlock(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "TogglePrintFieldVisibility":
                    logsModel.setChunkType(4);
                    actionHandler.processSaveAutoItem(logsModel, callbackId, dataString, businessId);
                    break;
                case "TaxCategory":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.saveLedgerEntry(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                // Has no chunk type and no null guard; PostUpdateSuffix below is handled the same
                // way.
                case "SetOtherPrefix":
                    actionHandler.updateTransactionNumber(logsModel, dataString, callbackId, businessId);
                    break;

                case "ReportPreference":
                    logsModel.setChunkType(4);
                    actionHandler.saveTransactionData2(logsModel, callbackId, dataString, businessId);
                    break;
                case "UpdateBusinessDetail":
                    if (dataString != null && callbackId != null) {

                        // businessTypeId is fixed at 0, so the first branch is taken and the
                        // entry's update-business status becomes 1.
                        Integer businessTypeId = 0;
                        if (businessTypeId.intValue() != 1) {
                            logsModel.setUpdateBusinessStatus(1);
                        } else if (businessTypeId.intValue() == 1) {
                            logsModel.setUpdateBusinessStatus(0);
                        }
                        logsModel.setToBroadcast(false);
                        logsModel.setChunkType(3);
                        actionHandler.markAlarmActive(logsModel, dataString, callbackId, businessId);
                    }
                    break;

                case "Units":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.saveTransaction(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                // SaveBusinessToMaster, LocalData and FirebaseAnalyticEvent do not pass the log
                // entry; only the raw string and the callback id reach the bridge.
                case "SaveBusinessToMaster":
                    if (dataString != null && callbackId != null) {
                        actionHandler.saveRecord(dataString, callbackId);
                    }
                    break;
                case "TransactionSettings":
                    logsModel.setChunkType(4);
                    if (dataString != null && callbackId != null) {
                        actionHandler.addPartyFromJson(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "TransactionTypeParty":
                    logsModel.setChunkType(4);
                    if (dataString != null && callbackId != null) {
                        actionHandler.addTransactionTypeParties(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "TransactionTypeList":
                    logsModel.setChunkType(1);
                    if (dataString != null && callbackId != null) {
                        actionHandler.addTransactionTypes(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                // FavouriteItem only sets a chunk type; nothing is dispatched and no reply is sent
                // from here.
                case "FavouriteItem":
                    logsModel.setChunkType(1);
                    break;
                case "LocalItem":
                    logsModel.setChunkType(1);
                    if (dataString != null && callbackId != null) {
                        actionHandler.addRecord(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "PostUpdateSuffix":
                    actionHandler.updateTransactionSuffix(logsModel, dataString, callbackId, businessId);
                    break;
                // restoreBusiness takes dataString first and the entry second, and gets no
                // business id argument of its own.
                case "SaveBusinessDetail":
                    if (dataString != null && callbackId != null) {
                        actionHandler.restoreBusiness(dataString, logsModel, callbackId);
                    }
                    break;
                case "TransactionProducts":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(2);
                        actionHandler.checkStockOpening(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "DefaultData":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(4);
                        actionHandler.setDefaultData(logsModel, dataString, callbackId, businessId);
                    }
                    break;

                case "UpdateBusinessOwnerNumber":
                    logsModel.setChunkType(3);
                    actionHandler.addPhoneContact(dataString, logsModel, callbackId);
                    break;
                case "PostProductBatches":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.saveTransactionData(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "PostProductBatchList":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.addProductBatches(logsModel, dataString, callbackId, businessId);
                    }
                    break;
                case "PostImportProduct":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        // The two import cases also forward filterObject, and they are the only
                        // postData cases that use it.
                        actionHandler.processProduct(logsModel, dataString, callbackId, businessId, filterObject);
                    }
                    break;
                case "PostImportLedger":
                    if (dataString != null && callbackId != null) {
                        logsModel.setChunkType(1);
                        actionHandler.processSaveAccount(logsModel, dataString, callbackId, businessId, filterObject);
                    }
                    break;
                case "RemoveBusinessLogo":
                    logsModel.setChunkType(3);
                    // RemoveBusinessLogo and UpdateBusinessOwnerNumber pass the entry and
                    // dataString but no separate business id; the entry carries it.
                    actionHandler.deleteBusinessLogo(callbackId, logsModel, dataString);
                    break;
                case "UploadOwnerDatabase":
                    if (dataString != null && callbackId != null) {
                        // The business id comes from the parsed payload, not from the businessId
                        // parameter. If Gson returns null for the payload, reading businessId
                        // throws and the catch marks the queue entry.
                        FileUploadRequest fileUploadRequest = new Gson().fromJson(dataString, FileUploadRequest.class);
                        actionHandler.compressAndUploadFile(callbackId, fileUploadRequest.businessId, fileUploadRequest);
                    }
                    break;
                case "UploadOwnerDocument":
                    if (dataString != null && callbackId != null) {
                        FileUploadRequest fileUploadRequest = new Gson().fromJson(dataString, FileUploadRequest.class);
                        // Only the parsed business id is passed on; this call uses no other field
                        // of the parsed request.
                        actionHandler.uploadDatabaseToFirebase(callbackId, fileUploadRequest.businessId);
                    }
                    break;
                case "UpdateMarkClear":
                    // UpdateMarkClear runs without a null guard and sets no chunk type.
                    actionHandler.saveRecords(logsModel, dataString, callbackId, businessId);
                    break;
                case "LocalData":
                    actionHandler.saveLocalData(dataString, callbackId);
                    break;
                case "FirebaseAnalyticEvent":
                    actionHandler.logAnalyticsEvent(callbackId, dataString);
                    break;
                // Unmatched names are not dropped: they reach postOtherEntity with the name
                // itself, so a new entity type can be posted without a case here, though without
                // the log entry.
                default:
                    actionHandler.postOtherEntity(callbackId, name, dataString, businessId);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions that propagate out of the switch reach here; a handler that catches
            // its own failure leaves the queue entry unmarked.
            updateErrorStatusForRequest(businessId, requestQueueId);
        }
    }

    /**
     * Deletes and type-form updates that need a filter; processRTCRequest passes the request's
     * item id as dataString. The log entry is built as in postData but also stores the filter
     * object. Three of the delete cases turn broadcast on, and the type-form and logo cases set
     * chunk types 4 and 3. Unknown names do nothing because there is no default. Exceptions mark
     * the queue entry just as postData does.
     */
    public void postFilterData(String callbackId, String name, String dataString, String filterObject, String requestQueueId, String businessId) {
        try {
            ArrayList<String> params = new ArrayList<>();
            params.add(callbackId);
            params.add(name);
            params.add(dataString);
            params.add(filterObject);
            LogEntry logsModel = AppUtils.createLogEntry("postFilterData", callbackId, name, dataString, filterObject, businessId, null);
            logsModel.setRequestQueueId(requestQueueId);
            if (businessId != null) {
                logsModel.businessId = businessId;
            }
            switch (name) {
                // deleteTransaction, CancelTransaction and UploadLogo are the cases that also pass
                // dataString; the others use filterObject alone.
                case "deleteTransaction":
                    actionHandler.getReferenceTransactions(logsModel, callbackId, dataString, filterObject, businessId);
                    break;
                case "deleteAccountWithOpening":
                    logsModel.setToBroadcast(true);
                    actionHandler.sendTemplateReport(logsModel, callbackId, filterObject, businessId);
                    break;
                case "deleteProductWithOpening":
                    logsModel.setToBroadcast(true);
                    actionHandler.saveData(logsModel, callbackId, filterObject, businessId);
                    break;
                case "deleteTransactionTypeParty":
                    logsModel.setToBroadcast(true);
                    actionHandler.removeTransactionParties(logsModel, callbackId, filterObject, businessId);
                    break;
                case "CancelTransaction":
                    actionHandler.sendReferenceItems(logsModel, callbackId, dataString, filterObject, businessId);
                    break;
                case "deleteProductBatches":
                    actionHandler.writeBusinessItems(logsModel, callbackId, filterObject, businessId);
                    break;
                case "UpdateTtfToOther":
                    logsModel.setChunkType(4);
                    actionHandler.uploadBusinessForm(logsModel, callbackId, filterObject, businessId);
                    break;
                case "UpdateTtfToRegister":
                    logsModel.setChunkType(4);
                    actionHandler.updateTypeForms(logsModel, callbackId, filterObject, businessId);
                    break;
                case "UploadLogo":
                    logsModel.setChunkType(3);
                    // The logo upload gets dataString and filterObject but no business id
                    // argument; the entry carries it.
                    actionHandler.updateBusinessLogo(logsModel, callbackId, dataString, filterObject);
                    break;
                case "PostNotificationFromWeb":
                    // Sends only the callback id and the filter object; the log entry and the
                    // business id are not used.
                    actionHandler.sendNotification(callbackId, filterObject);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            updateErrorStatusForRequest(businessId, requestQueueId);
        }
    }

    /**
     * Server-side account actions such as registration, OTP steps, UPI and accountant updates,
     * each forwarded with only the callback id and the raw dataString. No LogEntry is built and no
     * queue entry is touched here; processRTCRequest marks the queue entry afterwards when the
     * request carries one. Unknown names do nothing, and exceptions are only printed.
     */
    public void postServerData(String callbackId, String name, String dataString) {
        try {
            switch (name) {
                case "RegisterBusiness":
                    actionHandler.registerBusiness(callbackId, dataString);
                    break;
                case "PostUserFeedback":
                    actionHandler.sendUserFeedback(callbackId, dataString);
                    break;
                case "PostUpiId":
                    actionHandler.saveUpiId(callbackId, dataString);
                    break;
                case "PostAccountant":
                    actionHandler.addBusinessAccountant(callbackId, dataString);
                    break;
                case "OwnershipTransferConfirm":
                    actionHandler.confirmTransferOwnership(callbackId, dataString);
                    break;

                // The Con* OTP names and the Client* OTP names go to separate handlers with the
                // same argument shape.
                case "ConSendOTP":
                    actionHandler.sendOwnershipOtp(callbackId, dataString);
                    break;
                case "ConResendOTP":
                    actionHandler.resendOwnershipOtp(callbackId, dataString);
                    break;
                case "ConVerifyOTP":
                    actionHandler.verifyOwnershipOtp(callbackId, dataString);
                    break;
                case "ClientSendOTP":
                    actionHandler.sendOtp(callbackId, dataString);
                    break;

                case "ClientResendOTP":
                    actionHandler.resendOtp(callbackId, dataString);
                    break;
                case "ClientVerifyOTP":
                    actionHandler.verifyOtp(callbackId, dataString);
                    break;
                case "UpdateBusinessDirect":
                    actionHandler.updateBusinessDirect(callbackId, dataString);
                    break;
                case "SetAlarmForService":
                    actionHandler.postAlarmDataToServer(callbackId, dataString);
                    break;
                case "CancelAlarm":
                    actionHandler.sendVerificationRequest(callbackId, dataString);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Dispatches a request received over RTC to the matching handler by its method name.
    public void processRTCRequest(ApiRequest request) throws Exception {
        // The request's method field picks one dispatcher, and each method maps the ApiRequest
        // fields onto that dispatcher's parameters differently, as shown per case below.
        // Exceptions that escape a dispatcher are logged and rethrown to the caller, but most
        // dispatchers catch their own. For example, a null name in getServerData or a null
        // callback id for getData does reach this catch.
        try {
            System.out.println("postRequestDataToQueue RequestQueueHandler processRequestFormClient 10: ");
            AppUtils.log("postRequestDataToQueue RequestQueueHandler processRequestFormClient 10: ");
            // Recreates the bridge if setActionHandler left it null, so dispatch below has a
            // target.
            if (actionHandler == null) {
                actionHandler = new WebAppBridge2();
            }
            if (request != null) {
                try {
                    // Maps the callback id to the connection id in the bridge's pendingValues
                    // before any handler runs; a failure to record it is printed and dispatch
                    // continues.
                    actionHandler.pendingValues.put(request.getCallBackId(), request.getConnectionId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String method = request.getMethod();
            // A null or unrecognised method is ignored without a reply.
            if (method != null) {
                switch (method) {
                    case "deleteData":
                        // For deletes the item id becomes the data, and the business id is passed
                        // in the connectionId position.
                        deleteData(request.getCallBackId(), request.getName(), request.getItemId(), request.getBusinessId());
                        break;
                    case "getData":
                        String callBackId = request.getCallBackId();
                        // A null callback id throws here, before getData runs, and the outer catch
                        // logs and rethrows it.
                        Objects.requireNonNull(callBackId);
                        getData(callBackId, request.getName(), request.getItemId(), request.getConnectionId());
                        break;
                    case "getDialogItems":
                        // Dialog requests carry their payload in the filter object, which becomes
                        // dataString.
                        getDialogItems(request.getCallBackId(), request.getName(), request.getFilterObject(), request.getConnectionId());
                        break;
                    case "getFilterData":
                        // Filter requests pass the item id as dataString alongside the filter
                        // object.
                        getFilterData(request.getCallBackId(), request.getName(), request.getItemId(), request.getFilterObject(), request.getConnectionId());
                        break;
                    case "getReportData":
                        getReportData(request.getCallBackId(), request.getName(), request.getItemId(), request.getFilterObject(), request.getConnectionId());
                        // falls through: report requests are also passed to getItems
                    case "getItems":
                        // getItems has no case for the three report names, so a LedgerReport
                        // request, for example, ends after processLedgerReport. A getReportData
                        // request named after a list, such as UnitList, is served only by
                        // getItems.
                        getItems(request.getCallBackId(), request.getName(), request.getFilterObject(), request.getConnectionId());
                        break;
                    case "postData":
                        Gson gson = new Gson();
                        String str = gson.toJson(request);
                        System.out.println("postRequestDataToQueue RTCWebFormBridge 10.1 ");
                        AppUtils.log("postRequestDataToQueue RTCWebFormBridge 10.1 ");
                        // postData receives the request's dataString field, its queue id, its
                        // business id as the business and its filter object, but no connection id.
                        postData(request.getCallBackId(), request.getName(), request.getDataString(), request.getRequestQueueId(), request.getBusinessId(), request.getFilterObject());
                        break;
                    case "postServerData":
                        postServerData(request.getCallBackId(), request.getName(), request.getDataString());
                        // The queue entry is marked whenever a queue id is present, whatever the
                        // outcome of the server call, because postServerData returns nothing to
                        // check.
                        if (request.getRequestQueueId() != null) {
                            updateErrorStatusForRequest(request.getBusinessId(), request.getRequestQueueId());
                        }
                        break;
                    case "getServerData":
                        // getServerData reads its JSON from the filter object and receives no
                        // connection id.
                        getServerData(request.getCallBackId(), request.getName(), request.getFilterObject());
                        break;
                    case "postFilterData":
                        // postFilterData takes the item id as dataString; unlike postData it never
                        // sees the request's dataString field.
                        postFilterData(request.getCallBackId(), request.getName(), request.getItemId(), request.getFilterObject(), request.getRequestQueueId(), request.getBusinessId());
                        break;
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, "RTCForegroundService onReceiveMessage processRTCRequest error: ");
            throw ex;
        }
    }

    /**
     * Replaces the shared bridge for every later dispatch. If null is passed, processRTCRequest
     * creates a new bridge on its next call.
     */
    public void setActionHandler(WebAppBridge2 actionHandler) {
        this.actionHandler = actionHandler;
    }
}
