package unnamed;
import android.Manifest;
import android.os.Build;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.AccountBookGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountBookItemModel;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;
import com.bribebex.app.dbroom.itemmodels.ExportLedgerList;
import com.bribebex.app.dbroom.itemmodels.FieldItemModel;
import com.bribebex.app.dbroom.itemmodels.LoadOrderProductAddOns;
import com.bribebex.app.dbroom.itemmodels.LoadProductGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItems;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.ReferenceTransaction;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Handles requests coming from the web form: reads and writes local records,
 * calls the business service and sends each result back through the response callback.
 */
public final class WebAppBridge2 {
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final String logTag = WebAppBridge2.class.getSimpleName();
    public final HashMap<String, String> pendingValues = new HashMap<>();
    public final Gson gson;
    public int state;

    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();

    public HashMap<String, String> pendingResults = new HashMap<>();

    /**
     * <p>Sends the request for saving file .</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     * @param filterObject    json string holding the file name
     */
    public final void saveFile(String callbackId, String vaueFromWebForm, String filterObject) {
        try {
            String sourceId;
            String fileName = null;
            sourceId = vaueFromWebForm;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                RequestDataModel dataModel = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
                if (dataModel != null) {
                    fileName = dataModel.getFileName();
                }
            }
            if (fileName == null) {
                throw new RuntimeException("file Name is null in filterObject");
            }
            // This check runs before any file is created, so a name carrying path separators can
            // never reach createDownloadFile or createInternalFile.
            if (!isPlainFileName(fileName)) {
                throw new RuntimeException("file Name in filterObject is not a plain file name");
            }

            // Below Android Q, writing to the download location needs WRITE_EXTERNAL_STORAGE. From
            // Q upward the file is written internally and no permission is checked.
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion < Build.VERSION_CODES.Q) {
                if (AppUtils.hasPermission(Application.shared.webAppActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    createDownloadFile(sourceId, fileName);
                } else {
                    // Status "0" marks failure to the web form. This is the only path in this
                    // method that answers the callback.
                    sendResponseData(callbackId, "", "0", "file operation does not  have  necessary permission ");
                }
            } else if (sdkVersion >= Build.VERSION_CODES.Q) {
                createInternalFile(sourceId, fileName);
            } else {
                createDownloadFile(sourceId, fileName);
            }
        } catch (Exception e) {
            // Exceptions here, including a missing or non-plain file name, are only printed, so
            // the callback gets no response on those paths.
            e.printStackTrace();
        }
    }

    /**
     * Accepts only a bare name with no directory part. For example, "report.pdf" passes, but
     * "a/report.pdf" fails because getName returns "report.pdf", which differs from the input. "."
     * and ".." are rejected on their own, since a file created under either name would resolve to
     * a directory.
     */
    private static boolean isPlainFileName(String fileName) {
        String baseName = new File(fileName).getName();
        return baseName.equals(fileName) && !baseName.equals(".") && !baseName.equals("..");
    }

    /**
     * Loads the export ledger list for the given filter and sends it back.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param filterObject json string containing option required for filter
     */
    public final void getExportLedger(String callbackId, String filterObject) {
        try {
            ExportLedgerList accountLedger = BusinessRepository.getInstance().getExportLedgerList(null, filterObject);
            sendResponseData(callbackId, gson.i(accountLedger), "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }

    /**
     * Checks whether a product batch with the given key exists.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param batchName    key of the batch .
     * @param businessGuid businsessId
     */
    public final void checkRecordExists(String callbackId, String batchName, String businessGuid) {
        try {
            DatabaseManager dbMgr = BusinessRepository.getInstance().getDatabaseManager();
            AppDatabase appDatabase = null;
            // With no business guid, the database is looked up with a null key instead of from the
            // map. If no database is found, the count stays 0 and the answer is "false".
            if (businessGuid != null) {
                appDatabase = dbMgr.getDatabaseFromMap(businessGuid);
            } else {
                appDatabase = dbMgr.findAppDatabase(null);
            }
            int countItems = 0;
            if (appDatabase != null) {
                countItems = appDatabase.getProductBatchDao().countByKey(batchName);
            }

            if (countItems == 0) {
                sendResponseData(callbackId, String.valueOf(false), "1", null);
            } else {
                sendResponseData(callbackId, String.valueOf(true), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }

    /**
     * Attaches each batch to the product whose transaction product id matches, ignoring case. The
     * isAdded flag keeps a batch from being attached to more than one product when several
     * products share an id. Every product ends with a non-null batch list, even if nothing
     * matched.
     */
    public final void linkProductBatches(OrderDetail orderDetail) throws Exception {

        if (orderDetail.getTransactionProductBatches() != null) {
            if (orderDetail.getTransactionProducts() != null) {
                for (int i = 0; i < orderDetail.getTransactionProducts().size(); i++) {
                    LoadProductGroupItemModel entry = orderDetail.getTransactionProducts().get(i);
                    // Every product must carry a transaction product id. A null id throws on the
                    // comparison below, and the exception propagates to the caller.
                    String productGroupId = orderDetail.getTransactionProducts().get(i).getTransactionProductId();
                    for (int j = 0; j < orderDetail.getTransactionProductBatches().size(); j++) {
                        PurchaseBatchItem purchase = orderDetail.getTransactionProductBatches().get(j);
                        String purchaseGroupId = purchase.getTransactionProductId();
                        if (productGroupId.equalsIgnoreCase(purchase.getTransactionProductId())) {
                            if (!purchase.isAdded()) {
                                if (entry.getTransactionProductBatches() == null) {
                                    entry.setTransactionProductBatches(new ArrayList<>());
                                }
                                entry.getTransactionProductBatches().add(purchase);
                                purchase.setAdded(true);
                            }
                        }
                    }
                    // Products with no matching batch get an empty list, so the serialized form
                    // shows an empty array rather than a missing field.
                    if (entry.getTransactionProductBatches() == null) {
                        entry.setTransactionProductBatches(new ArrayList<>());
                    }
                }
            }

        }
        // The flat batch list is dropped once the batches hang off their products. This happens
        // even when there were no products, so the flat list never reaches the output.
        orderDetail.setTransactionProductBatches(null);
        gson.i(orderDetail);
    }


    /**
     * Every failure path, including an exception, answers with status "0" and stores the log value
     * under businessGuid. Only a non-null transaction number id leads to the success response.
     */
    public final void updateTransactionNumber(LogEntry logEntry, String data, String callbackId, String businessGuid) {
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    TransactionNumberItem status = (TransactionNumberItem) gson.c(TransactionNumberItem.class, data);
                    if (status.getTransactionNumberId() != null) {
                        logEntry.setRecordId(status.getTransactionNumberId());
                        String otherPrefix = status.getOtherPrefix();
                        String transactionNumberId = status.getTransactionNumberId();
                        // The log entry's record id is set first, so it carries the transaction
                        // number id even if this repository call throws.
                        BusinessRepository.getInstance().setDriveFileStatus(transactionNumberId, otherPrefix, businessGuid);
                        sendResponseData(callbackId, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callbackId, "Null Data Received", "0", null);
                        this.storeValue(businessGuid, logEntry.getLogValue());
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    this.storeValue(businessGuid, logEntry.getLogValue());
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(businessGuid, logEntry.getLogValue());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
            this.storeValue(businessGuid, logEntry.getLogValue());
        }

    }

    /**
     * <p>Deletes the business logo and notifies the web form.</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      String id of the request which was used to make the request
     */
    public final void deleteBusinessLogo(String callbackId, LogEntry logEntry, String vaueFromWebForm) {
        BusinessSettingItemModel model;
        String businessGuid = null;
        try {
            model = (BusinessSettingItemModel) gson.c(BusinessSettingItemModel.class, vaueFromWebForm);
            gson.i(model);
            // Both a callback id and a model are required. Without them the method answers "Null
            // Data Received" and returns before any upload is recorded.
            if (callbackId != null && model != null) {
                logEntry.setSuccess(true);
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                return;
            }
            // A pending value for this callback replaces the log entry's message before the upload
            // is recorded.
            if (pendingValues != null && pendingValues.containsKey(callbackId)) {
                String value = pendingValues.get(callbackId);
                if (value != null) {
                    logEntry.setMessage(value);
                }
            }
            businessGuid = model.getBusinessId();
            BusinessRepository.getInstance().setDataUpload(businessGuid, logEntry, null);
            // The success response goes out before the UI refresh. A failure in the refresh block
            // below is only printed and does not change that response.
            sendResponseData(callbackId, "BusinessLogo Deleted", "1", null);
            try {
                MasterListWebAppActivity activity = Application.shared.webAppActivity;
                if (activity != null) {
                    WebBridge fragment = activity.actionFragment;
                    if (fragment != null) {
                        WebAppBridge action = fragment.getActionHandler();
                        if (action != null) {
                            // The refresh is posted through runOnUiThread because this method may
                            // run off the main thread. Each link in the activity, fragment and
                            // handler chain may be absent, and then the refresh is skipped.
                            action.activity.runOnUiThread(new UiRunnable2(action, 5));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }


        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
            // businessGuid stays null if the failure happened before the model was read, and then
            // nothing is stored.
            if (businessGuid != null) {
                this.storeValue(businessGuid, logEntry.getLogValue());
            }
        }
    }


    /**
     * Loads the field item matching the search and sends it back.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param businessGuid guiId of business where we need to get data
     * @param search       filter parameter to get fields items .
     */
    public final void getFieldItem(String callbackId, String search, String businessGuid) {
        try {
            FieldItemModel fieldItem = BusinessRepository.getInstance().getFieldsItem(search, null, businessGuid);
            sendResponseData(callbackId, gson.i(fieldItem), "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }


    /**
     * Gets the product category dialog list.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param data         json string containing filter data to get product categories.
     * @param businessGuid guid of the business  .
     */
    public final void getProductCategories(String callbackId, String data, String businessGuid) {
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    DialogFilter paramObject = (DialogFilter) gson.c(DialogFilter.class, data);

                    if (paramObject != null) {
                        // The defaults are a page of 50 starting at index 0. A non-numeric limit
                        // or start index makes Integer.parseInt throw, which is answered with
                        // "Error".
                        int limit = 50;
                        if (paramObject.getLimit() != null) {
                            limit = Integer.parseInt(paramObject.getLimit());
                        }

                        int startIndex = 0;
                        if (paramObject.getStartIndex() != null) {
                            startIndex = Integer.parseInt(paramObject.getStartIndex());
                        }

                        List<ProductCategoryDialogItem> pcList = BusinessRepository.getInstance().getProductCategoryDialogList(paramObject.getGroupId(), null, businessGuid, limit, startIndex);
                        sendResponseData(callbackId, gson.i(pcList), "1", null);
                    } else {
                        sendResponseData(callbackId, "Error", "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }

    /**
     * This works the same way as linkProductBatches, but it matches add-ons to products by group
     * id instead of transaction product id. Each add-on is attached at most once because of its
     * isAdded flag.
     */
    public final void linkProductAddOns(OrderDetail orderDetail) throws Exception {

        if (orderDetail.getTransactionProductAddOnsGroupList() != null) {
            if (orderDetail.getTransactionProducts() != null) {
                for (int i = 0; i < orderDetail.getTransactionProducts().size(); i++) {
                    LoadProductGroupItemModel entry = orderDetail.getTransactionProducts().get(i);
                    String productGroupId = orderDetail.getTransactionProducts().get(i).getGroupId();
                    for (int j = 0; j < orderDetail.getTransactionProductAddOnsGroupList().size(); j++) {
                        LoadOrderProductAddOns addOns = orderDetail.getTransactionProductAddOnsGroupList().get(j);
                        if (productGroupId.equalsIgnoreCase(addOns.getTransactionProductGroupId())) {
                            if (!addOns.isAdded()) {
                                if (entry.getTransactionProductAddOns() == null) {
                                    entry.setTransactionProductAddOns(new ArrayList<>());
                                }
                                entry.getTransactionProductAddOns().add(addOns);
                                addOns.setAdded(true);
                            }
                        }
                    }

                    if (entry.getTransactionProductAddOns() == null) {
                        entry.setTransactionProductAddOns(new ArrayList<>());
                    }
                }
            }

        }
        // The flat add-on list is cleared in every case, so only the per-product lists remain.
        orderDetail.setTransactionProductAddOnsGroupList(null);
        gson.i(orderDetail);
    }

    /**
     * Send request for UPIID to business service.
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     */
    public final void saveUpiId(String callbackId, String vaueFromWebForm) {
        try {

            if (vaueFromWebForm != null) {
                Response response = null;

                u81 postObject = (u81) gson.c(u81.class, vaueFromWebForm);
                // Absent keys leave the business id, UPI id and UPI name empty, while
                // showInSalesPrintOuts stays null. These are the values passed to the repository
                // on success.
                String businessId = "";
                String upiId = "";
                String showInSalesPrintOuts = null;
                String merchantUpiName = "";
                if (postObject != null) {
                    if (postObject.a.containsKey("BusinessID")) {
                        o81 element = postObject.j("BusinessID");
                        businessId = element.c();
                        postObject.l("BusinessID");
                    }
                    if (postObject.a.containsKey("ShowInSalesPrintOuts")) {
                        o81 element = postObject.j("ShowInSalesPrintOuts");
                        showInSalesPrintOuts = element.c();
                    }
                    if (postObject.a.containsKey("UpiID")) {
                        o81 element = postObject.j("UpiID");
                        upiId = element.c();
                    }
                    if (postObject.a.containsKey("UPIName")) {
                        o81 element = postObject.j("UPIName");
                        merchantUpiName = element.c();
                    }
                }

                BusinessRepository.getInstance();
                ApiClient.getInstance();
                ApiClient.setToken(postObject);
                // The business service is created once and reused here. sendUserFeedback instead
                // replaces the shared instance on every call.
                if (ApiClient.businessService == null) {
                    ApiClient.businessService = ApiClient.createBusinessService();
                }
                ServerBusinessServices services = ApiClient.businessService;
                if (services != null) {
                    // execute() is a blocking Retrofit call, so this method must run off the main
                    // thread. On Android a network call on the main thread throws, and that
                    // exception lands in the catch below.
                    response = services.postUpiId(businessId, postObject).execute();
                }

                Objects.toString(response);
                System.out.println("postUpiId response: " + response);
                if (response != null) {
                    System.out.println("postUpiId response: " + response.isSuccessful());
                    boolean isSuccess = response.isSuccessful();
                    Objects.toString(response.body());
                    System.out.println("postUpiId response: " + response.body());
                    if (isSuccess) {
                        LogEntry logEntity = AppUtils.createLogEntry("postData", callbackId, "UpdateUpiId", vaueFromWebForm, null, businessId, null);
                        logEntity.setSuccess(true);
                        logEntity.setStatus(3);
                        logEntity.businessId = businessId;
                        BusinessRepository.getInstance().setDriveFileMeta(upiId, merchantUpiName, showInSalesPrintOuts, businessId);
                        // The log entry is marked successful and cleared only after the server
                        // accepted the call. A failed call leaves no log entry from this method.
                        this.clearCurrentRequest(logEntity);
                        String jsonOutString = new Gson().i(response.body());
                        // Round-tripping through JSONObject requires the body to be a JSON object.
                        // Any other shape throws JSONException and is answered as "Null Data
                        // Received" with the exception message.
                        JSONObject jsonObject = new JSONObject(jsonOutString);
                        sendResponseData(callbackId, jsonObject.toString(), "1", null);
                        try {
                            MasterListWebAppActivity activity = Application.shared.webAppActivity;
                            if (activity != null) {
                                WebBridge fragment = activity.actionFragment;
                                if (fragment != null) {
                                    WebAppBridge action = fragment.getActionHandler();
                                    if (action != null) {
                                        action.activity.runOnUiThread(new UiRunnable2(action, 5));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        Objects.toString(response.errorBody());
                        System.out.println("postUpiId response: " + response.errorBody());
                        ApiClient.getInstance();
                        // The error body is turned into an APIError and sent back with status "0".
                        // The server's error detail therefore reaches the web form instead of a
                        // fixed message.
                        APIError errorResponse = ErrorUtils.parseError(response, ApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().i(errorResponse), "0", null);
                    }

                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);

                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }


        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            sendResponseData(callbackId, "Null Data Received", "0", e.getMessage());
        }

    }

    /**
     * Updates a transaction record in the local database.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param recordId     ID of record .
     * @param transactions array of transactions  .
     * @param isReference  indication for the reference transaction
     * @param businessGuid businessId from which data request is initiated .
     */
    public final void updateRecord(String callbackId, String recordId, String transactions, boolean isReference, LogEntry logEntry, String businessGuid) {
        boolean isSuccess = false;
        try {
            AppDatabase database = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(businessGuid);
            // A null database for businessGuid throws here. The catch then reports the error and
            // returns, so no result response is sent.
            isSuccess = database.getTransactionDao().updateTransaction(recordId, transactions, isReference, logEntry);
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
            return;
        }

        final boolean result = isSuccess;
        try {
            if (pendingValues != null && pendingValues.containsKey(callbackId)) {
                String value = pendingValues.get(callbackId);
                if (value != null) {
                    logEntry.setMessage(value);
                }
            }
            // Status is "1" whenever the update ran without throwing. A false result from the DAO
            // is carried in the data as "false".
            sendResponseData(callbackId, String.valueOf(result), "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
        }
    }

    /**
     * Loads the records matching the filter and sends them back.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param data         json string containing the filter.
     * @param businessGuid GuId of business from which records are fetched.
     */
    public final void getFilteredRecords(String callbackId, String data, String businessGuid) {
        try {
            if (callbackId != null) {
                RequestDataModel filterObject = null;
                // A null data string throws here, and the catch answers with "Error". An empty
                // string instead gets an empty response with status "0".
                if (!data.equalsIgnoreCase("")) {
                    filterObject = (RequestDataModel) gson.c(RequestDataModel.class, data);
                }
                if (filterObject != null) {
                    BusinessRepository instance = BusinessRepository.getInstance();
                    String filterValue = filterObject.getFilterValue();
                    List records = instance.getFilteredRecords(filterObject.getFilterType(), filterValue, null, businessGuid);
                    sendResponseData(callbackId, gson.i(records), "1", null);
                } else {
                    sendResponseData(callbackId, "", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
        }
    }


    /**
     * <p>Sends the feedback message to business service.</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     */
    public final void sendUserFeedback(String callbackId, String vaueFromWebForm) {

        try {
            if (vaueFromWebForm != null) {
                Response<Object> response = null;
                u81 postObject = (u81) gson.c(u81.class, vaueFromWebForm);
                String businessId = "";
                // A parse result without a BusinessID leaves the id empty, and it is still passed
                // to postUserFeedBack.
                if (postObject.a.containsKey("BusinessID")) {
                    o81 element = postObject.j("BusinessID");
                    businessId = element.c();
                }
                u81 postObject1 = (u81) gson.c(u81.class, vaueFromWebForm);

                BusinessRepository.getInstance();
                ApiClient.getInstance();
                ApiClient.setToken(postObject1);
                // A fresh service is built on every feedback call and becomes the shared instance
                // used by saveUpiId.
                ServerBusinessServices services = ApiClient.createBusinessService();
                ApiClient.businessService = services;

                if (services != null) {
                    response = services.postUserFeedBack(businessId, postObject1).execute();
                }
                if (response != null) {
                    if (response.isSuccessful()) {

                        String jsonOutString = new Gson().i(response.body());
                        JSONObject jsonObject = new JSONObject(jsonOutString);
                        sendResponseData(callbackId, jsonObject.toString(), "1", null);

                    } else {

                        ApiClient.getInstance();
                        APIError errorResponse = ErrorUtils.parseError(response, ApiClient.retrofit);
                        // The APIError is sent both as the data and as the message, so the web
                        // form can read it from either place.
                        sendResponseData(callbackId, new Gson().i(errorResponse), "0", new Gson().i(errorResponse));
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }


        } catch (Exception e) {
            // Any exception, including a failed network call, is answered as "Null Data Received".
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
        }

    }

    /**
     * Loads the reference transactions for the given record and sends them back.
     *
     * @param logEntry     log entry of the request.
     * @param callbackId   represents the instance or id of the request.
     * @param businessGuid record id set on the log entry and used to fetch the transactions.
     * @param data         this parameter is for the filter .
     * @param databaseName business whose database is queried.
     */
    public final void getReferenceTransactions(LogEntry logEntry, String callbackId, String businessGuid, String data, String databaseName) {
        try {
            RequestDataModel filterObject = null;
            // A null data string throws and is handled by the catch, which also stores the log
            // value.
            if (!data.equalsIgnoreCase("")) {
                filterObject = (RequestDataModel) gson.c(RequestDataModel.class, data);
            }

            if (filterObject != null) {
                if (filterObject.getTransactionListId() != null) {
                    int[] transactionListId = filterObject.getTransactionListId();
                    logEntry.setRecordId(businessGuid);

                    List transactions = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(databaseName).
                            getTransactionDao().fetchTransactions(transactionListId[0], logEntry, businessGuid);
                    ReferenceTransaction transactionList = new ReferenceTransaction();
                    if (transactions != null) {

                        if (transactions.size() > 0) {
                            transactionList.setItems(transactions);
                            transactionList.setItemsCount(transactions.size());
                            // A non-empty result is sent with status "0" and the log value is
                            // stored. Empty or null results are sent with status "1" and an empty
                            // ReferenceTransaction, and nothing is stored.
                            sendResponseData(callbackId, gson.i(transactionList), "0", null);
                            this.storeValue(databaseName, logEntry.getLogValue());
                        } else {
                            sendResponseData(callbackId, gson.i(transactionList), "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, gson.i(transactionList), "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    this.storeValue(databaseName, logEntry.getLogValue());
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(databaseName, logEntry.getLogValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
            this.storeValue(databaseName, logEntry.getLogValue());
        }
    }


    /**
     * Get last transaction date to set to  default date in current transaction.
     *
     * @param callbackId   represents the instance or id of the request. .
     * @param data         json string containing paramter  to  filter result.
     * @param businessGuid GuId of business from which record will fetch .
     */
    public final void getTransactionDate(String callbackId, String data, String businessGuid) {
        try {
            RequestDataModel filterObject = null;
            if (data != null && !data.equalsIgnoreCase("")) {
                filterObject = (RequestDataModel) gson.c(RequestDataModel.class, data);
            }

            if (filterObject != null) {
                if (filterObject.getTransactionListId() != null) {
                    int[] transactionListId = filterObject.getTransactionListId();
                    // Unlike getReferenceTransactions, the whole id array is passed on here.
                    Date transactionDate = BusinessRepository.getInstance().getLastTransactionDate(transactionListId, null, businessGuid);
                    sendResponseData(callbackId, gson.i(transactionDate), "1", null);

                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
        }
    }

    /**
     * Get Single ProductCategory  from local database
     *
     * @param callbackId   represents the instance or id of the request.
     * @param label        consist value to query item from  ProductCategory table .
     * @param businessGuid business whose database is queried.
     */
    public final void getProductCategoryByValue(String callbackId, String label, String businessGuid) {
        try {
            final BusinessRepository instance = BusinessRepository.getInstance();
            DatabaseManager dbManager = instance.getDatabaseManager();
            System.out.println("getProductCategoryByValue");
            ProductCategoryEntity result;
            try {
                AppDatabase appDatabase;
                if (businessGuid != null) {
                    appDatabase = dbManager.getDatabaseFromMap(businessGuid);
                } else {
                    appDatabase = dbManager.findAppDatabase(null);
                }
                if (appDatabase != null) {
                    result = appDatabase.getProductCategoryDao().findByValue(label);
                } else {
                    result = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            // A missing database or a failed lookup still answers with status "1". The serialized
            // null result tells the web form that nothing was found.
            sendResponseData(callbackId, gson.i(result), "1", null);

        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }

    /**
     * Get Product Categories  from local database
     *
     * @param callbackId   id of the request
     * @param data         json string containing filter data to get product categories.
     * @param businessGuid businesssId to get database instance of that particular business.
     */
    public final void getProductCategoryItems(String callbackId, String data, String businessGuid) {
        try {
            RequestDataModel paramObject = null;
            // A null data string throws and is answered with "Error" by the catch.
            if (!data.equalsIgnoreCase("")) {
                paramObject = (RequestDataModel) gson.c(RequestDataModel.class, data);
            }
            if (paramObject != null) {
                final BusinessRepository instance = BusinessRepository.getInstance();
                ProductCategoryItems items = instance.getProductCategoryItems(paramObject.getSearch(), null, businessGuid);
                sendResponseData(callbackId, gson.i(items), "1", null);
            } else {
                // Empty data gets an empty list with count 0 and status "1", so the web form
                // always receives the same shape.
                ProductCategoryItems items = new ProductCategoryItems();
                items.setItems(new ArrayList<>());
                items.setTotalCount(0);
                sendResponseData(callbackId, new Gson().i(items), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }

    /**
     * Groups the account book entries by group id into the transaction ledgers.
     *
     * @param transactionDetail current Transaction to be filled .
     */
    public final void linkAccountBookGroups(TransactionWithAccountBookList transactionDetail) throws Exception {

        // Builds one ledger group per distinct group id, in order of first appearance. For
        // example, entries A(g1), B(g2) and C(g1) become the ledgers [g1: A, C] and [g2: B]. The
        // group's ledger id, name, balance and amount type come from the last entry matched for
        // that id.
        if (transactionDetail.getAccountBookGroupList() != null) {
            for (int i = 0; i < transactionDetail.getAccountBookGroupList().size(); i++) {

                AccountBookItemModel model = transactionDetail.getAccountBookGroupList().get(i);
                if (!model.isAdded()) {
                    AccountBookGroupItemModel group = new AccountBookGroupItemModel();
                    String groupId = transactionDetail.getAccountBookGroupList().get(i).getGroupId();
                    for (int j = 0; j < transactionDetail.getAccountBookGroupList().size(); j++) {
                        AccountBookItemModel entity = transactionDetail.getAccountBookGroupList().get(j);
                        // An entry with a null group id collects nothing here. An empty group is
                        // still appended for it below, and the entry stays unmarked.
                        if (groupId != null) {
                            if (groupId.equalsIgnoreCase(entity.getGroupId())) {
                                if (!entity.isAdded()) {
                                    group.setGroupId(entity.getGroupId());
                                    group.setAccountLedgerId(entity.getAccountLedgerId());
                                    group.setAccountLedgerName(entity.getAccountLedgerName());
                                    group.setCurrentBalance(entity.getCurrentBalance());
                                    group.setBaseAmountType(entity.getBaseAmountType());
                                    if (group.getReferences() == null) {
                                        group.setReferences(new ArrayList<>());
                                    }
                                    group.getReferences().add(entity);
                                    entity.setAdded(true);
                                }
                            }
                        }
                    }
                    if (transactionDetail.getTransactionLedgers() == null) {
                        transactionDetail.setTransactionLedgers(new ArrayList<>());
                        transactionDetail.getTransactionLedgers().add(group);
                    } else {
                        transactionDetail.getTransactionLedgers().add(group);
                    }
                }

            }

            // This guarantees a non-null ledger list whenever the account book list was present,
            // even if it was empty.
            if (transactionDetail.getTransactionLedgers() == null) {
                transactionDetail.setTransactionLedgers(new ArrayList<>());
            }
        }
        // The flat account book list is cleared even when it was null, so callers only ever see
        // the grouped ledgers.
        transactionDetail.setAccountBookGroupList(null);
        gson.i(transactionDetail);
    }

    /**
     * launch returns as soon as the coroutine is scheduled. Compression, upload and the final
     * response are left to FileCompressTask, so this catch only covers a failure to start it.
     * GlobalScope keeps the task running even if the web form goes away.
     */
    public final void compressAndUploadFile(String callbackId, String tempFilePath, FileUploadRequest uploadRequest) {
            try {
                AppUtils.logMessage("compressFile prepareFileForFireBase: ");
                // Compression and upload run on a background coroutine.
                BuildersKt.launch(
                        GlobalScope.INSTANCE,
                        IoDispatcher.IO,
                        CoroutineStart.DEFAULT,
                        new FileCompressTask(WebAppBridge2.this, tempFilePath, uploadRequest, callbackId)
                );
            } catch (Exception ex) {
                ex.printStackTrace();
                // The full stack trace is sent as the data so the web form can show why the task
                // could not be started.
                sendResponseData(callbackId, Log.getStackTraceString(ex), "0", ex.getMessage());
                ErrorLogger.logException(ex, new StringBuilder("Result prepareFileForFireBase prepareDatabaseSupportFile inner error: "));
            }

    }
}
