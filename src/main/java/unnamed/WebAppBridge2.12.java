package unnamed;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AllExpenseList;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.OrderItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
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

// Handlers that post transactions, look up orders, units and reports, and send OTP requests,
// answering each request through its callback id.
public final class WebAppBridge2 {
    /**
     * Not read or written by any method here.
     */
    public int counter;
    /**
     * Not read or written by any method here.
     */
    public final HashMap<String, FileOutputStream> fileBuffers = new HashMap<>();
    /**
     * Keyed by file id; the only buffer map that clearLastFileBuffer trims.
     */
    public HashMap<String, ByteArrayOutputStream> fileByteBuffers = new HashMap<>();
    public final HashMap<String, String> fileNames = new HashMap<>();
    /**
     * Maps a callback id to a file id, so clearLastFileBuffer can find the buffer for the caller
     * that asks.
     */
    public final HashMap<String, String> fileIndexes = new HashMap<>();
    public final Gson gson;
    public final BridgeHelper dataService;

    /**
     * Saves a purchase and answers the callback with "1" when nothing blocked it, or "0" with the
     * serialized result otherwise. On a "0" answer or any exception, the raw payload is stored
     * under fileId so it can be posted again.
     */
    public final void postTransactionAndPurchaseData(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4  dataModel : " + postRequestData);
        NegativeProductList negativeProductList = new NegativeProductList();

        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // Parsing through JSONObject first makes malformed input throw here, before Gson runs.
            // The exception lands in the catch, which answers "Error" and stores the payload.
            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = (TransactionModel) gson.c(TransactionModel.class, entries + "");
            Objects.toString(postRequestModel);
            if (postRequestModel != null) {
                List<TransactionProduct> transactions = postRequestModel.transactionProducts;
                List<LedgerAccount2> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<LedgerItem2> ledgerItems = postRequestModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = postRequestModel.transactionTds;
                List<StockRecord> stockRecords = postRequestModel.transactionSections;
                List<JournalRecord> journalRecords = postRequestModel.transactionFields;
                List<ProductBatchDetail> productBatchDetails = postRequestModel.transactionProductAddOns;
                List<TransactionLedger> transactionLedgerList = postRequestModel.transactionLedgers;

                // Runs before the save, so the log entry already carries the transaction id when
                // the repository receives it.
                logEntry.setTransactionId(postRequestModel.getTransactionId());

                // Skipped when the model parses to null. The empty NegativeProductList built above
                // then stands, which is a non-null result with no errors, so the caller gets "1".
                negativeProductList = businessRepository.savePurchaseTransaction(
                        logEntry,
                        postRequestModel, fileId,
                        transactions, ledgerAccounts,
                        ledgerItems,
                        transactionTds, stockRecords, journalRecords, productBatchDetails, transactionLedgerList);
            }
            AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1  negativeProductList: " + gson.i(negativeProductList));

            // The error rules differ by branch. With a product list present, the order-complete
            // error is ignored. Without one, it is checked, but only when numberExistsError is
            // null.
            boolean showError = false;
            if (negativeProductList != null) {
                if (negativeProductList.getNegativeProducts() != null) {
                    // A non-null, non-empty numberExistsError always wins. An empty one counts as
                    // no error even if partyNotFoundError is set, because the ternary never
                    // reaches that check. partyNotFoundError counts only by being non-null; an
                    // empty string still counts.
                    if (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                        showError = true;
                    } else {
                        showError = false;
                    }

                } else if (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getOrderAlreadyCompleteError() != null ? !negativeProductList.getOrderAlreadyCompleteError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null) {
                    showError = true;
                } else {
                    showError = false;
                }
                gson.i(negativeProductList);

                // The payload is stored only on the error path. A successful save leaves nothing
                // behind to resend.
                if (!showError) {
                    sendResponseData(callbackId, "Nothing show error false", "1", null);
                    AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1 Nothing show error false");
                } else {
                    String response = gson.i(negativeProductList);
                    sendResponseData(callbackId, response, "0", null);
                    String json = logEntry.getPayload();
                    storeValue(fileId, json);
                }
            } else {
                sendResponseData(callbackId, "Nothing negativeProductList is null ", "1", null);
                AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1 Nothing negativeProductList is null  ");
            }

            AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1  showError: " + showError);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            AppUtils.logDebug("postRequestDataToQueue postTransactionAndPurchaseData 10.4 error " + Log.getStackTraceString(e));
            sendResponseData(callbackId, "Error", "0", e.getMessage());
            String json = logEntry.getPayload();
            storeValue(fileId, json);
        }
    }

    /**
     * Answers "true" or "false" with status "1", depending on whether entries of the given
     * transaction types are pending on this device. An empty or unparsable filter gives "Null Data
     * Received" with status "0".
     */
    public final void checkAccessRights(String callbackId, String filterObject) {
        try {
            RequestDataModel model = null;
            // A null filterObject throws here and is reported through ErrorLogger, not as "Null
            // Data Received".
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                if (model.getTransactionTypeId() != null) {
                    // A missing tax mode becomes -1 before it goes to hasPendingEntries.
                    int excludeMode = Objects.requireNonNullElse(model.getTaxMode(), -1);
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    String[] transactionTypeIds = model.getTransactionTypeId();
                    String loggedInDeviceId = AppUtils.getDeviceId();
                    boolean pendingEntries = businessRepository.hasPendingEntries(excludeMode, loggedInDeviceId, transactionTypeIds);

                    if (!pendingEntries) {
                        sendResponseData(callbackId, "false", "1", null);
                    } else {
                        sendResponseData(callbackId, "true", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Returns once the task is queued on GlobalScope with the IO dispatcher, so the answer comes
     * from BusinessInfoTask later. An exception thrown inside the coroutine is not caught here.
     */
    public final void launchActiveBusinessInfo(String callbackId, String data) {
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, IoDispatcher.INSTANCE, CoroutineStart.DEFAULT, new BusinessInfoTask(this, callbackId, data));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("startForegroundServiceThroughFirebase activeBusinessInfo getMessageError: " + e.getMessage());

        }
    }

    /**
     * Counts distinct transactions per transaction list id. The result goes back as a JSON map
     * from the list id (as a string) to a count.
     */
    public final void getOrderItemCounts(String callbackId, String businessId, String filterObject, String orderType) {
        try {
            HashMap<String, Integer> hashMap = new HashMap<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                int[] transactionType = model.getTransactionListId();
                // A missing transactionListId throws and is reported as an error.
                Objects.requireNonNull(transactionType);
                // No answer is sent when the id array is empty, businessId is null, or
                // formTransactionListId is null. The callback then never fires.
                if (transactionType.length != 0) {
                    if (businessId != null) {
                        if (model.getFormTransactionListId() != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();

                            List<OrderItemModel> orderList = businessRepository.getOrderItems(businessId, null, orderType, model.getTransactionListId(), model.getFormTransactionListId());
                            Objects.toString(orderList);
                            if (orderList != null) {

                                for (int i = 0; i < orderList.size(); i++) {
                                    OrderItemModel orderItem = orderList.get(i);

                                    // The duplicate check is a substring test against the
                                    // lowercased text of the list, not an exact match. An id that
                                    // is part of an earlier one, or any id with uppercase letters,
                                    // can give the wrong result. For example, "ab" is skipped
                                    // after "xaby" was added.
                                    if (!transactionIds.toString().toLowerCase().contains(orderItem.getTransactionId())) {
                                        // All three branches reduce to "increment the count, or
                                        // start it at 1". For two distinct orders in list 5 and
                                        // one in list 7, the result is {"5":2,"7":1}.
                                        if (!hashMap.isEmpty()) {
                                            if (hashMap.containsKey(String.valueOf(orderItem.getTransactionListId()))) {
                                                Integer value = hashMap.get(String.valueOf(orderItem.getTransactionListId()));
                                                Objects.requireNonNull(value);
                                                value += 1;
                                                hashMap.put(String.valueOf(orderItem.getTransactionListId()), value);
                                            } else {
                                                hashMap.put(String.valueOf(orderItem.getTransactionListId()), 1);
                                            }
                                        } else {
                                            hashMap.put(String.valueOf(orderItem.getTransactionListId()), 1);
                                        }
                                        transactionIds.add(orderItem.getTransactionId());
                                    }
                                }

                            }

                            // Both branches send the same answer, so an empty map is still
                            // reported with status "1".
                            if (!hashMap.isEmpty()) {
                                hashMap.toString();
                                sendResponseData(callbackId, gson.i(hashMap), "1", null);
                            } else {
                                sendResponseData(callbackId, gson.i(hashMap), "1", null);
                            }
                        }
                    }
                }
            } else {
                sendResponseData(callbackId, gson.i(hashMap), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Answers with the business name for businessId. A null id gives status "0".
     */
    public final void getBusinessInfo(String callbackId, String businessId) {
        try {
            if (businessId != null) {
                String message = AppUtils.getBusinessName(businessId, null);
                sendResponseData(callbackId, message, "1", null);
            } else {
                sendResponseData(callbackId, "BusinessID can't be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * This is the sale counterpart of postTransactionAndPurchaseData and uses the same error
     * rules. Unlike the purchase path, a model that parses to null sends no answer at all.
     */
    public final void postTransactionAndSale(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        boolean showError = false;
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            AppUtils.logDebug("postRequestDataToQueue postTransactionAndSaleData 10.4  dataModel : " + postRequestData);

            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = (TransactionModel) gson.c(TransactionModel.class, entries + "");
            Objects.toString(postRequestModel);
            if (postRequestModel != null) {
                List<TransactionProduct> transactions = postRequestModel.transactionProducts;
                List<LedgerAccount2> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<LedgerItem2> ledgerItems = postRequestModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = postRequestModel.transactionTds;
                List<TransactionLedger> ledgerList = postRequestModel.transactionLedgers;
                List<StockRecord> stockRecords = postRequestModel.transactionSections;
                List<JournalRecord> journalRecords = postRequestModel.transactionFields;
                List<ProductBatchDetail> productBatchDetails = postRequestModel.transactionProductAddOns;

                logEntry.setTransactionId(postRequestModel.getTransactionId());

                NegativeProductList negativeProductList = businessRepository.saveSaleTransaction(
                        logEntry,
                        postRequestModel, fileId,
                        transactions, ledgerAccounts,
                        ledgerItems,
                        transactionTds, stockRecords, journalRecords, productBatchDetails,
                        ledgerList);
                AppUtils.logDebug("postRequestDataToQueue postTransactionAndSaleData 10.4 negativeProductList : " + new Gson().i(negativeProductList));
                if (negativeProductList != null) {
                    if (negativeProductList.getNegativeProducts() != null) {
                        // numberExistsError decides first, and an empty string counts as no error.
                        // partyNotFoundError counts only when numberExistsError is null.
                        if (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                            showError = true;
                        } else {
                            showError = false;
                        }
                    } else if (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getOrderAlreadyCompleteError() != null ? !negativeProductList.getOrderAlreadyCompleteError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null) {
                        showError = true;
                    } else {
                        showError = false;
                    }
                    gson.i(negativeProductList);

                    if (!showError) {
                        sendResponseData(callbackId, "Nothing show error false ", "1", null);
                        AppUtils.logDebug("postRequestDataToQueue postTransactionAndSaleData 10.4 Nothing show error false : ");
                    } else {
                        String response = gson.i(negativeProductList);
                        sendResponseData(callbackId, response, "0", null);
                        String json = logEntry.getPayload();
                        storeValue(fileId, json);
                    }
                } else {
                    sendResponseData(callbackId, "Nothing negativeProductList null ", "1", null);
                    AppUtils.logDebug("postRequestDataToQueue postTransactionAndSaleData 10.4 Nothing negativeProductList is null : ");
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(LogBuilders.errorMessage(e, "postRequestDataToQueue postTransactionAndSaleData 10.4 error : ")
                    .append(Log.getStackTraceString(e)).toString());
            String response = "Error";
            sendResponseData(callbackId, response, "0", e.getMessage());
            String json = logEntry.getPayload();
            storeValue(fileId, json);
        }
    }

    /**
     * Drops the byte buffer of the file tied to this callback. It always answers status "1", even
     * when there was nothing to remove.
     */
    public final void clearLastFileBuffer(String callbackId) {
        try {
            if (fileByteBuffers != null && fileByteBuffers.size() > 0) {
                String fileId = fileIndexes.get(callbackId);
                // fileIndexes may have no entry for this callback. The lookup then yields null,
                // and the HashMap simply finds no null key.
                if (fileByteBuffers.containsKey(fileId)) {
                    fileByteBuffers.remove(fileId);
                }
            }
            sendResponseData(callbackId, " last file buffer cleared ", "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "", "0");
        }
    }

    /**
     * Wraps businessId into a JSON body and hands it to the async task. A null id is rejected
     * before launching.
     */
    public final void requestBusinessInfo(String callbackId, String businessId) {
        try {
            JsonBody object = new JsonBody();
            object.addProperty("businessId", businessId);
            if (businessId != null) {
                String data = gson.h(object);
                launchActiveBusinessInfo(callbackId, data);
            } else {
                sendResponseData(callbackId, "businessId can't be null", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            sendResponseData(callbackId, e.getMessage(), "0", null);
        }
    }

    /**
     * Returns the order items with the first item of each transaction id only. It uses the same
     * substring-based duplicate test as getOrderItemCounts, so the same false matches can happen.
     */
    public final void getUniqueOrderItems(String callbackId, String businessId, String filterObject, String orderType) {
        try {
            ArrayList<OrderItemModel> listData = new ArrayList<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                int[] transactionType = model.getTransactionListId();
                Objects.requireNonNull(transactionType);
                // As in getOrderItemCounts, an empty id array, a null businessId or a null form
                // list id leaves the callback unanswered.
                if (transactionType.length != 0) {
                    if (businessId != null) {
                        if (model.getFormTransactionListId() != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            List<OrderItemModel> orderList = businessRepository.getOrderItems(businessId, null, orderType, model.getTransactionListId(), model.getFormTransactionListId());
                            Objects.toString(orderList);
                            if (orderList != null) {
                                for (int i = 0; i < orderList.size(); i++) {
                                    OrderItemModel orderItem = orderList.get(i);
                                    if (!transactionIds.toString().toLowerCase().contains(orderItem.getTransactionId())) {
                                        listData.add(orderItem);
                                        transactionIds.add(orderItem.getTransactionId());
                                    }
                                }
                            }
                            sendResponseData(callbackId, gson.i(listData), "1", null);
                        }
                    }
                }
            } else {
                sendResponseData(callbackId, gson.i(listData), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Looks up a unit in the database for fileId, or in the default one when fileId is null. It
     * answers the unit as JSON, or "null" if none is found, still with status "1".
     */
    public final void getUnitItem(String callbackId, String unitName, String filterObject, String fileId) {
        try {
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                int uqc = model.getUqc();
                DatabaseProvider databaseProvider = BusinessRepository.getInstance().getDatabaseProvider();
                Objects.requireNonNull(databaseProvider);
                UnitItem message;
                try {
                    if (fileId != null) {
                        UnitDao unitDao = databaseProvider.getDatabase(fileId).unitDao();
                        Objects.requireNonNull(unitDao);
                        message = null;
                        try {
                            // Look the unit up by name first, then fall back to its UQC
                            message = unitDao.findByName(unitName);
                            // A row found by name but without a unit id is treated as not found,
                            // so the UQC lookup runs instead.
                            if (message == null || message.getUnitId() == null) {
                                message = unitDao.findByUqc(uqc);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        UnitDao unitDao = databaseProvider.openDefaultDatabase(null).unitDao();
                        Objects.requireNonNull(unitDao);
                        message = null;
                        try {
                            message = unitDao.findByName(unitName);
                            if (message == null || message.getUnitId() == null) {
                                message = unitDao.findByUqc(uqc);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = null;
                }
                sendResponseData(callbackId, gson.i(message), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", "filterObject can't be null");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Saves ledger opening balances. Both transactionLedgers and ledgerAccounts must be present. A
     * missing model or missing list answers "Null Data Received" and keeps the payload.
     */
    public final void checkLedgerOpening(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            NegativeProductList negativeProductList = null;

            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = (TransactionModel) gson.c(TransactionModel.class, entries + "");
            Objects.toString(postRequestModel);

            if (postRequestModel != null) {

                List<TransactionLedger> transactionLedgerList = postRequestModel.transactionLedgers;
                List<LedgerAccount2> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<Object> additionalDetails = postRequestModel.additionalDetails;
                if (transactionLedgerList != null && ledgerAccounts != null) {

                    logEntry.setTransactionId(postRequestModel.getTransactionId());

                    negativeProductList = businessRepository.saveLedgerOpening(
                            transactionLedgerList,
                            postRequestModel,
                            ledgerAccounts, additionalDetails, logEntry, fileId);
                    if (negativeProductList != null) {
                        // Only the exact text "Ledger opening already exists" counts as a
                        // conflict. Any other non-null text passes as success, and
                        // partyNotFoundError is checked only when that field is null.
                        if (negativeProductList.getOpeningLedgerExistsError() != null ? !negativeProductList.getOpeningLedgerExistsError().isEmpty() && negativeProductList.getOpeningLedgerExistsError().equals("Ledger opening already exists") : negativeProductList.getPartyNotFoundError() != null) {
                            // Unlike the purchase and sale paths, a reported conflict does not
                            // store the payload.
                            String response = gson.i(negativeProductList);
                            sendResponseData(callbackId, response, "0", null);
                        } else {
                            sendResponseData(callbackId, "Nothing", "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, "Nothing", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    String json = logEntry.getPayload();
                    storeValue(fileId, json);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                String json = logEntry.getPayload();
                storeValue(fileId, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            String response = "Error";
            sendResponseData(callbackId, response, "0", e.getMessage());
            String json = logEntry.getPayload();
            storeValue(fileId, json);
        }
    }

    /**
     * Sends a resend-OTP request synchronously through Retrofit, so it blocks the calling thread.
     * On success it answers the response body as JSON and notifies the web activity.
     */
    public final void resendOtp(String callbackId, String postRequestData) {
        try {
            if (postRequestData != null) {
                // Gson yields null for the JSON literal "null". The members access below then
                // throws and is reported through SdkHelpers.
                JsonBody postRequestModel = (JsonBody) gson.c(JsonBody.class, postRequestData);
                // BusinessID is stripped before the body is used for the token and the request, so
                // it is never sent to the service.
                if (postRequestModel.members.containsKey("BusinessID")) {
                    postRequestModel.remove("BusinessID");
                }

                Objects.requireNonNull(BusinessRepository.getInstance());
                Objects.requireNonNull(BusinessApiClient.getInstance());
                BusinessApiClient.setToken(postRequestModel);
                ServerBusinessServices services = BusinessApiClient.createService();
                // The newly created service replaces the shared one on BusinessApiClient for every
                // later caller.
                BusinessApiClient.service = services;
                Response<Object> result = null;
                if (services != null) {
                    result = services.clientReSendOTP(postRequestModel).execute();
                }
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object checkPlanModelResponse = result.body();
                        JSONObject responseData = new JSONObject(new Gson().i(checkPlanModelResponse));
                        sendResponseData(callbackId, responseData.toString(), "1", null);
                        // Assumes webAppActivity is set. If it is null, the callback has already
                        // been answered as a success, and the exception is then reported as well,
                        // so two answers can go out.
                        Application.instance.webAppActivity.onOtpRequested();
                    } else {
                        Objects.requireNonNull(BusinessApiClient.getInstance());
                        APIError message =
                                ErrorUtils.parseError(result, BusinessApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().i(message), "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }

    /**
     * Answers one page of expenses together with the total match count. The count ignores paging
     * and transactionListId, so it can be larger than the page.
     */
    public final void getAllExpenses(String callbackId, String filterObject, String businessId) {
        try {
            AllExpenseList allExpenseList = new AllExpenseList();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                // A missing group type defaults to 0. The later queries do not read it.
                if (model.getGroupTypeId() == null) {
                    model.setGroupTypeId(0);
                }
                allExpenseList.setItems(BusinessRepository.getInstance().getAllExpenses(model.getLimit(), model.getStartIndex(), model.getSearch(), model.getExpenseCategoryId(), model.getTransactionListId(), null, businessId));
                allExpenseList.setTotalCount(BusinessRepository.getInstance().countAccountsMatching(model.getSearch(), model.getExpenseCategoryId(), null, businessId));
                sendResponseData(callbackId, gson.i(allExpenseList), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }

    /**
     * Loads the order details for the given transaction ids. Each detail is regrouped and linked
     * with its add-ons and batches before the list is sent.
     */
    public final void getOrderDetails(String callbackId, String filterObject, String businessId) {
        try {
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = (RequestDataModel) gson.c(RequestDataModel.class, filterObject);
            }
            if (model != null) {
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                List<OrderDetail> detailList = businessRepository.getOrderDetails(null, businessId, model.getTransactionIds());
                if (detailList != null) {
                    gson.i(detailList);
                    for (int i = 0; i < detailList.size(); i++) {
                        OrderDetail detail = detailList.get(i);
                        groupTransactionProducts(detail);
                        linkProductAddOns(detail);
                        linkProductBatches(detail);
                        gson.i(detail);
                    }
                    sendResponseData(callbackId, gson.i(detailList), "1", null);
                } else {
                    ArrayList<OrderDetail> list = new ArrayList<>();
                    sendResponseData(callbackId, gson.i(list), "0", null);
                }
            } else {
                ArrayList<OrderDetail> list = new ArrayList<>();
                sendResponseData(callbackId, gson.i(list), "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Answers the report header as JSON. A null result is serialized as "null" with status "1".
     */
    public final void getReportData(String callbackId, String reportId, String eventId) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            StockReport2 stockReport = businessRepository.getBusinessHeader(reportId, null, eventId);
            String response = gson.i(stockReport);
            sendResponseData(callbackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Saves a party record and tells the action handler on the UI thread, with code 3. A failure
     * answers through ErrorLogger and keeps the payload.
     */
    public final void addPartyFromJson(LogEntry logEntry, String partyData, String callbackId, String fileId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // A null partyData throws here, so it reaches the catch and the payload is stored.
            if (!partyData.equalsIgnoreCase("")) {
                BusinessSettingsModel paymentBillsGroupedData = (BusinessSettingsModel) gson.c(BusinessSettingsModel.class, partyData);
                if (paymentBillsGroupedData != null) {
                    logEntry.setTransactionId(paymentBillsGroupedData.getBusinessId());
                }
                // Runs even when parsing gave null. The transaction id is then left unset on the
                // log entry.
                businessRepository.savePaymentRecord(paymentBillsGroupedData, logEntry, fileId);
                // Answers before the UI refresh is posted, so the caller sees "added" even if no
                // handler exists.
                sendResponseData(callbackId, "added", "1", null);

                MasterListWebAppActivity webAppActivity = Application.instance.webAppActivity;
                if (webAppActivity != null) {
                    ActionFragment actionFragment = webAppActivity.actionFragment;
                    if (actionFragment != null) {
                        ActionHandler actionHandler = actionFragment.getActionHandler();
                        if (actionHandler != null) {
                            ActionHandlerRunnable task = new ActionHandlerRunnable(actionHandler, fileId, 3);
                            actionHandler.activity.runOnUiThread(task);
                        }
                    }
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                String json = logEntry.getPayload();
                storeValue(fileId, json);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
            String json = logEntry.getPayload();
            storeValue(fileId, json);
        }
    }

    /**
     * Same flow as resendOtp, but it calls the send endpoint. BusinessID is stripped, the call
     * blocks the thread, and the activity is notified on success.
     */
    public final void sendOtp(String callbackId, String postRequestData) {
        try {
            if (postRequestData != null) {
                JsonBody postRequestModel = (JsonBody) gson.c(JsonBody.class, postRequestData);
                if (postRequestModel.members.containsKey("BusinessID")) {
                    postRequestModel.remove("BusinessID");
                }

                Objects.requireNonNull(BusinessRepository.getInstance());
                Objects.requireNonNull(BusinessApiClient.getInstance());
                BusinessApiClient.setToken(postRequestModel);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;
                Response<Object> result = null;
                if (services != null) {
                    result = services.clientSendOTP(postRequestModel).execute();
                }
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object checkPlanModelResponse = result.body();
                        JSONObject responseData = new JSONObject(new Gson().i(checkPlanModelResponse));
                        sendResponseData(callbackId, responseData.toString(), "1", null);
                        // Assumes webAppActivity is set. If it is null, the callback has already
                        // been answered as a success, and the exception is then reported as well,
                        // so two answers can go out.
                        Application.instance.webAppActivity.onOtpRequested();
                    } else {
                        Objects.requireNonNull(BusinessApiClient.getInstance());
                        APIError message =
                                ErrorUtils.parseError(result, BusinessApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().i(message), "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }

}
