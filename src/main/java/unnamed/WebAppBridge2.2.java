package unnamed;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AccountBookPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ProductDialogList;
import com.bribebex.app.dbroom.itemmodels.ProductLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.ProductWithVariantsList;
import com.bribebex.app.dbroom.itemmodels.TransactionItems;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Bridge handlers that answer web app requests; every result is returned through sendResponseData.
 */
public final class WebAppBridge2 {
    /**
     * Every reply uses status "1" for success and "0" for failure. The fourth argument of
     * sendResponseData carries optional detail, such as an error message or stack trace.
     */
    public int mode;
    public final HashMap<String, FileOutputStream> fileOutputStreams = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();
    public final HashMap<String, String> pendingValues = new HashMap<>();
    public final Gson gson;

    public final void getAccountBookData(String actionId, String actionName, String filter, String accountBookId) {
        try {
            // An empty filter means no date range and gets an "Error" reply. A null filter makes
            // equalsIgnoreCase throw NullPointerException, and in that case the reply carries the
            // stack trace text.
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : (RequestDataModel) gson.c(RequestDataModel.class, filter);
            if (request != null) {
                AccountBookResult accountBookData =
                        BusinessRepository.getInstance().getGroupAmountSummary(actionName, null, accountBookId,
                                request.getStartDate(), request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(accountBookData), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            sendResponseData(actionId, "Error", "0", Log.getStackTraceString(exception));
        }
    }

    public final void getProductCategory(String actionId, String actionName, String accountBookId) {
        try {
            ProductCategoryModel productCategory =
                    BusinessRepository.getInstance().getProductCategory(actionName, null, accountBookId);
            sendResponseData(actionId, gson.toJson(productCategory), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "1");
        }
    }

    public final void checkBusinessExists(String actionId, String actionName) {
        try {
            if (actionName != null) {
                // "false" goes with status "0" and "true" with status "1". The reply depends only
                // on whether the database for actionName is open.
                if (!BusinessRepository.getInstance().isDatabaseOpen(actionName)) {
                    sendResponseData(actionId, String.valueOf(false), "0", null);
                } else {
                    sendResponseData(actionId, String.valueOf(true), "1", null);
                    // The reload flag is cleared only after a positive reply has been sent.
                    if (Application.pendingBusinessReload) {
                        Application.pendingBusinessReload = false;
                    }
                }
            } else {
                sendResponseData(actionId, "", "0", "Null Data Received");
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "", "0");
        }
    }

    public final void getTransactionList(String actionId, String actionName, String accountBookId) {
        try {
            TransactionWithAccountBookList transactionsByAccountBook =
                    BusinessRepository.getInstance().getTransactionsByAccountBook(actionName, null, accountBookId);
            this.gson.toJson(transactionsByAccountBook);
            linkAccountBookGroups(transactionsByAccountBook);
            sendResponseData(actionId, this.gson.toJson(transactionsByAccountBook), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getEntryDetails(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : (RequestDataModel) gson.c(RequestDataModel.class, filter);
            if (request != null) {
                DetailResult purchaseSummary = BusinessRepository.getInstance()
                        .getPurchaseSummary(actionName, null, accountBookId, request.getStartDate(), request.getEndDate());
                sendResponseData(actionId, gson.toJson(purchaseSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            // Unlike getAccountBookData, a failure here sends no detail in the fourth argument.
            exception.printStackTrace();
            sendResponseData(actionId, "Error", "0", null);
        }
    }

    public final void getProductWithVariants(String actionId, String actionName, String accountBookId) {
        try {
            ProductWithVariantsList productWithVariants =
                    BusinessRepository.getInstance().getProductWithVariants(actionName, null, accountBookId);
            // The timestamps around the send are logged, so the time to build the JSON and the
            // time to hand it off can be compared.
            Objects.toString(productWithVariants);
            System.currentTimeMillis();
            System.currentTimeMillis();
            String json = gson.toJson(productWithVariants);
            AppUtils.logDebug("GET_PRODUCT local ResponseTime: " + System.currentTimeMillis());
            sendResponseData(actionId, json, "1", null);
            AppUtils.logDebug("GET_PRODUCT sentToServer Time: " + System.currentTimeMillis());
            System.currentTimeMillis();
        } catch (Exception exception) {
            // On failure the reply carries only the exception message, not the stack trace.
            AppUtils.logDebug(LogMessages.start(exception, "GET_PRODUCT sentToServer Time with error: ")
                    .append(System.currentTimeMillis()).toString());
            sendResponseData(actionId, "Error", "0", exception.getMessage());
        }
    }

    public final void validateBusiness(String actionId, String actionName) {
        try {
            // A null actionName is answered without touching the repository.
            if (actionName != null) {
                BusinessRepository.getInstance().isDatabaseOpen(actionName);
                sendResponseData(actionId, gson.toJson(Boolean.FALSE), "0", null);
            } else {
                sendResponseData(actionId, "Null Data Received", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getTransactionItems(String actionId, String filter, String accountBookId) {
        try {
            TransactionItems transactionItems = new TransactionItems();
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : (RequestDataModel) gson.c(RequestDataModel.class, filter);
            if (request != null) {
                // Paging needs type, limit and startIndex together. If any of them is missing, the
                // reply is still status "1", but with an empty list and a total count of 0.
                if (request.getType() != null && request.getLimit() != null && request.getStartIndex() != null) {
                    transactionItems = BusinessRepository.getInstance()
                            .getTransactionItems(request, request.getItemFilter(), null, accountBookId);
                } else {
                    transactionItems.setTotalCount(0);
                    transactionItems.setItems(new ArrayList<>());
                }
                sendResponseData(actionId, gson.toJson(transactionItems), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getQuotation(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : (RequestDataModel) gson.c(RequestDataModel.class, filter);
            if (request != null) {
                // pendingResults is handed to the repository together with the date range. The
                // summary calls for account books, payments and stock share this same map.
                ReportResult5 paymentSummary = BusinessRepository.getInstance()
                        .getPaymentSummary(actionName, null, accountBookId, request.getStartDate(),
                                request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(paymentSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getProductDialogList(String actionId, String filter, String accountBookId) {
        try {
            // This handler checks for a null filter itself, unlike the handlers that call
            // equalsIgnoreCase directly.
            if (filter != null && !filter.equalsIgnoreCase("")) {
                DialogFilter dialogFilter = (DialogFilter) gson.c(DialogFilter.class, filter);
                if (dialogFilter != null) {
                    int offset = 0;
                    // Limit and offset arrive as strings. A missing value means 0, so "20" with no
                    // offset requests 20 rows from offset 0. A non-numeric value throws
                    // NumberFormatException, which is handled below.
                    int limit = dialogFilter.getLimit() == null ? 0 : Integer.parseInt(dialogFilter.getLimit());
                    if (dialogFilter.getOffset() != null) {
                        offset = Integer.parseInt(dialogFilter.getOffset());
                    }
                    ProductDialogList productDialogList = BusinessRepository.getInstance()
                            .getProductDialogList(dialogFilter.getSearchText(), dialogFilter.getCategoryId(),
                                    dialogFilter.getType(), offset, limit, null, accountBookId);
                    sendResponseData(actionId, gson.toJson(productDialogList), "1", null);
                } else {
                    sendResponseData(actionId, "Error", "0", null);
                }
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    /**
     * A null filter is answered before the try block, so it never reaches the error handler.
     */
    public final void registerBusiness(String actionId, String filter) {
        if (filter == null) {
            sendResponseData(actionId, "Null Data Received", "0", null);
            return;
        }
        try {
            BusinessRegistrationRequest registration =
                    (BusinessRegistrationRequest) gson.c(BusinessRegistrationRequest.class, filter);
            BusinessRepository.getInstance().getClass();
            BusinessApiClient.getInstance().getClass();
            // The token must be set before createService, so the new service is built with it. The
            // service is also stored in the shared static field, which replaces any earlier one.
            BusinessApiClient.setToken(registration);
            ServerBusinessServices services = BusinessApiClient.createService();
            BusinessApiClient.service = services;
            Response<Object> execute = null;
            if (services != null) {
                // Retrofit's execute() blocks until the server answers. It must not run on
                // Android's main thread, where network calls throw.
                execute = services.registerBusiness(registration).execute();
            }
            // A null service leaves execute null and produces "Service failed" instead of a call.
            if (execute == null) {
                sendResponseData(actionId, "Service failed", "0", null);
                return;
            }
            if (execute.isSuccessful()) {
                // The body is passed through JSONObject, so a body that is not a JSON object
                // throws and goes to the error handler. The reply is sent before the list screen
                // is reloaded.
                sendResponseData(actionId, new JSONObject(gson.toJson(execute.body())).toString(), "1", null);
                MasterListWebAppActivity masterListWebAppActivity = Application.appState.masterListWebAppActivity;
                if (masterListWebAppActivity != null) {
                    AppUtils.reloadActivity(masterListWebAppActivity);
                }
            } else {
                BusinessApiClient.getInstance().getClass();
                // A failed HTTP status is not an exception. The error body is parsed with the
                // client's Retrofit instance and returned with status "0".
                APIError parseError = ErrorUtils.parseError(execute, BusinessApiClient.retrofit);
                Gson gson = new Gson();
                sendResponseData(actionId, gson.toJson(parseError), "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Null Data Received", "0");
        }
    }

    public final void getAccountBookPrint(String actionId, String actionName, String accountBookId) {
        try {
            AccountBookPrintItemModel accountBookPrint =
                    BusinessRepository.getInstance().getAccountBookPrint(actionName, null, accountBookId);
            sendResponseData(actionId, gson.toJson(accountBookPrint), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getOrderDetails(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : (RequestDataModel) gson.c(RequestDataModel.class, filter);
            if (request != null) {
                ItemSummaryResult stockSummary = BusinessRepository.getInstance()
                        .getStockSummary(actionName, null, accountBookId, request.getStartDate(),
                                request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(stockSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    public final void getProductLastConfig(String actionId, String filter) {
        try {
            ProductLastConfigItem productLastConfig =
                    BusinessRepository.getInstance().getProductLastConfig(null, filter);
            // A null config is answered as "Error" with status "0" instead of being serialized.
            if (productLastConfig != null) {
                String json = gson.toJson(productLastConfig);
                sendResponseData(actionId, json, "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Null Data Received", "0");
        }
    }

    /**
     * Replies go out under actionName, not under an action id. If the filter is null or any step
     * throws, the log message is kept through storeValue under accountBookId, so the entry is not
     * lost when the insert does not happen.
     */
    public final void sendTemplateReport(LogEntry action, String actionName, String filter, String accountBookId) {
        String transactionId;
        try {
            String accountId = "";
            if (filter == null) {
                sendResponseData(actionName, "Null Data Received", "0", null);
                storeValue(accountBookId, action.getMessage());
                return;
            }
            if (filter.equalsIgnoreCase("")) {
                transactionId = "";
            } else {
                // An empty filter or a null parse leaves both ids as "". Otherwise a missing
                // account id or transaction id also becomes "", so insertLogEntry never receives
                // null ids from here.
                RequestDataModel request = (RequestDataModel) this.gson.c(RequestDataModel.class, filter);
                if (request != null) {
                    String requestAccountId = request.getAccountId() != null ? request.getAccountId() : "";
                    // The shuffle through the temporaries ends with accountId holding the
                    // request's account id and transactionId holding its transaction id. With
                    // accountId "A1" and transactionId "T9", the entry is inserted for "A1" with
                    // "T9".
                    if (request.getTransactionId() != null) {
                        accountId = request.getTransactionId();
                    }
                    String requestTransactionId = accountId;
                    accountId = requestAccountId;
                    transactionId = requestTransactionId;
                } else {
                    transactionId = "";
                }
            }
            action.setAccountId(accountId);
            // A value stays pending under the same key as the reply (actionName). It is copied
            // onto the entry only when it is present and not null.
            if (this.pendingValues != null && this.pendingValues.containsKey(actionName)) {
                String value = this.pendingValues.get(actionName);
                String pendingValue = value;
                if (value != null) {
                    action.setPendingValue(pendingValue);
                }
            }
            // The reply body is the insert's return value turned into a string, sent with status
            // "1".
            sendResponseData(actionName, String.valueOf(
                    BusinessRepository.getInstance().getDatabaseProvider().getDatabase(accountBookId)
                            .logEntryDao().insertLogEntry(accountId, action, transactionId)), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionName, "Error", "0");
            storeValue(accountBookId, action.getMessage());
        }
    }

    public final void getAccountDetails(String actionId, String actionName, String accountBookId) {
        try {
            AccountDetails accountDetails =
                    BusinessRepository.getInstance().getAccountDetails(actionName, null, accountBookId);
            String json = gson.toJson(accountDetails);
            sendResponseData(actionId, json, "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }
}
