package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.ListDataItems;
import com.bribebex.app.dbroom.itemmodels.ListsDialogItem;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.ReferenceTransaction;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductStockItem;
import com.bribebex.app.dbroom.itemmodels.TransactionStockJournalItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemsList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithProductsList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithPurchaseList;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public final class WebAppBridge2 {
    public final String logTag = WebAppBridge2.class.getSimpleName();
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();
    public File currentFile;
    public int bufferSize;
    public int maxFileSize;
    public HashMap<String, String> pendingResults = new HashMap<>();
    public final HashMap<String, String> responseCache = new HashMap<>();
    public final Gson gson;
    public Long baseId;

    /**
     * Replies with the transaction type list for one fiscal year. A null or blank request, a
     * missing fiscal year or a null type all get "Error" with status "0".
     */
    public final void sendTransactionList(String callbackId, String type, String requestJson, String databaseId) {
        try {
            RequestDataModel model = requestJson == null || requestJson.equalsIgnoreCase("") ? null :
                    gson.c(RequestDataModel.class, requestJson);
            if (model != null) {

                if (model.getFiscalYear() == null || type == null) {
                    sendResponseData(callbackId, "Error", "0", null);
                } else {
                    TransactionTypeItemsList list = BusinessRepository.getInstance()
                            .getTransactionTypeList(type, model.getFiscalYear(), null, databaseId);
                    // The result of this call is discarded. The list is serialized separately
                    // below.
                    Objects.toString(list);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            // Any exception, including a malformed JSON request, is reported through ErrorLogger
            // with status "0" instead of reaching the web page.
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }

    }


    /**
     * Saves an account payload and answers "added" as soon as saveAccountPayload returns. The
     * callback input is set to the payload id before the save, so the callback can tell which
     * record it belongs to.
     */
    public final void addRecord(ResultCallback resultCallback, String data, String callbackId, String databaseId) {
        BusinessRepository repo = BusinessRepository.getInstance();
        try {
            // A null data string throws here and goes to the catch block. Only the empty string
            // takes the else branch.
            if (!data.equalsIgnoreCase("")) {
                AccountPayload item = gson.c(AccountPayload.class, data);
                if (null != item)
                    resultCallback.setInput(item.getId());
                repo.saveAccountPayload(databaseId, item, resultCallback);
                sendResponseData(callbackId, "added", "1", null);
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);

                // On the empty-input and exception paths, the callback's current result is stored
                // under the current business id. The page gets its reply and the stored value
                // still reflects this attempt.
                storeValue(AppUtils.getCurrentBusinessId(), resultCallback.getResult());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, e.getMessage(), "0", null);
            storeValue(AppUtils.getCurrentBusinessId(), resultCallback.getResult());
        }
    }


    /**
     * Looks up import items by the names in importItems. A type of "Product" and a type of
     * "Ledger" (case-insensitive) call different repository queries. Any other type is rejected.
     */
    public final void sendFilteredItems(String callbackId, String type, String data, String databaseId) {
        try {
            RequestDataModel requestDataModel = data.equalsIgnoreCase("") ? null : gson.c(RequestDataModel.class, data);
            if (requestDataModel != null) {
                String[] items = requestDataModel.importItems;
                if (type == null || items == null) {
                    sendResponseData(callbackId, "Error", "0", "Please check data it can't be null");
                } else if (type.equalsIgnoreCase("Product")) {
                    List list = BusinessRepository.getInstance()
                            .getImportItems(null, databaseId, items);

                    sendResponseData(callbackId, gson.toJson(list), "1", null);

                } else if (type.equalsIgnoreCase("Ledger")) {
                    List list = BusinessRepository.getInstance().getImportItemsByNames(null, databaseId, items);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);

                } else {
                    sendResponseData(callbackId, "itemId wrong Please check itemId ", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", "filterObject can't be null");
            }

        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Posts the business id and token to the server. A successful post sends no reply here. An
     * alarm is scheduled with the callback id and this bridge, so the reply is delivered when that
     * alarm fires.
     */
    public final void sendVerificationRequest(String callbackId, String requestData) {
        try {
            u81 jsonObject = requestData != null ? gson.c(u81.class, requestData) : null;
            if (jsonObject != null) {
                String businessId = jsonObject.j("BusinessID").c();
                String token = jsonObject.j("token").c();
                // Both fields must be present. An empty string still passes this check.
                if (businessId != null && token != null) {
                    AuthRequest authData = new AuthRequest(null, null, null);
                    Response response = BusinessRepository.getInstance().postAlarmData(businessId, token, authData);

                    if (response != null) {
                        if (response.isSuccessful()) {

                            // The alarm carries the callback id, and all its numeric fields are
                            // zero.
                            AlarmData data = new AlarmData(0L, callbackId, 0L, 0L);
                            new AlarmScheduler(Application.instance.getApplicationContext()).schedule(data, null, this);

                        } else {

                            // The server error body is parsed into an APIError and returned as
                            // JSON with status "0".
                            APIError error = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                            Gson gson = new Gson();
                            sendResponseData(callbackId, gson.toJson(error), "0", null);
                        }
                    } else {
                        sendResponseData(callbackId, "server response null", "0", null);

                    }

                } else {
                    sendResponseData(callbackId, "data does not contain BusinessID, token", "0", null);
                }


            } else {
                sendResponseData(callbackId, "json data can't be null", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "json data can't be null", "0");
        }
    }

    public final void sendOkDetails(String callbackId, String businessId, String ledgerId) {
        try {
            BusinessProfile businessProfile = BusinessRepository.getInstance().getAccountBook(businessId, ledgerId);
            sendResponseData(callbackId, gson.toJson(businessProfile), "1", null);
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Returns the dialog list for the filter's list key. A null or blank filter gives "Error" with
     * status "0".
     */
    public final void sendListsDialogItems(String callbackId, String filterData, String databaseId) {
        try {
            if (filterData != null && !filterData.equalsIgnoreCase("")) {
                DialogFilter filter = gson.c(DialogFilter.class, filterData);
                if (filter != null) {
                    List<ListsDialogItem> list = BusinessRepository.getInstance().getListsDialogList(filter.getListKey(), null, databaseId);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);
                } else {
                    sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Loads one transaction and reshapes it for the page. Flat product rows are merged into one
     * entry per group, and each entry gets its batches attached.
     */
    public final void sendGroupedTransactions(String callbackId, String transactionId, String filterData, String databaseId) {
        try {
            // A null filterData throws here, so only the empty string counts as "no filter".
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null : gson.c(RequestDataModel.class, filterData);
            if (model != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                String type = model.getType();
                TransactionWithProductsList rootTransaction;
                DatabaseManager dbManager = repository.getDatabaseManager();

                // With a database id, that database is opened explicitly. Without one, the
                // manager's default database is used.
                if (databaseId != null) {
                    rootTransaction=dbManager.openDatabase(databaseId).transactionDao().getTransactionWithProducts(transactionId, type);
                } else {
                    rootTransaction = dbManager.getDatabase(null)
                            .transactionDao().getTransactionWithProducts(transactionId, type);
                }

                Objects.toString(rootTransaction);
                if (rootTransaction != null) {

                    // Each group row not yet consumed starts a new grouped entry. The inner loop
                    // then pulls every unconsumed row with the same groupId (case-insensitive)
                    // into that entry and marks it added. Later outer iterations therefore skip
                    // those rows. Example: rows with groups A, B, A give two entries, [row1, row3]
                    // and [row2], in first-seen order.
                    for (int i = 0; i < rootTransaction.getTransactionProductGroupList().size(); i++) {
                        if (rootTransaction.getTransactionProductGroupList() != null && !rootTransaction.getTransactionProductGroupList().get(i).isAdded()) {
                            TransactionStockJournalItemModel item = new TransactionStockJournalItemModel();
                            String groupId = rootTransaction.getTransactionProductGroupList().get(i).getGroupId();
                            for (int j = 0; j < rootTransaction.getTransactionProductGroupList().size(); j++) {
                                TransactionProductStockItem target = rootTransaction.getTransactionProductGroupList().get(j);
                                if (groupId.equalsIgnoreCase(target.getGroupId()) && !target.isAdded()) {
                                    // Every matching row overwrites these scalar fields, so the
                                    // entry keeps the values of the last row in its group.
                                    item.setMrp(target.getMrp());
                                    item.setGroupId(target.getGroupId());
                                    item.setRate(target.getRate());
                                    // The transaction's own product id and name are filled from
                                    // the first matched row only when one of them is still null.
                                    if (rootTransaction.getProductId() == null || rootTransaction.getProductName() == null) {
                                        rootTransaction.setProductId(target.getProductId());
                                        rootTransaction.setProductName(target.getProductName());
                                    }
                                    if (item.getVariants() == null) {
                                        item.setVariants(new ArrayList<>());
                                    }
                                    item.getVariants().add(target);
                                    item.setProductName(target.getProductName());
                                    item.setProductId(target.getProductId());
                                    item.setSelectedBatchType(target.getSelectedBatchType());
                                    item.setTransactionProductId(target.getTransactionProductId());
                                    target.setAdded(true);
                                }
                            }
                            // The product list is created lazily, so a transaction with no group
                            // rows keeps whatever list the query returned.
                            if (rootTransaction.getTransactionProducts() == null) {
                                rootTransaction.setTransactionProducts(new ArrayList<>());
                                rootTransaction.getTransactionProducts().add(item);
                            } else {
                                rootTransaction.getTransactionProducts().add(item);
                            }
                        }
                    }
                    // The raw group rows are dropped after merging, so the response carries only
                    // the grouped entries.
                    rootTransaction.setTransactionProductGroupList(null);
                }
                if (rootTransaction.getTransactionProductBatchGroupList() != null &&
                        rootTransaction.getTransactionProducts() != null) {
                    // Each batch row attaches to the product whose transactionProductId matches
                    // (case-insensitive) and is marked added. This way a batch is attached to at
                    // most one product, even if ids repeat.
                    for (int i = 0; i < rootTransaction.getTransactionProducts().size(); i++) {
                        TransactionStockJournalItemModel product = rootTransaction.getTransactionProducts().get(i);
                        String transactionProductId = rootTransaction.getTransactionProducts().get(i).getTransactionProductId();
                        for (int j = 0; j < rootTransaction.getTransactionProductBatchGroupList().size(); j++) {
                            TransactionProductBatchItem batchItem = rootTransaction.getTransactionProductBatchGroupList().get(j);
                            String id = batchItem.getTransactionProductId();
                            if (transactionProductId.equalsIgnoreCase(batchItem.getTransactionProductId()) && !batchItem.isAdded()) {
                                if (product.getTransactionProductBatches() == null) {
                                    product.setTransactionProductBatches(new ArrayList<>());
                                }
                                product.getTransactionProductBatches().add(batchItem);
                                batchItem.setAdded(true);
                            }
                        }
                        // Every product ends with a non-null batch list, even when no batch
                        // matched. The page always receives an array.
                        if (product.getTransactionProductBatches() == null) {
                            product.setTransactionProductBatches(new ArrayList<>());
                        }
                    }
                }
                // The raw batch rows are removed from the response once they have been attached.
                rootTransaction.setTransactionProductBatchGroupList(null);
                sendResponseData(callbackId, gson.toJson(rootTransaction), "1", null);
            } else {
                // This branch and the catch block reply with status "1" even though the data is
                // "Error".
                sendResponseData(callbackId, "Error", "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "1");
        }
    }

    /**
     * Shows a system notification with the given title, body and payload. The reply is
     * "notification send" with status "1" even when the data is blank and nothing is shown.
     */
    public final void sendNotification(String callbackId, String data) {
        try {
            NotificationModel model = data == null || data.equalsIgnoreCase("") ? null
                    : gson.c(NotificationModel.class, data);
            if (model != null) {
                NotificationHelper.showWebNotification(Application.instance.getApplicationContext(),
                        model.getTitle(), model.getBody(), model.getPayload());
            }
            sendResponseData(callbackId, "notification send", "1", null);
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Marks records of the given type as synced and returns the boolean outcome as text. When the
     * model parses but type is null, no reply is sent at all.
     */
    public final void sendStatusResult(String callbackId, String type, String filterData, String databaseId) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.c(RequestDataModel.class, filterData);
            if (model != null) {
                if (type != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    boolean data = repository.markRecordsSynced(model.getBusinessId(), type,
                            model.getAccountGstTypes(), null, databaseId);
                    sendResponseData(callbackId, String.valueOf(data), "1", null);
                }
            } else {
                sendResponseData(callbackId, String.valueOf(false), "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, String.valueOf(false), "0", e.getMessage());
        }
    }

    /**
     * Fetches reference items for the first transaction id in the filter only. Further ids in the
     * array are ignored.
     */
    public final void sendReferenceItems(ResultCallback resultCallback, String callbackId, String data, String filter, String databaseId) {

        try {
            RequestDataModel requestDataModel = !filter.equalsIgnoreCase("") ? gson.c(RequestDataModel.class, filter) : null;
            if (requestDataModel != null) {
                if (requestDataModel.getTransactionIds() != null) {
                    int[] refTransactionIds = requestDataModel.getTransactionIds();
                    // The callback input is set before the query because the reference DAO
                    // receives the same callback and data.
                    resultCallback.setInput(data);
                    BusinessRepository repo = BusinessRepository.getInstance();
                    List businessModel = repo.getDatabaseManager().getDatabase(databaseId).referenceDao().getReferenceItems(refTransactionIds[0], resultCallback, data);
                    ReferenceTransaction referenceTransaction = new ReferenceTransaction();

                    if (businessModel != null) {
                        // A non-empty result is sent with status "0" together with the item count.
                        // An empty or null result sends the text "0" with status "1".
                        if (businessModel.size() > 0) {
                            referenceTransaction.setItems(businessModel);
                            referenceTransaction.setItemsCount(businessModel.size());
                            sendResponseData(callbackId, gson.toJson(referenceTransaction), "0", null);
                            storeValue(databaseId, resultCallback.getResult());
                        } else {
                            sendResponseData(callbackId, "0", "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, "0", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    storeValue(databaseId, resultCallback.getResult());
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                storeValue(databaseId, resultCallback.getResult());
            }
            // This value is read but never used.
            String cachedData = responseCache.get(callbackId);

        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            sendResponseData(callbackId, "Error", "0", e.getMessage());
            storeValue(databaseId, resultCallback.getResult());

        }
    }

    /**
     * Returns a stored setting as a raw string, without JSON wrapping.
     */
    public final void sendStringResult(String callbackId, String id, String tableName) {
        try {
            BusinessRepository repository = BusinessRepository.getInstance();
            String response = repository.getBusinessSetting(id, tableName);
            sendResponseData(callbackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * A blank filter still succeeds and returns an empty list with total count 0, so the page can
     * render an empty list instead of an error.
     */
    public final void sendListData(String callbackId, String filterData, String searchData) {
        try {
            RequestDataModel filter = filterData.equalsIgnoreCase("") ? null : gson.c(RequestDataModel.class, filterData);
            if (filter != null) {
                ListDataItems listRecords = BusinessRepository.getInstance().getListsData(filter.getSearch(), null, searchData);
                sendResponseData(callbackId, gson.toJson(listRecords), "1", null);
            } else {
                ListDataItems listRecords = new ListDataItems();
                listRecords.setTotalCount(0);
                listRecords.setItems(new ArrayList<>());
                Gson gson = new Gson();
                sendResponseData(callbackId, gson.toJson(listRecords), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Uses the same grouping as sendGroupedTransactions, but it reads through the repository and
     * does not copy the batch type fields per row. Only the group rows are reshaped here, and
     * batches are left as returned.
     */
    public final void sendGroupedProducts(String callbackId, String voucherId, String filterData, String searchData) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.c(RequestDataModel.class, filterData);
            if (model != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                String type = model.getType();
                TransactionWithProductsList rootTransaction = repository.getTransactionProductsList(voucherId, type, null, searchData);
                Objects.toString(rootTransaction);

                if (rootTransaction != null) {

                    for (int i = 0; i < rootTransaction.getTransactionProductGroupList().size(); i++) {
                        if (rootTransaction.getTransactionProductGroupList() != null && !rootTransaction.getTransactionProductGroupList().get(i).isAdded()) {
                            TransactionStockJournalItemModel item = new TransactionStockJournalItemModel();
                            String groupId = rootTransaction.getTransactionProductGroupList().get(i).getGroupId();
                            for (int j = 0; j < rootTransaction.getTransactionProductGroupList().size(); j++) {
                                TransactionProductStockItem target = rootTransaction.getTransactionProductGroupList().get(j);
                                if (groupId.equalsIgnoreCase(target.getGroupId()) && !target.isAdded()) {
                                    item.setMrp(target.getMrp());
                                    item.setGroupId(target.getGroupId());
                                    item.setRate(target.getRate());
                                    item.setSelectedBatchType(target.getSelectedBatchType());
                                    if (rootTransaction.getProductId() == null || rootTransaction.getProductName() == null) {
                                        rootTransaction.setProductId(target.getProductId());
                                        rootTransaction.setProductName(target.getProductName());
                                    }
                                    if (item.getVariants() == null) {
                                        item.setVariants(new ArrayList<>());
                                    }
                                    item.getVariants().add(target);
                                    item.setProductName(target.getProductName());
                                    item.setProductId(target.getProductId());
                                    target.setAdded(true);
                                }
                            }
                            if (rootTransaction.getTransactionProducts() == null) {
                                rootTransaction.setTransactionProducts(new ArrayList<>());
                                rootTransaction.getTransactionProducts().add(item);
                            } else {
                                rootTransaction.getTransactionProducts().add(item);
                            }
                        }
                    }
                    if (rootTransaction != null) {
                        rootTransaction.setTransactionProductGroupList(null);
                    }
                }
                // A missing transaction is answered with null data and status "1", not with an
                // error.
                if (rootTransaction == null) {
                    sendResponseData(callbackId, null, "1", null);
                } else {
                    sendResponseData(callbackId, gson.toJson(rootTransaction), "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Saves opening balances and replies true. It then asks the action handler's activity to
     * refresh on the UI thread.
     */
    public final void saveOpeningBusiness(ResultCallback resultCallback, String callbackId, String params, String databaseId) {
        try {
            if (!params.equalsIgnoreCase("")) {

                OpeningBusinessModel model = gson.c(OpeningBusinessModel.class, params);

                if (model != null) {
                    BusinessRepository.getInstance().saveOpeningBusiness(model, resultCallback, databaseId);

                    sendResponseData(callbackId, String.valueOf(true), "1", null);

                    // Ask the action handler to refresh its UI on the main thread
                    try {

                        MasterListWebAppActivity rootActivity = Application.instance.masterListActivity;
                        if(rootActivity!=null && rootActivity.actionFragment!=null){
                            WebAppBridge bridge = rootActivity.actionFragment.getActionHandler();
                            if(bridge!=null)
                                bridge.activity.runOnUiThread(new UiRunnable(bridge, 5));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    storeValue(databaseId, resultCallback.getResult());

                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                storeValue(databaseId, resultCallback.getResult());

            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
            storeValue(databaseId, resultCallback.getResult());

        }
    }


    /**
     * Replies whether any record of this type exists in the table named by routeId. When routeId
     * or type is null, no reply is sent.
     */
    public final void sendExistsResult(String callbackId, String type, String filterData, String databaseId) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.c(RequestDataModel.class, filterData);
            if (model != null) {
                if (model.getRouteId() != null && type != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    String tableName = model.getRouteId();
                    DatabaseManager dbManager = repository.getDatabaseManager();
                    boolean exists = databaseId != null
                            ? dbManager.openDatabase(databaseId).recordDao().countByType(type, tableName) > 0
                            : dbManager.getDatabase(null).recordDao().countByType(type, tableName) > 0;
                    sendResponseData(callbackId, String.valueOf(exists), "1", null);
                }
            } else {
                sendResponseData(callbackId, String.valueOf(false), "1", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, String.valueOf(false), "0", e.getMessage());
        }
    }

    /**
     * Asks the server to resend the ownership-transfer OTP. BusinessID is taken out of the JSON
     * and passed separately, so it is not part of the request body.
     */
    public final void resendOwnershipOtp(String responseId, String responseData) {
        try {
            if (responseData != null) {
                u81 jsonObject = gson.c(u81.class, responseData);
                String businessId =null;
                if(jsonObject.a.containsKey("BusinessID")){
                    businessId= jsonObject.j("BusinessID").c();
                    jsonObject.l("BusinessID");
                }
                // This call's result is unused.
                BusinessRepository.getInstance();
                // The token is set from the request JSON. A new service is then created and stored
                // in the shared static field, so later calls through BusinessApiClient.service use
                // it.
                BusinessApiClient.getInstance().setToken(jsonObject);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;

                Response response = null;
                if (services != null) {

                    // This is a blocking call, so the method must not run on the main thread.
                    response = services.changeOwnershipResendOTP(businessId, jsonObject).execute();
                }
                if (response != null) {

                    if (response.isSuccessful()) {

                        sendResponseData(responseId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                        // After a successful resend, the SMS retriever is registered so the
                        // incoming OTP can be picked up. This assumes masterListActivity is set.
                        Application.instance.masterListActivity.registerSmsRetriever();
                    } else {

                        APIError error = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                        sendResponseData(responseId, new Gson().toJson(error), "0", null);

                    }

                } else {
                    sendResponseData(responseId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(responseId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            ErrorResponder.respond(e, this, responseId, "0", null);
        }
    }

    /**
     * Returns pending references, with at most one entry per base transaction id, in query order.
     */
    public final void sendPendingReferences(String callbackId, String type, String filterData, String dbName) {
        try {
            ArrayList<PendingReferenceItemModel> pendingReferenceItems = new ArrayList<>();
            ArrayList<String> referenceItems = new ArrayList<>();
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.c(RequestDataModel.class, filterData);

            if (model != null) {
                // A null transactionIds array throws here. Only the first form transaction list id
                // is used.
                if (model.getTransactionIds().length != 0 && model.getFormTransactionListId() != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    int[] transactionIds = model.getTransactionIds();
                    int fTransactionId = model.getFormTransactionListId()[0];
                    List<PendingReferenceItemModel> pendingRef = repository
                            .getPendingReferences(fTransactionId, type, null, dbName, transactionIds);
                    Objects.toString(pendingRef);
                    if (pendingRef != null) {

                        for (int i = 0; i < pendingRef.size(); i++) {
                            String id = pendingRef.get(i).getBaseTransactionId();
                            PendingReferenceItemModel item = pendingRef.get(i);
                            // Entries are deduplicated by a substring search in the lowercased
                            // text of the ids already kept. Example: after "12" is kept, an id of
                            // "2" is also skipped because "[12]" contains it.
                            if (!referenceItems.toString().toLowerCase().contains(id)) {
                                pendingReferenceItems.add(item);
                                referenceItems.add(id);
                            }
                        }
                    }
                    sendResponseData(callbackId, gson.toJson(pendingReferenceItems),
                            "1", null);
                }

            } else {
                sendResponseData(callbackId, gson.toJson(pendingReferenceItems),
                        "1", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
        }
    }

    public final void sendItemById(String callbackId, String type, String dbName) {
        try {
            if (type != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                AccountPayload item = repository.getGroupByKey(null, dbName, type);
                sendResponseData(callbackId, gson.toJson(item), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Loads the purchase transaction for the current business. Products are grouped first, then
     * batches, then variants.
     */
    public final void sendPurchaseTransaction(String callbackId, String filterData, String dbName) {
        try {
            if (filterData != null && callbackId != null) {

                BusinessRepository repository = BusinessRepository.getInstance();
                TransactionWithPurchaseList rootTransaction = repository
                        .getTransactionPurchaseList(filterData, AppUtils.getCurrentBusinessId(), dbName);
                Objects.toString(rootTransaction);
                if (rootTransaction != null) {

                    groupPurchaseProducts(rootTransaction);
                    groupPurchaseBatches(rootTransaction);
                    groupPurchaseVariants(rootTransaction);
                }

                if (rootTransaction == null) {
                    sendResponseData(callbackId, "Error", "0", null);
                } else {
                    String response = gson.toJson(rootTransaction);
                    // The return value of this call is not used. The response was serialized
                    // before it.
                    rootTransaction.getModifiedDate();
                    sendResponseData(callbackId, response, "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.reportError(e, this, callbackId, "Error", "0");
        }
    }


}
