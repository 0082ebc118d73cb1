package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.CompressItem;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ListItemDialogItem;
import com.bribebex.app.dbroom.itemmodels.ListItemsData;
import com.bribebex.app.dbroom.itemmodels.ListsItem;
import com.bribebex.app.dbroom.itemmodels.LocalData;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Dispatch target for requests coming from the web form layer. Every public method answers its
 * caller through sendResponseData(callbackId, payload, status, message), where status "1" means
 * success and "0" means failure. A caller therefore always gets a reply keyed by the id it
 * supplied, except in the few paths noted below.
 */
public final class WebAppBridge2 {

    public final String logTag = WebAppBridge2.class.getSimpleName();

    public final Gson gson;

    public int txCount, rxCount;
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final DataStore dataStore;

    public HashMap<String, String> params = new HashMap<>();

    public Long baseId;

    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();

    public HashMap<String, ByteArrayOutputStream> chunkBuffers = new HashMap<>();

    public HashMap<String,String> pendingResults = new HashMap<>();


    /**
     * Persists type-form updates for the flow's database. On any rejection the log text is kept
     * through storeValue under flowID, so the flow's log survives a failed request. Both
     * getTypeNames and getFormType must be non-null before the DAO is called.
     */
    public final void uploadBusinessForm(LogEntry logEntry, String callBackId, String data, String flowID) {
        try {

            // An empty string means no request and is answered as "Null Data Received". A null
            // data value throws at equalsIgnoreCase and ends in the catch.
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }

            if (requestDataModel != null) {
                if (requestDataModel.getTypeNames() != null && requestDataModel.getFormType() != null) {
                    BusinessRepository.getInstance().getDatabaseProvider().getDatabase(flowID)
                            .updateTypeFormDao()
                            .updateTypeForm(requestDataModel.getFormId(),
                                    requestDataModel.getFormType(),
                                    requestDataModel.getTypeNames(),
                                    requestDataModel.getCreatedBy(),
                                    requestDataModel.getBusinessId(),
                                    requestDataModel.getUpdateTypeForms(),
                                    logEntry);
                    sendResponseData(callBackId, "", "1", null);
                } else
                {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getLogText());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getLogText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try{
                sendResponseData(callBackId, e.getMessage(), "0", null);
                storeValue(flowID,logEntry.getLogText());
            }catch (Exception e1){
                // Reached only if reporting the failure itself throws. The exception from the
                // original failure is printed, not the one from reporting.
                e.printStackTrace();
            }
        }
    }

    public final void queryCp(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            LedgerSummary k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getLedgerSummary(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate());
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }
    }

    public final void getListItem(String callBackId, String requestCode, String dbKey) {
        try {
            ListItem listItem = BusinessRepository.getInstance().getListItem(requestCode
                    , null, dbKey);
            sendResponseData(callBackId, gson.toJson(listItem), "1", null);
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");

        }
    }

    /**
     * Unlike the other parsers, data is not checked for emptiness first. A null parse result
     * throws at getTaxValue and is reported as "Error".
     */
    public final void getTaxValue(String callBackId, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = gson.c(RequestDataModel.class
                    , data);
            Objects.toString(requestDataModel);
            if (requestDataModel.getTaxValue() != null) {
                LedgerData k0 = BusinessRepository.getInstance().getTaxLedgerData(requestDataModel.getTaxValue(), requestDataModel.getTaxType()
                        , null, dbKey);
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                // A missing tax value answers an empty JSON object with status "0", so the caller
                // can still parse the payload.
                sendResponseData(callBackId, "{}", "0", "taxValue is null");
            }
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * Delegates the import to ImportExcelUtils, which gets this bridge and is expected to send the
     * reply itself. No response is sent here on the success path.
     */
    public final void processProduct(LogEntry logEntry, String data, String callBackId, String flowID, String businessKey) {
        try {
            if (data != null) {
                ProductImportItems product = gson.c(ProductImportItems.class, data);
                if (product != null) {
                    // This writes the entity name back unchanged.
                    logEntry.setEntityName(logEntry.getEntityName());
                    ImportExcelUtils.importProduct(callBackId, businessKey, flowID, product, logEntry, this, null, null);
                } else {
                    sendResponseData(callBackId, "", "0", "data of product not accurate");
                    storeValue(flowID,logEntry.getLogText());
                }
            } else {
                sendResponseData(callBackId, "", "0", "data of product can't be null");
                storeValue(flowID,logEntry.getLogText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, e.getMessage(), "0", e.getMessage());
            storeValue(flowID,logEntry.getLogText());
        }
    }

    /**
     * Same contract as uploadBusinessForm, but it also requires a non-empty update list. An empty
     * list is treated as "Null Data Received".
     */
    public final void updateTypeForms(LogEntry logEntry, String callBackId, String data, String flowID) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            if (requestDataModel != null) {
                if (requestDataModel.getUpdateTypeForms() != null && !CollectionUtils
                        .isEmpty(requestDataModel.getUpdateTypeForms()) && requestDataModel.getFormType() != null &&
                        requestDataModel.getTypeNames() != null) {
                    BusinessRepository.getInstance()
                            .getDatabaseProvider().getDatabase(flowID)
                            .updateTypeFormDao()
                            .updateTypeForms(requestDataModel.getTypeNames(),
                                    requestDataModel.getFormType(),
                                    requestDataModel.getUpdateTypeForms(),
                                    requestDataModel.getCreatedBy(),
                                    requestDataModel.getBusinessId(),
                                    logEntry);
                    sendResponseData(callBackId, "", "1", null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getLogText());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getLogText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try{
                sendResponseData(callBackId, e.getMessage(), "0", null);
                storeValue(flowID,logEntry.getLogText());
            }catch (Exception e1){
                e.printStackTrace();
            }

        }
    }

    public final void queryKf(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            SummaryResponse2 k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getSummaryResponse(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate());
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");

        }
    }

    /**
     * With a non-null dbKey the database is opened by key; otherwise the provider's default
     * database is used. Any lookup failure is swallowed and sent as a null item with status "1",
     * so "1" does not prove the item exists.
     */
    public final void getListItemByName(String requestId, String itemName, String dataObject, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!dataObject.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, dataObject);
            }
            if (requestDataModel != null) {
                if (requestDataModel.getListItemName() != null) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    String listItemName = requestDataModel.getListItemName();
                    DatabaseProvider databaseProvider = businessRepository.getDatabaseProvider();
                    ListItem listItem;
                    try {
                        System.out.println("getListItemsItemData 2");
                        AppDatabase database;
                        if (dbKey != null) {
                            database = databaseProvider.openDatabase(dbKey);
                        } else {
                            database = databaseProvider.getDatabase(null);
                        }
                        if (database != null) {
                            listItem = database.listItemDao().getListItemByName(itemName, listItemName);
                        } else {
                            listItem = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listItem = null;
                    }
                    sendResponseData(requestId, gson.toJson(listItem), "1", null);
                } else {
                    sendResponseData(requestId, "Error", "0", "listItemName can't be null");
                }
            } else {
                sendResponseData(requestId, "Error", "0", "filterObject can't be null");
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, requestId, "Error", "0");
        }
    }

    public final void getTaxCategory(String callbackId, String requestID, String dataObject) {
        try {
            TaxCategoryModel priceItem = BusinessRepository.getInstance().getTaxCategory(requestID,
                    null, dataObject);
            sendResponseData(callbackId, gson.toJson(priceItem), "1", null);
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Replies with the boolean save result as text. The result keeps its false default if the save
     * throws, so the failure reply carries "false".
     */
    public final void handleFfData(LogEntry logEntry, String data, String callBackId, String flowID) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        boolean p = false;
        try {
            if (!data.equalsIgnoreCase("")) {
                ListInfo item = gson.c(ListInfo.class, data);
                if (item != null) {
                    logEntry.setEntityName(item.getName());
                    p =  businessRepository.saveListInfo(item, logEntry, flowID);
                    sendResponseData(callBackId, String.valueOf(p), "1", null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getLogText());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getLogText());
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, String.valueOf(p), "0", e.getMessage());
            storeValue(flowID,logEntry.getLogText());
        }
    }

    /**
     * The upload runs in a global-scope coroutine on the IO dispatcher, so this method returns
     * before the upload finishes. The lambda is expected to send the reply. The catch here covers
     * only a failure to launch.
     */
    public final void uploadDatabaseToFirebase(String callBackId, String v) {
        try {
            DataOwnerUploadService firebaseUtils = new DataOwnerUploadService();
            BuildersKt.launch(GlobalScope.INSTANCE, IoDispatcher.dispatcher, CoroutineStart.DEFAULT, new ActionDispatchLambda(1, this, firebaseUtils, callBackId, v));
        } catch (Exception e) {
            sendResponseData(callBackId, ErrorMessageBuilder.start(e, "failed to upload ").append(e.getMessage()).toString(), "0", null);
        }
    }

    /**
     * BusinessID is read from the request JSON and then removed from it. It travels as a separate
     * argument while the rest of the object is sent as the body. A missing key leaves businessId
     * null.
     */
    public final void addBusinessAccountant(String callBackId, String v) {
        try {
            if (v != null) {
                u81 jsonObject = gson.c(u81.class, v);
                String businessId = null;
                if (jsonObject.a.containsKey("BusinessID")) {
                    businessId = jsonObject.j("BusinessID").c();
                    jsonObject.l("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.prepareRequest(jsonObject);
                ServerBusinessServices services = BusinessApiClient.createService();
                // Stores the newly created service on the shared client, so later users of
                // BusinessApiClient.services see this instance.
                BusinessApiClient.services = services;
                Response<Object> res = null;
                if (services != null) {
                    res = services.addBusinessAccountant(businessId, jsonObject).execute();
                }
                if (res != null) {
                    if (res.isSuccessful()) {
                        sendResponseData(callBackId, new JSONObject(new Gson().toJson(res.body())).
                                toString(), "1", null);
                    } else {
                        BusinessApiClient.getInstance();
                        // Non-2xx responses are decoded into an APIError through the shared
                        // retrofit instance and returned with status "0".
                        APIError error = ErrorUtils.parseError(res, BusinessApiClient.retrofit);
                        sendResponseData(callBackId, new Gson().toJson(error), "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Null Data Received", "0");
        }

    }

    /**
     * A failure reading preferences is swallowed and answered as false with status "1".
     */
    public final void getBackupFlag(String callBackId) {
        try {
            Context context = Application.instance.context;
            boolean backFlag = false;
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data",
                        Context.MODE_PRIVATE);
                sharedPreferences.getBoolean("FULL_BACKUP", false);
                backFlag = sharedPreferences.getBoolean("FULL_BACKUP", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(callBackId, gson.toJson(backFlag), "1", null);
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }
    }

    public final void getListItemsPage(String callBackId, String data, String dbKey) {
        List<ListItemDialogItem> itemsPage;
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    DialogFilter txnFilter = gson.c(DialogFilter.class, data);
                    if (txnFilter != null) {
                        // Page size defaults to 50 and offset to 0 when absent. A non-numeric
                        // value makes parseInt throw, and the caller gets "Error" from the outer
                        // handler. For example, pageSize "20" with offset "40" requests the third
                        // page of twenty.
                        int pageSize;
                        if (txnFilter.getPageSize()!=null) {
                            pageSize = Integer.parseInt(txnFilter.getPageSize());
                        } else {
                            pageSize = 50;
                        }
                        int offset = 0;
                        if (txnFilter.getOffset() != null) {
                            String skipItems = txnFilter.getOffset();
                            offset = Integer.parseInt(skipItems);
                        }
                        itemsPage = BusinessRepository.getInstance()
                                .getListItemDialogItems(txnFilter.getListId(), txnFilter.getQuery(), null, dbKey, pageSize, offset);
                        sendResponseData(callBackId, gson.toJson(itemsPage), "1", null);
                    } else {
                        sendResponseData(callBackId, "Error", "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * No reply is ever sent when no user is signed in, so the caller's callback stays unanswered.
     * Passing true forces a token refresh instead of using a cached token.
     */
    public final void getFirebaseIdToken(String callBackId) {
        String countryCode = AppUtils.countryCode;
        // Get a reference to the current FirebaseUser object
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.getIdToken(true)
                    .addOnSuccessListener(result ->
                            sendResponseData(callBackId, result.getToken(), "1", null))
                    .addOnFailureListener(e -> {// Handle the failure
                        ExceptionHandler.respond(e, this, callBackId, "Error", "0");
                    });
        }
    }

    /**
     * A payload that parses to null gets no reply. Only an empty string or an exception is
     * answered.
     */
    public final void handleSfData(LogEntry logEntry, String data, String callBackId, String flowID) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!data.equalsIgnoreCase("")) {
                ListSummary listSummary = gson.c(ListSummary.class, data);
                if (listSummary != null) {
                    logEntry.setEntityName(listSummary.getName());
                    boolean p = businessRepository.saveListSummary(listSummary, logEntry, flowID);
                    sendResponseData(callBackId, String.valueOf(p), "1", null);
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getLogText());
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
            storeValue(flowID,logEntry.getLogText());
        }
    }

    /**
     * The success reply is sent before the UI refresh is posted. A failure while finding the
     * activity or bridge is logged only and does not change the reply.
     */
    public final void updateBusinessLogo(LogEntry logEntry, String callBackId, String flowID, String data) throws Exception {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            if (requestDataModel != null) {
                // Marks the log entry as not completed before the repository updates the logo.
                logEntry.setCompleted(false);
                BusinessRepository.getInstance().updateBusinessLogo(flowID, logEntry
                        , requestDataModel.getLogo());
                sendResponseData(callBackId, "BusinessLogoUpdated", "1", null);
                try {
                    MasterListWebAppActivity activity = Application.instance.webAppActivity;
                    if (activity != null) {
                        WebBridge appFragment = activity.webBridge;
                        if (appFragment != null) {
                            WebAppBridge appBridge = appFragment.getActionHandler();
                            if (appBridge != null) {
                                UiRunnable2 uiRunnable = new UiRunnable2(appBridge, 5);
                                // The refresh must run on the UI thread because it touches the web
                                // view activity.
                                appBridge.activity.runOnUiThread(uiRunnable);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
                storeValue(flowID,logEntry.getLogText());
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
            storeValue(flowID,logEntry.getLogText());
        }
    }

    /**
     * Only accepts bytes while a live RTC client exists for the connection id. With no client, or
     * with a null entry stored under the id, the caller gets "Error" with status "0" and nothing
     * is buffered.
     */
    public final void appendRtcChunk(String callBackId, String connectionId, byte[] bytes) {
        try {
            RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId);
            Objects.toString(rtcClient);
            if (rtcClient != null) {
                Objects.toString(byteBuffers);
                // The field is replaced with a fresh map when null, so the first chunk after a
                // reset still finds a map to store into.
                if (byteBuffers == null) {
                    byteBuffers = new HashMap<>();
                }
                if (!byteBuffers.containsKey(connectionId)) {
                    // The first chunk for a connection creates its buffer and stores it under the
                    // connection id. Later chunks for the same id are appended to that buffer, so
                    // the order of calls sets the order of the bytes. Buffers are never removed
                    // here, so a connection id keeps collecting bytes across calls.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(bytes);
                    byteBuffers.put(connectionId, byteArrayOutputStream);
                    sendResponseData(callBackId, connectionId, "1", null);
                    return;
                 } else {
                    ByteArrayOutputStream byteArrayOutputStream = byteBuffers.get(connectionId);
                    Objects.toString(byteArrayOutputStream);
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.write(bytes);
                        sendResponseData(callBackId, connectionId, "1", null);
                        return;
                    }
                }
            }
            // Both success branches return early, so this line is only reached when no client
            // exists or the stored buffer is null.
            sendResponseData(callBackId, "Error", "0", null);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(callBackId, "Error", "0", null);
        }
    }

    /**
     * Passes this bridge's shared params map to the report query, so values set on params earlier
     * affect this query.
     */
    public final void getOiData(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            PartyReport k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getPartyReport(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorReporter2.sendError(e, this, callBackId, "0", null);

        }
    }

    /**
     * An empty request returns an empty page with totalCount 0 and status "1" instead of an error.
     */
    public final void getListItemsData(String callBackId, String requestData, String dbKey) {
        ListItemsData listItemsItemData;
        AccountFilter accountFilter = null;
        try {
            if (!requestData.equalsIgnoreCase("")) {
                accountFilter = gson.c(AccountFilter.class, requestData);
            }
            if (accountFilter != null) {
                listItemsItemData = BusinessRepository.getInstance()
                        .getListItemsData(accountFilter, null, dbKey);
                sendResponseData(callBackId, gson.toJson(listItemsItemData), "1", null);
            } else {
                listItemsItemData = new ListItemsData();
                listItemsItemData.setItems(new ArrayList<>());
                listItemsItemData.setTotalCount(0);
                sendResponseData(callBackId, new Gson().toJson(listItemsItemData), "1", null);
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }


    }

    /**
     * A null result is sent as a null payload with status "1".
     */
    public final void getDueAndOrderData(String callBackId, String data, String bodyObject) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            DueAndOrderData dueAndOrderData = null;
            if (requestDataModel != null) {
                dueAndOrderData = BusinessRepository.getInstance().getDueAndOrderData(requestDataModel.getTxnTypes(),
                        requestDataModel.getAccountIds(), requestDataModel.getStartDate(), requestDataModel.getEndDate(), null,
                        bodyObject);
                Objects.toString(dueAndOrderData);
                sendResponseData(callBackId, (dueAndOrderData != null) ? gson.toJson(dueAndOrderData) :
                        null, "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");

        }
    }

    /**
     * The value is written with apply(), which is asynchronous, so the reply may come before the
     * write reaches disk. A failure while writing is logged and still answered true.
     */
    public final void saveLocalData(String bodyObject, String callBackId) {
        try {
            if (!bodyObject.equalsIgnoreCase("")) {
                LocalData localData = gson.c(LocalData.class, bodyObject);
                if (localData != null) {
                    if (localData.getLocalKey() != null && localData.getLocalValue() != null) {
                        Context localContext = Application.instance.context;
                        String localKey = localData.getLocalKey();
                        String localValue = localData.getLocalValue();
                        try {
                            SharedPreferences setting = localContext.getSharedPreferences("pref_data",
                                    Context.MODE_PRIVATE);
                            setting.edit().putString(localKey, localValue).apply();
                            setting.getString(localKey, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callBackId, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callBackId, "Local key value can't be null", "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Local data can't be null", "0", null);
                }

            } else {
                sendResponseData(callBackId, "Local data can't be null bodyObject = '' ", "0", null);
            }

        } catch (Exception e) {
            ErrorReporter2.sendError(e, this, callBackId, "0", null);
        }
    }

    /**
     * A null item means there is no file to send and is answered as a failure. Otherwise the
     * upload service receives this bridge and replies through it.
     */
    public final void uploadSupportDatabase(
            String callBackId,
            FileUploadRequest extensionModel,
            CompressItem item,
            DataOwnerUploadService firebaseUtils) {
        try {
            AppUtils.logMessage("uploadDatabaseToFirebase SupportAct callBackId : "
                    + callBackId + "\n extensionModel: " + extensionModel + "\n firebaseUtils: " + firebaseUtils);

            String businessTicketId = extensionModel.ticketId;
            String messageId = extensionModel.messageId;
            String folderId = extensionModel.folderId;

            if (item != null) {
                firebaseUtils.uploadFile(callBackId, businessTicketId,
                        messageId, folderId, item.getSupportFile(), extensionModel.uploadType, null, this);
            } else {
                sendResponseData(callBackId, "failed file not exists ", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, e.getMessage(), "0",
                    null);
            ExceptionHandler.log(e, new StringBuilder("uploadDatabaseToFirebase SupportAct e.toString() : "));
        }
    }

    /**
     * Collects post-message chunks per room in chunkBuffers, kept apart from byteBuffers, so the
     * two transfer kinds never mix bytes for the same id. The reply is the room id with "1" only
     * when a chunk was actually stored.
     */
    public final void receivePostMessageChunk(String callBackId, String roomId, byte[] dataToSendFlow) {

        try {
            RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(roomId);
            String dataString;
            // This copy is only used to log the incoming chunk as text using the platform default
            // charset. The stored buffer below is written separately from the original array.
            if (dataToSendFlow != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(dataToSendFlow);

                dataString = byteArrayOutputStream.toString();
                AppUtils.logMessage("sendPostMessageViaMobile receiveFlow " +
                        "chunk message : " + dataString);
            }
            boolean flag = false;
            if (rtcClient != null) {
                if (chunkBuffers == null)
                    chunkBuffers = new HashMap<>();
                if (chunkBuffers.containsKey(roomId)) {
                    ByteArrayOutputStream byteArrayOutputStreamTemp = chunkBuffers.get(roomId);
                    if (byteArrayOutputStreamTemp != null) {
                        // A null dataToSendFlow reaches this write and throws, which lands in the
                        // catch and answers "Error".
                        byteArrayOutputStreamTemp.write(dataToSendFlow);
                        flag = true;
                    }
                } else {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(dataToSendFlow);
                    chunkBuffers.put(roomId, byteArrayOutputStream);
                    flag = true;
                }
            }
            // Logs the whole accumulated buffer for the room, not just this chunk, so log size
            // grows with the transfer.
            if (chunkBuffers != null && chunkBuffers.containsKey(roomId)) {
                AppUtils.logMessage("receivePostMessageChunk dataString : " +
                        chunkBuffers.get(roomId));
            }
            if (flag) {
                sendResponseData(callBackId, roomId, "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "Error", "0", null);
        }

    }

    /**
     * Only the first account id is queried; any further ids are ignored. When txnTypes is empty,
     * rCode is null or there are no account ids, no reply is sent at all. A parsed request whose
     * txnTypes is null makes requireNonNull throw and is answered as "Error".
     */
    public final void getListOfItems(String callBackId, String rCode, String data, String dbKey) {
        ArrayList listOfItems = new ArrayList();
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, data);
            }
            if (requestDataModel != null) {
                int[] txnTypes = requestDataModel.getTxnTypes();
                Objects.requireNonNull(txnTypes);
                if (txnTypes.length != 0 &&
                        rCode != null && requestDataModel.getAccountIds() != null) {
                    List items = BusinessRepository.getInstance()
                            .getListOfItems(requestDataModel.getAccountIds()[0],
                                    rCode, null, dbKey, requestDataModel.getTxnTypes());
                    sendResponseData(callBackId, gson.toJson(items), "1", null);
                }
            } else
                sendResponseData(callBackId, gson.toJson(listOfItems), "1", null);
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");
        }
    }

    public final void getListsItem(String callBackId, String requestCode, String dbKey) {
        try {
            ListsItem listItem = BusinessRepository.getInstance().getListsItem(requestCode
                    , null, dbKey);
            sendResponseData(callBackId, gson.toJson(listItem), "1", null);
        } catch (Exception e) {
            ExceptionHandler.respond(e, this, callBackId, "Error", "0");

        }
    }

}
