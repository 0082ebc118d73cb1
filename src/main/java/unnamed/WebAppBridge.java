package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OpeningStockSummary;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderList;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsStockItems;
import com.bribebex.app.dbroom.itemmodels.TransactionSettingItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeDialogItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItem;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The handler behind the web page's bridge calls. The request handlers below and those of
 * WebAppBridge2 answer through sendResponseData: over the RTC link when the router holds this
 * handler, or into results and callNativeToJavascript when the page's WebBridge holds it.
 */
public class WebAppBridge extends WebAppBridge2 {
    public Long totalLength;
    /**
     * The chained assignment sets totalLength to 0L first and then receivedLength to the same
     * value, so both counters start at zero together.
     */
    public Long receivedLength = totalLength = 0L;
    public final HashMap<String, FileOutputStream> fileStreams = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> byteStreams = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> pendingStreams = new HashMap<>();
    public MasterListWebAppActivity activity;
    public Context context;
    public WebView webView;
    public DataStore documentHelper;
    public File cacheFile;

    /**
     * Stores the answer for the callback and tells the page, which then reads it through
     * successResponseCallback (status "1") or errorResponseCallback (status "0").
     */
    public void respondOnUi(String callbackId, String status) {
        MasterListWebAppActivity hostActivity = activity;
        if (hostActivity == null || webView == null) {
            return;
        }
        hostActivity.runOnUiThread(new DispatchRunnable(2, this, callbackId, status));
    }

    public HashMap<String, String> getResults() {
        return results;
    }


    public final void createRecord(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            // A null inputText throws here, so the catch block answers instead of the null branch
            // below. An empty string skips parsing and is answered as a null request.
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "error", "0", null);
                return;
            }
            // All three fields are required. A missing one is answered with status "0" rather than
            // querying with partial bounds.
            if ((requestDataModel.getStartDate() == null) || (requestDataModel.getEndDate() == null) || (requestDataModel.getTransactionListId() == null)) {
                sendResponseData(bridgeCallId, "error", "0", null);
            } else {
                ItemListResult searchResults = BusinessRepository.getInstance().getItemListSummary(requestDataModel.getTransactionListId(), requestDataModel.getStartDate(), requestDataModel.getEndDate(), params,
                        requestDataModel.getStatus(), requestDataModel.getPartyId(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(searchResults), "1", null);
            }
        } catch (Exception e) {
            // Every failure is still answered for this call id with payload "error" and status
            // "0", so the caller is not left waiting.
            SdkHelpers.reportError(e, this, bridgeCallId, "error", "0");
        }
    }

    public final void getOpeningStockSummary(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // Only the parsed model must be present. Null filter, search or type values are
                // passed to the repository unchecked.
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                OpeningStockSummary viewModel = BusinessRepository.getInstance().getOpeningStockSummary(requestDataModel.getItemFilter(), requestDataModel.getSearch(), requestDataModel.getType(), null, expensesCurrency);

                sendResponseData(bridgeCallId, gson.toJson(viewModel), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getTransactionNumber(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // Failures in this method send an empty payload with status "0". The catch block
                // below sends "Error" instead, so callers must treat any status "0" as a failure
                // whatever the payload.
                sendResponseData(bridgeCallId, "", "0", null);
            } else {
                // typeId is not checked here; only the number series and fiscal year must be
                // present.
                if ((requestDataModel.getNumberSeriesId() == null) || (requestDataModel.getFiscalYear() == null)) {
                    sendResponseData(bridgeCallId, "", "0", null);
                } else {
                    TransactionNumberItemModel transactionNumberItemModel = BusinessRepository.getInstance().getTransactionNumber(requestDataModel.getNumberSeriesId(), requestDataModel.getTypeId(), requestDataModel.getFiscalYear(), null, expensesCurrency);

                    gson.toJson(transactionNumberItemModel);
                    sendResponseData(bridgeCallId, gson.toJson(transactionNumberItemModel), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    /**
     * The reference id is set on logEntry before saving, so the record written with the log
     * carries the request id.
     */
    public final void saveTransactionData2(LogEntry logEntry, String bridgeCallId, String inputText, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            if (!inputText.equalsIgnoreCase("")) {

                AddDataRequest addDataRequest = (AddDataRequest) gson.fromJson(inputText, AddDataRequest.class);
                if (addDataRequest != null) {
                    logEntry.setReferenceId(addDataRequest.id);
                    roomSaveData.saveCompanyRecord(addDataRequest, logEntry, expensesCurrency);
                    sendResponseData(bridgeCallId, "", "1", null);
                } else {
                    sendResponseData(bridgeCallId, "", "1", null);
                }
            } else {
                // An empty input is answered with status "0", and the log text is passed to
                // storeValue so the attempt is not lost.
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getLogText());
            }
        } catch (Exception e) {
            // An exception during parsing or saving gets the same payload and storeValue call as
            // the empty-input branch.
            SdkHelpers.reportError(e, this, bridgeCallId, "Null Data Received", "0");
            storeValue(expensesCurrency, logEntry.getLogText());
        }
    }

    public final void isValidOperation(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request counts as "not valid" with status "1", so the caller gets
                // false rather than an error.
                sendResponseData(bridgeCallId, String.valueOf(false), "1", null);
            } else {
                if ((requestDataModel.getStartDate() == null) || (requestDataModel.getTransactionIds() == null)) {
                    // incomplete request: no response is sent
                } else {
                    boolean check = BusinessRepository.getInstance().hasTransactionsForDates(requestDataModel.getTransactionIds(), requestDataModel.getStartDate(), null, expensesCurrency);
                    sendResponseData(bridgeCallId, String.valueOf(check), "1", null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the reportError paths, this sends the exception message as the fourth
            // argument, together with payload "false" and status "0".
            sendResponseData(bridgeCallId, String.valueOf(false), "0", e.getMessage());
        }
    }

    public final void getSystemInfo(String bridgeCallId) {
        try {
            String areaCode = AppUtils.getAreaCode();
            sendResponseData(bridgeCallId, areaCode, "1", null);
        } catch (Exception e) {
            // The area code is sent unchecked. A null from AppUtils reaches the caller as a null
            // payload with status "1".
            BridgeErrorHandler.handle(e, this, bridgeCallId, "0", null);
        }
    }

    public final void getItemNames(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            // The empty list is used only for the null-request reply, which sends its toString()
            // form ("[]") rather than the gson output.
            List<String> data = new ArrayList();
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, data.toString(), "1", null);
            } else {
                // When the country is null, no response is sent for this call id.
                if (requestDataModel.getCountry() != null) {
                    data = BusinessRepository.getInstance().getLedgerNames(requestDataModel.getCountry(), null, expensesCurrency);
                    sendResponseData(bridgeCallId, gson.toJson(data), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getProductsStockItems(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                // Limit and offset are passed as they came in, so paging bounds are enforced only
                // where the repository applies them.
                TransactionProductsStockItems itemModel = BusinessRepository.getInstance().getTransactionProductsStock(requestDataModel.getType(), requestDataModel.getLimit(), requestDataModel.getOffset(), requestDataModel.getSearch(), requestDataModel.getItemFilter(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(itemModel), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void saveLedgerEntry(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        // This stays false unless saveAccountRecord returns. The null-parse and exception replies
        // therefore carry "false".
        boolean operationStatus = false;
        try {
            if (!inputText.equalsIgnoreCase("")) {
                BrandRecord brandRecord = (BrandRecord) gson.fromJson(inputText, BrandRecord.class);
                if (brandRecord != null) {
                    logEntry.setReferenceId(brandRecord.getId());
                    operationStatus = roomSaveData.saveAccountRecord(brandRecord, logEntry, expensesCurrency);
                    // The payload is the save result ("true" or "false") while the status is "1",
                    // so a failed save still reports status "1".
                    sendResponseData(bridgeCallId, String.valueOf(operationStatus), "1", null);
                } else {
                    sendResponseData(bridgeCallId, String.valueOf(operationStatus), "1", null);
                }
            } else {
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getLogText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(bridgeCallId, String.valueOf(operationStatus), "0", e.getMessage());
            storeValue(expensesCurrency, logEntry.getLogText());
        }
    }


    public final void sendFile(String bridgeCallId) {
        try {
            // AppUtils.sendFile receives this bridge and the call id, so the reply for this call
            // is sent from there on success.
            AppUtils.sendFile(bridgeCallId, this, Application.instance.appContext);
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(bridgeCallId, String.valueOf(false), "0", e.getMessage());
        }
    }

    public final void getDeviceId(String bridgeCallId) {
        try {

            SharedPreferences sharedPrefs = Application.instance.appContext.getSharedPreferences(
                    "pref_device_id", Context.MODE_PRIVATE);
            // This returns null if no device id has been stored yet, and that null is sent as the
            // payload with status "1".
            String appDeviceId = sharedPrefs.getString("pref_device_id", null);
            sendResponseData(bridgeCallId, appDeviceId, "1", null);

        } catch (Exception e) {
            BridgeErrorHandler.handle(e, this, bridgeCallId, "0", null);
        }
    }

    public final void getOutstandingOrders(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            List<Object> itemList = new ArrayList<>();
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request is answered with an empty JSON list and status "1", not with
                // an error.
                sendResponseData(bridgeCallId, gson.toJson(itemList), "1", null);
            } else {
                int[] transactionListIds = requestDataModel.getTransactionListId();
                // A null id array throws here. The catch block then replies through reportError
                // with status "1", unlike the other handlers, which use "0".
                Objects.requireNonNull(transactionListIds);
                // An empty id array or a missing form list id leaves this call without any
                // response.
                if (transactionListIds.length != 0 && requestDataModel.getFormTransactionListId() != null) {
                    OutStandingOrderList outStandingOrderList = BusinessRepository.getInstance().getOutstandingOrders(requestDataModel.getLimit(), requestDataModel.getOffset(), requestDataModel.getSearch()
                            , null, expensesCurrency, requestDataModel.getTransactionListId(), requestDataModel.getFormTransactionListId());
                    Gson gson1 = new Gson();
                    gson1.toJson(outStandingOrderList);
                    sendResponseData(bridgeCallId, gson.toJson(outStandingOrderList), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "1");
        }
    }

    public final void getTransactionSetting(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // Only null is rejected here. An empty string goes to getTransactionSetting as-is.
            if (inputText == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                TransactionSettingItem transactionSetting = BusinessRepository.getInstance().getTransactionSetting(inputText, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(transactionSetting), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void checkNegativeProducts(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            // Only null is checked here, so an empty string is passed on for parsing instead of
            // getting the "Null Data Received" reply.
            if (inputText != null) {
                TransactionModel transactionModel = (TransactionModel) gson.fromJson(inputText, TransactionModel.class);
                Objects.toString(transactionModel);
                if (transactionModel != null) {
                    final List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                    final List<LedgerAccount2> ledgerAccounts = transactionModel.ledgerAccounts;
                    final List<LedgerItem2> transactionAddOns = transactionModel.transactionAddOns;
                    final List<TransactionTdsModel> transactionTds = transactionModel.transactionTds;
                    final List<TransactionLedger> transactionLedgers = transactionModel.transactionLedgers;
                    final List<StockRecord> transactionSections = transactionModel.transactionSections;
                    final List<JournalRecord> transactionFields = transactionModel.transactionFields;
                    final List<ProductBatchDetail> transactionProductAddOns = transactionModel.transactionProductAddOns;
                    NegativeProductList negativeProducts = new NegativeProductList();
                    // The transaction id is set as the log reference before the check, so the log
                    // text stored on failure is tied to this transaction.
                    logEntry.setReferenceId(transactionModel.getTransactionId());
                    negativeProducts = roomSaveData.getNegativeProductsA(logEntry, transactionModel, expensesCurrency, transactionProducts, ledgerAccounts, transactionAddOns,
                            transactionTds, transactionSections, transactionFields, transactionProductAddOns, transactionLedgers);


                    // A null result from the repository is treated as having nothing to report,
                    // and "Nothing" is sent with status "1".
                    if (negativeProducts != null) {
                        // nothing to report: no negative products and no number or party error
                        boolean nothingToDisplay = ((negativeProducts.getNegativeProducts() != null) ? CollectionUtils.isEmpty(negativeProducts.getNegativeProducts()) && (
                                (negativeProducts.getNumberExistsError() != null) ? negativeProducts.getNumberExistsError().equalsIgnoreCase("") : negativeProducts.getPartyNotFoundError() == null) : (
                                (negativeProducts.getNumberExistsError() != null) ? negativeProducts.getNumberExistsError().equalsIgnoreCase("") : negativeProducts.getPartyNotFoundError() == null));
                        String result = gson.toJson(negativeProducts);
                        if (!nothingToDisplay) {
                            // The full problem list is sent with status "0" so the caller can show
                            // it, and the log text is kept through storeValue.
                            sendResponseData(bridgeCallId, result, "0", null);
                            storeValue(expensesCurrency, logEntry.getLogText());
                        } else {
                            sendResponseData(bridgeCallId, "Nothing", "1", null);
                        }
                    } else {
                        String result = gson.toJson(negativeProducts);
                        sendResponseData(bridgeCallId, "Nothing", "1", null);
                    }
                } else {
                    sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                    storeValue(expensesCurrency, logEntry.getLogText());
                }
            } else {
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getLogText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Any exception is answered like null input ("Null Data Received", status "0"). No
            // exception message is sent.
            sendResponseData(bridgeCallId, "Null Data Received", "0", null);
            storeValue(expensesCurrency, logEntry.getLogText());
        }
    }

    public final void checkRecordExists(String bridgeCallId, String transactionTypeID, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request and missing fields both get payload "NULL DATA" with status
                // "0".
                sendResponseData(bridgeCallId, "NULL DATA", "0", null);
            } else {


                if ((requestDataModel.getMergeTransactionNumber() == null) || (requestDataModel.getFiscalYear() == null)) {
                    sendResponseData(bridgeCallId, "NULL DATA", "0", null);
                } else {
                    boolean counterExists = BusinessRepository.getInstance().checkDuplicate(requestDataModel.getMergeTransactionNumber(), requestDataModel.getTypeId(), transactionTypeID, requestDataModel.getFiscalYear(), null, expensesCurrency);
                    // The status follows the duplicate check: "0" when no matching record exists
                    // and "1" when one does. The payload carries the same boolean as text.
                    if (!counterExists) {
                        sendResponseData(bridgeCallId, String.valueOf(counterExists), "0", null);
                    } else {
                        sendResponseData(bridgeCallId, String.valueOf(counterExists), "1", null);
                    }
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void requestDrivePermission(String bridgeCallId) {
        try {
            // Without an activity the permission request is skipped, but the next statement still
            // dereferences webAppActivity. A null there throws and is answered through
            // BridgeErrorHandler.
            if (Application.instance.webAppActivity != null) {
                try {
                    // Request code 701 must match the code the activity checks when the permission
                    // result comes back.
                    GoogleSignIn.requestPermissions(Application.instance.webAppActivity, 701,

                            GoogleSignIn.getLastSignedInAccount(Application.instance.getApplicationContext()),

                            new Scope("https://www.googleapis.com/auth/drive.appdata"));
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
            }
            // The call id is stored on the activity so the later permission result can be answered
            // for this call.
            Application.instance.webAppActivity.permissionCallbackId = bridgeCallId;
        } catch (Exception ne) {
            BridgeErrorHandler.handle(ne, this, bridgeCallId, "0", null);
        }
    }

    public final void getDataSet(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                // These node ids are fixed for this report. Only the dates and account groups come
                // from the request.
                int[] node_ids = new int[]{20003, 20005, 20004};

                BusinessRepository roomMasterData = BusinessRepository.getInstance();
                BusinessReport businessReport = roomMasterData.getTaxSummary(null,
                        expensesCurrency, requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        node_ids, requestDataModel.getAccountGroups());
                sendResponseData(bridgeCallId, gson.toJson(businessReport), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getTransactionList2(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                List itemList = BusinessRepository.getInstance().getItemsList(requestDataModel.getType(), requestDataModel.getAccountGroupsHidden(), requestDataModel.getInventory(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(itemList), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }


    public final void checkStockOpening(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            // Building a JSONObject first makes malformed or null input throw before parsing. Such
            // input is then answered by the catch block with the exception message.
            JSONObject jsonObject = new JSONObject(inputText);
            TransactionModel transactionModel = (TransactionModel) gson.fromJson(String.valueOf(jsonObject), TransactionModel.class);
            Objects.toString(transactionModel);
            if (transactionModel != null) {
                final List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                final List<LedgerItem3> currentAssetsTransactions = transactionModel.currentAssetsTransactions;
                final List<ItemRecord> transactionProductBatches = transactionModel.transactionProductBatches;
                NegativeProductList negativeProducts;
                // When the product list is null, no response is sent for this call id.
                if (transactionProducts != null) {
                    logEntry.setReferenceId(transactionModel.getTransactionId());
                    negativeProducts = roomSaveData.getNegativeProductsB(transactionProducts, transactionModel, currentAssetsTransactions, transactionProductBatches,
                            logEntry, expensesCurrency);
                    boolean existsFlag = false;
                    if (negativeProducts != null && negativeProducts.getOpeningStockExistsError() != null) {
                        // Only this exact error text marks an existing opening stock. Any other
                        // text falls through to the negative-product check.
                        if (negativeProducts.getOpeningStockExistsError().equals("Stock opening already exists")) {
                            sendResponseData(bridgeCallId, gson.toJson(negativeProducts), "0", null);
                            storeValue(expensesCurrency, logEntry.getLogText());
                            existsFlag = true;
                        }
                    }
                    // existsFlag prevents a second reply after the "already exists" response.
                    if (negativeProducts != null && !existsFlag) {
                        // A null or empty product list means there is nothing to report.
                        boolean nothingToDisplay = (negativeProducts != null) && (negativeProducts.getNegativeProducts() == null || CollectionUtils.isEmpty(negativeProducts.getNegativeProducts()));
                        if (!nothingToDisplay) {
                            String result = gson.toJson(negativeProducts);
                            sendResponseData(bridgeCallId, gson.toJson(negativeProducts), "0", null);
                            storeValue(expensesCurrency, logEntry.getLogText());
                        } else {
                            sendResponseData(bridgeCallId, "Nothing", "1", null);
                        }
                    } else {
                        sendResponseData(bridgeCallId, "Nothing", "1", null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(bridgeCallId, "Error", "0", e.getMessage());
            storeValue(expensesCurrency, logEntry.getLogText());
        }
    }

    public final void getTransactionType(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // inputText is passed unchecked, so null or empty handling depends on
            // getTransactionType.
            TransactionTypeItem transactionTypesItem = BusinessRepository.getInstance().getTransactionType(inputText, null, expensesCurrency);
            if (transactionTypesItem != null) {
                sendResponseData(bridgeCallId, gson.toJson(transactionTypesItem), "1", null);
            } else {
                // A missing type is answered with a null payload and status "1", not as an error.
                sendResponseData(bridgeCallId, null, "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getDuePayments(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            AccountFilter accountFilter = null;
            if (!inputText.equalsIgnoreCase("")) {
                accountFilter = (AccountFilter) gson.fromJson(inputText, AccountFilter.class);
            }
            if (accountFilter == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                DuePaymentList duePaymentList = BusinessRepository.getInstance().getDuePayments(accountFilter.getAccountType(), accountFilter, null, expensesCurrency);
                Objects.toString(duePaymentList);
                // A null result is sent as a null payload with status "1".
                sendResponseData(bridgeCallId, duePaymentList != null ? gson.toJson(duePaymentList) : null, "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getItemDetails(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "error", "0", null);
            } else {
                // These node ids are fixed for this report. Only the dates and account groups come
                // from the request.
                int[] node_ids = new int[]{10003, 10004};

                BusinessRepository roomMasterData = BusinessRepository.getInstance();
                GstReportResult gstReportResult = roomMasterData.getDiscountSummary(null,
                        expensesCurrency, requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        node_ids, requestDataModel.getAccountGroups());

                // A null report is answered as an error with status "0", unlike getDataSet, which
                // sends the serialized result unchecked.
                if (gstReportResult != null) {
                    sendResponseData(bridgeCallId, gson.toJson(gstReportResult), "1", null);
                } else {
                    sendResponseData(bridgeCallId, "error", "0", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "error", "0");
        }
    }

    public final void getTransactionTypes(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // Null and empty input are checked separately here, so neither can reach parsing. Both
            // get the same "Error" reply.
            if (inputText == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                if (inputText.equalsIgnoreCase("")) {
                    sendResponseData(bridgeCallId, "Error", "0", null);
                } else {
                    DialogFilter dialogFilter = (DialogFilter) gson.fromJson(inputText, DialogFilter.class);
                    if (dialogFilter == null) {
                        sendResponseData(bridgeCallId, "Error", "0", null);
                    } else {
                        List<TransactionTypeDialogItem> transactionTypeDialogList = BusinessRepository.getInstance().getTransactionTypeDialogList(dialogFilter.getTypeFilter(), dialogFilter.getListType(), dialogFilter.getFilterValue(), null, expensesCurrency);
                        sendResponseData(bridgeCallId, gson.toJson(transactionTypeDialogList), "1", null);
                    }
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    /**
     * Saves a posted model that the router has no post handler for, the way a restore replays it
     * (BackupBridge); a model that no one saves answers through the error callback.
     */
    public final void postOtherEntity(String callbackId, String model, String data, String businessId) {
        try {
            if (model == null || !BackupBridge.isPostType(model)) {
                sendResponseData(callbackId, "Unknown model " + model, "0", null);
                return;
            }
            new BackupBridge(businessId).postEntity(callbackId, model, data, businessId);
            sendResponseData(callbackId, "posted", "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "Error", "0");
        }
    }
}
