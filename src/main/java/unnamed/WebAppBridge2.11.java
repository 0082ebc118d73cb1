package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.ProductBatchesList;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.TransactionItems;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;
import com.bribebex.app.dbroom.itemmodels.TransactionWithSalesList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Bridge between web-page requests and the local business repository. Each handler answers through
 * sendResponseData with the caller's callback id, a payload and a status, where "1" is success and
 * "0" is failure.
 */
public final class WebAppBridge2 {
    public int firstCounter;
    public int secondCounter;
    public final String logTag = WebAppBridge2.class.getSimpleName();
    public Long baseId;
    /**
     * This chained assignment starts both baseId and bytesWritten at 0. In writeFileChunk, baseId
     * adds up the bytes written and bytesWritten adds one per chunk.
     */
    public Long bytesWritten = baseId = 0L;
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final HashMap<String, File> files = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();
    public final HashMap<String, String> pendingValues = new HashMap<>();
    public final Gson gson;
    public final DataStore dataStore;

    /**
     * Checks a transaction for products that would go negative. The entity id is set on the
     * callback before the repository call, so the call can use it.
     */
    public final void postNegativeProducts(ResultCallback resultCallback, String str, String str2, String str3) throws Exception {
        boolean z = false;
        try {
            if (str2 != null) {
                TransactionModel transactionModel = (TransactionModel) this.gson.c(TransactionModel.class, str2);
                if (transactionModel != null) {
                    List<ProductGroup> productGroups = transactionModel.productGroups;
                    List<DiscountItem> billDiscounts = transactionModel.billDiscounts;
                    resultCallback.setEntityId(transactionModel.getTransactionId());
                    NegativeProductList negativeProductList2 = BusinessRepository.getInstance().getNegativeProducts(transactionModel, productGroups, billDiscounts, resultCallback, str3);
                    // Status "0" with the list as JSON is sent only when a party-not-found error
                    // is set. Every other non-null result, and a null result, answers "1" with
                    // status "1".
                    if (negativeProductList2 != null) {
                        if (negativeProductList2.getPartyNotFoundError() != null) {
                            z = true;
                        }
                        this.gson.i(negativeProductList2);
                        if (z) {
                            sendResponseData(str, this.gson.i(negativeProductList2), "0", null);
                            // On each failure path, the request id is stored under the business
                            // key in str3.
                            storeValue(str3, resultCallback.getRequestId());
                            return;
                        }
                        sendResponseData(str, "1", "1", null);
                        return;
                    }
                    sendResponseData(str, "1", "1", null);
                    return;
                }
                sendResponseData(str, "Null Data Received", "0", null);
                storeValue(str3, resultCallback.getRequestId());
                return;
            }
            sendResponseData(str, "Null Data Received", "0", null);
            storeValue(str3, resultCallback.getRequestId());
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
            storeValue(str3, resultCallback.getRequestId());
        }
    }

    public final void fetchFilteredList(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str3.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str3);
            if (requestDataModel != null) {
                String[] uniqueIds = requestDataModel.uniqueIds;
                if (str2 != null && uniqueIds != null) {
                    List list = BusinessRepository.getInstance().getValidationItems(str4, uniqueIds);
                    sendResponseData(str, this.gson.i(list), "1", null);
                    return;
                }
                sendResponseData(str, "Error", "0", "Please check data it can't be null");
                return;
            }
            sendResponseData(str, "Error", "0", "filterObject can't be null");
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    public final void sendOwnershipOtp(String str, String str2) {
        try {
            if (str2 != null) {
                JsonRequest jsonRequest = (JsonRequest) this.gson.c(JsonRequest.class, str2);
                // The business id is taken out of the JSON and passed separately, so it is not
                // also sent in the body.
                String str3;
                // The business id travels as a path argument, not in the request body
                if (jsonRequest.members.containsKey("BusinessID")) {
                    str3 = jsonRequest.get("BusinessID").getAsString();
                    jsonRequest.remove("BusinessID");
                } else {
                    str3 = null;
                }
                BusinessRepository.getInstance();
                ServiceLocator.getInstance();
                // The token comes from the request and is set before createService builds the
                // service, which is then cached in ServiceLocator.service.
                ServiceLocator.setToken(jsonRequest);
                ServerBusinessServices services = ServiceLocator.createService();
                ServiceLocator.service = services;
                Response<Object> execute = services != null ? services.changeOwnershipSendOTP(str3, jsonRequest).execute() : null;
                if (execute != null) {
                    if (execute.isSuccessful()) {
                        sendResponseData(str, new JSONObject(new Gson().i(execute.body())).toString(), "1", null);
                        // Business data is refreshed only after a successful send-OTP call.
                        // verifyOwnershipOtp does not refresh.
                        Application.instance.appBusinessDataImplementer.refreshBusinessData();
                    } else {
                        ServiceLocator.getInstance();
                        // A non-2xx response is parsed into an APIError with the shared Retrofit
                        // instance and returned with status "0".
                        APIError parseError = ErrorUtils.parseError(execute, ServiceLocator.retrofit);
                        sendResponseData(str, new Gson().i(parseError), "0", null);
                    }
                } else {
                    sendResponseData(str, "Service failed", "0", null);
                }
            } else {
                sendResponseData(str, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, str, "0", null);
        }
    }

    /**
     * Only report id 203 fills the result, from the journal. Any other id, or a null id (counted
     * as 0), returns an empty ReportResult3 with status "1".
     */
    public final void fetchDateRangeSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        ReportResult3 reportResult3;
        try {
            reportResult3 = new ReportResult3();
            // A null str2 throws here and goes to the catch, so null and "" do not get the same
            // reply.
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str2);
            if (requestDataModel != null) {
                if (Objects.requireNonNullElse(requestDataModel.getReportId(), Integer.valueOf(0)).intValue() == 203) {
                    reportResult3 = BusinessRepository.getInstance().getJournal(requestDataModel.getPartyId(), null, str3, requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                }
                sendResponseData(str, this.gson.i(reportResult3), "1", null);
                return;
            }
            sendResponseData(str, "error", "0", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "error", "0");
        }
    }

    public final void getSharedPreference(String str, String str2) {
        String str3 = null;
        try {
            // A null key is read as the key "".
            if (str2 == null) {
                str2 = "";
            }
            Context applicationContext = Application.instance.appContext;
            try {
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("pref_data", 0);
                // A missing key gives the literal text "null". If reading the preferences throws,
                // str3 stays null and the reply is still status "1".
                sharedPreferences.getString(str2, "null");
                str3 = sharedPreferences.getString(str2, "null");
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(str, str3, "1", null);
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, str, "0", null);
        }
    }

    public final void getSalesTransaction(String str, String str2, String str3) {
        TransactionWithSalesList transactionWithSalesList = null;
        try {
            // The reply is only routed when both the callback id and the transaction id are
            // present.
            if (str2 == null || str == null) {
                sendResponseData(str, "Error", "0", null);
            } else {
                transactionWithSalesList = BusinessRepository.getInstance().getTransactionSalesList(str2, SalesListHelper.getDefaultOption(), str3);
                // The products, add-ons and batches are grouped before serializing, so the JSON
                // carries the grouped form.
                if (transactionWithSalesList != null) {
                    groupSaleProducts(transactionWithSalesList);
                    groupSaleAddOns(transactionWithSalesList);
                    groupSaleBatches(transactionWithSalesList);
                }
                if (transactionWithSalesList == null) {
                    sendResponseData(str, "Error", "0", null);
                } else {
                    sendResponseData(str, this.gson.i(transactionWithSalesList), "1", null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    public final void addProductsAndVariants(ResultCallback resultCallback, String str, String str2, String str3) {
        PrintStream out = System.out;
        out.println("postRequestDataToQueue RTCWebAction postProductAndVariantData 13 " + new Gson().i(resultCallback) + " dataModel: " + str + " businessId: " + str3);
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            boolean z;
            JSONObject jSONObject = new JSONObject(str);
            ImportItem importItem = (ImportItem) this.gson.c(ImportItem.class, String.valueOf(jSONObject));
            Objects.toString(importItem);
            if (importItem == null) {
                z = false;
            } else {
                if (!importItem.isDoNotBroadcast()) {
                    // A pending value stored under this callback id is attached to the callback,
                    // unless the import is marked do-not-broadcast.
                    if (this.pendingValues != null && this.pendingValues.containsKey(str2)) {
                        String str4 = this.pendingValues.get(str2);
                        if (str4 != null) {
                            resultCallback.setPendingValue(str4);
                        }
                    }
                }
                List<ProductEntity> productVariants = importItem.productVariants;
                // With no variants, nothing is saved and "false" is returned with status "1".
                if (productVariants != null) {
                    resultCallback.setEntityId(importItem.getProductId());
                    z = businessRepository.saveProductList(productVariants, importItem, resultCallback, str3);
                    out.println("postRequestDataToQueue BusinessRepository addProductsAndVariantsData 18  isExists: " + z);
                } else {
                    z = false;
                }
            }
            sendResponseData(str2, String.valueOf(z), "1", null);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("postRequestDataToQueue BusinessRepository addProductsAndVariantsData Error  e.getMessage: " + e.getMessage());
            e.getMessage();
            sendResponseData(str2, "Null Data Received", "0", e.getMessage());
            storeValue(str3, resultCallback.getRequestId());
        }
    }

    /**
     * Appends one chunk of text to a file. Without a parsed model, requireNonNull throws, and the
     * caller gets "Error while writing file".
     */
    public final void writeFileChunk(String str, String str2, String str3) {
        DataStore dataStore = this.dataStore;
        RequestDataModel requestDataModel = null;
        try {
            if (str3 != null && !str3.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str3);
            // A model whose dataBytes is null is refused before anything is written, so neither
            // counter moves.
            if (requestDataModel != null && requestDataModel.getDataBytes() == null) {
                sendResponseData(str, "null data bytes", "0", null);
                return;
            }
            Objects.requireNonNull(requestDataModel);
            int chunkNumber = requestDataModel.getChunkNumber();
            // On API 29 and above every chunk goes to the single stream held by dataStore. Below
            // that, the stream is looked up by the key in str2.
            if (Build.VERSION.SDK_INT >= 29) {
                Objects.toString(dataStore.outputStream);
                FileOutputStream fileOutputStream = dataStore.outputStream;
                // The text is written as UTF-8. For example, "héllo" is 5 characters but 6 bytes,
                // and baseId grows by 6.
                fileOutputStream.write(requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8));
                byte[] bytes = requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8);
                this.baseId = this.baseId + bytes.length;
                this.bytesWritten = this.bytesWritten + 1L;
                // On this path the reply echoes the chunk number and the chunk text, for example
                // "3__abc".
                sendResponseData(str, chunkNumber + "__" + new String(bytes, StandardCharsets.UTF_8), "1", null);
            } else if (this.openStreams.containsKey(str2)) {
                FileOutputStream fileOutputStream2 = this.openStreams.get(str2);
                Objects.requireNonNull(fileOutputStream2);
                fileOutputStream2.write(requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8));
                byte[] bytes2 = requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8);
                this.baseId = this.baseId + bytes2.length;
                this.bytesWritten = this.bytesWritten + 1L;
                sendResponseData(str, String.valueOf(chunkNumber), "1", null);
            } else {
                sendResponseData(str, String.valueOf(chunkNumber), "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(str, "Error while writing file", "0", null);
        }
    }

    public final void verifyOwnershipOtp(String str, String str2) {
        try {
            if (str2 != null) {
                JsonRequest jsonRequest = (JsonRequest) this.gson.c(JsonRequest.class, str2);
                String str3;
                // Same business-id handling as sendOwnershipOtp: read from the body, then removed
                // from it.
                if (jsonRequest.members.containsKey("BusinessID")) {
                    str3 = jsonRequest.get("BusinessID").getAsString();
                    jsonRequest.remove("BusinessID");
                } else {
                    str3 = null;
                }
                BusinessRepository.getInstance();
                ServiceLocator.getInstance();
                ServiceLocator.setToken(jsonRequest);
                ServerBusinessServices services = ServiceLocator.createService();
                ServiceLocator.service = services;
                Response<Object> execute = services != null ? services.changeOwnershipVerifyOTP(str3, jsonRequest).execute() : null;
                if (execute != null) {
                    if (execute.isSuccessful()) {
                        sendResponseData(str, new JSONObject(new Gson().i(execute.body())).toString(), "1", null);
                    } else {
                        ServiceLocator.getInstance();
                        APIError parseError = ErrorUtils.parseError(execute, ServiceLocator.retrofit);
                        sendResponseData(str, new Gson().i(parseError), "0", null);
                    }
                } else {
                    sendResponseData(str, "Service failed", "0", null);
                }
            } else {
                sendResponseData(str, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, str, "0", null);
        }
    }

    public final void fetchPagedList(String str, String str2) {
        try {
            if (str2 != null) {
                if (!str2.equalsIgnoreCase("")) {
                    PageRequest pageRequest = (PageRequest) this.gson.c(PageRequest.class, str2);
                    if (pageRequest != null) {
                        // The paging defaults are a limit of 50 and an offset of 0. A value that
                        // is not a number throws NumberFormatException, which is reported through
                        // ErrorLogger.
                        int i = pageRequest.getLimit() != null ? Integer.parseInt(pageRequest.getLimit()) : 50;
                        int offset = pageRequest.getOffset() != null ? Integer.parseInt(pageRequest.getOffset()) : 0;
                        List productPage = BusinessRepository.getInstance().getProductPage(i, offset, pageRequest.getSearchText());
                        sendResponseData(str, this.gson.i(productPage), "1", null);
                    } else {
                        sendResponseData(str, "Error", "0", null);
                    }
                } else {
                    sendResponseData(str, "Error", "0", null);
                }
            } else {
                sendResponseData(str, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    public final void getProfitLoss(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str2);
            if (requestDataModel != null) {
                ProfitLoss profitLoss = BusinessRepository.getInstance().getProfitLoss(requestDataModel.getStartDate(), requestDataModel.getEndDate(), null, str3, requestDataModel.getGstRegistrationStatus());
                sendResponseData(str, this.gson.i(profitLoss), "1", null);
                return;
            }
            sendResponseData(str, "Error", "0", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "1");
        }
    }

    /**
     * The count for the database in str2 is sent as a JSON number.
     */
    public final void getCount(String str, String str2) {
        try {
            int transactionCount = BusinessRepository.getInstance().getTransactionCount(null, str2);
            sendResponseData(str, this.gson.i(transactionCount), "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    public final void addProductBatches(ResultCallback resultCallback, String str, String str2, String str3) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            ProductBatchesList productBatchesList = (ProductBatchesList) this.gson.c(ProductBatchesList.class, str);
            // A null or empty batch list is refused with status "0" before the repository is
            // called.
            if (productBatchesList != null &&
                    productBatchesList.getProductBatches() != null &&
                    !CollectionUtils.isEmpty(productBatchesList.getProductBatches())) {
                businessRepository.saveDataChunks(productBatchesList.getProductBatches(), resultCallback, str3);
                sendResponseData(str2, "true", "1", null);
            } else {
                sendResponseData(str2, "data cannot be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str2, "true", "0");
            storeValue(str3, resultCallback.getRequestId());
        }
    }

    /**
     * Reports "true" or "false" for whether there is a last signed-in Google account. Both answers
     * have status "1".
     */
    public final void checkGoogleSignIn(String str) {
        try {
            if (GoogleSignIn.getLastSignedInAccount(Application.instance.appContext) == null) {
                sendResponseData(str, "false", "1", null);
            } else {
                sendResponseData(str, "true", "1", null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, str, "0", null);
        }
    }

    public final void getSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str2);
            if (requestDataModel != null) {
                StatementResult statementResult = BusinessRepository.getInstance().getStatement(requestDataModel, this.params, null, str3);
                sendResponseData(str, this.gson.i(statementResult), "1", null);
            } else {
                sendResponseData(str, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(str, "Error", "0", null);
        }
    }

    /**
     * Counts transactions that match the number in str2 and the previous number, in the database
     * picked by str4. The fiscal year must be present even though it is not passed on.
     */
    public final void countRowsByQuery(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (str3 != null) {
                if (!str3.equalsIgnoreCase(""))
                    requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str3);
                if (requestDataModel != null) {
                    if (requestDataModel.getFiscalYear() != null && str2 != null) {
                        BusinessRepository businessRepository = BusinessRepository.getInstance();
                        String previousNumber = requestDataModel.getPreviousNumber();
                        int count = businessRepository.getDatabaseManager().getDatabase(str4).getTransactionDao().countByNumber(str2, previousNumber);
                        sendResponseData(str, this.gson.i(count), "1", null);
                        return;
                    }
                    sendResponseData(str, "Null Data Received", "0", null);
                    return;
                }
                sendResponseData(str, "Null Data Received", "0", null);
                return;
            }
            sendResponseData(str, "Null Data Received", "0", null);
        } catch (Exception e) {
            // The error text is built from "Error : " followed by the exception message.
            sendResponseData(str, ErrorMessages.builder(e, "Error : ").append(e.getMessage()).toString(), "0", null);
        }
    }

    /**
     * The expense path groups products and add-ons only, without batches. The repository is called
     * with a null option.
     */
    public final void getExpenseTransaction(String str, String str2, String str3) {
        TransactionWithExpenseList transactionWithExpenseList = null;
        try {
            if (str2 == null || str == null) {
                sendResponseData(str, "Error", "0", null);
            } else {
                transactionWithExpenseList = BusinessRepository.getInstance().getTransactionExpenseList(str2, null, str3);
                String.valueOf(transactionWithExpenseList);
                if (transactionWithExpenseList != null) {
                    groupExpenseProducts(transactionWithExpenseList);
                    groupExpenseAddOns(transactionWithExpenseList);
                }
                if (transactionWithExpenseList == null) {
                    sendResponseData(str, "Error", "0", null);
                } else {
                    String json = this.gson.i(transactionWithExpenseList);
                    transactionWithExpenseList.getModifiedDate();
                    sendResponseData(str, json, "1", null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    /**
     * The parsed model's id becomes the callback's entity id before the audit record is saved.
     */
    public final void saveTransactionData(ResultCallback resultCallback, String str, String str2, String str3) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            CategoryModel categoryModel = (CategoryModel) this.gson.c(CategoryModel.class, str);
            if (categoryModel != null) {
                resultCallback.setEntityId(categoryModel.getId());
                businessRepository.saveAuditRecord(categoryModel, resultCallback, str3);
                sendResponseData(str2, "true", "1", null);
            } else {
                sendResponseData(str2, "data cannot be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str2, "true", "0");
            storeValue(str3, resultCallback.getRequestId());
        }
    }

    public final void checkDriveAccess(String str) {
        boolean z = false;
        try {
            try {
                GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(Application.instance.getApplicationContext());
                // Access counts only when the account holds the drive.appdata scope. Any exception
                // while checking is taken as no access.
                if (lastSignedInAccount != null && GoogleSignIn.hasPermissions(lastSignedInAccount,
                        new Scope("https://www.googleapis.com/auth/drive.appdata"))) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(str, String.valueOf(z), "1", null);
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, str, "0", null);
        }
    }

    public final void getDetailedSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        String str4 = "";
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str2);
            // Only report id 202 gives a detailed statement. Otherwise an empty string is sent
            // with status "1".
            if (requestDataModel != null && Objects.requireNonNullElse(requestDataModel.getReportId(), Integer.valueOf(0)).intValue() == 202) {
                StatementResult statementResult = BusinessRepository.getInstance().getDetailedStatement(requestDataModel.getPartyId(), requestDataModel.getTransactionIds(), null, str3, requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                str4 = this.gson.i(statementResult);
            }
            sendResponseData(str, str4, "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, str4, "0");
        }
    }

    /**
     * Returns a page of party transactions along with the total count for the same type and
     * search, so the caller can page through them.
     */
    public final void getTransactionItems2(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            TransactionItems transactionItems = new TransactionItems();
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str2);
            if (requestDataModel != null) {
                List<TransactionWithParty> partyTransactions = BusinessRepository.getInstance()
                        .getPartyTransactions(requestDataModel.getTypeId(), requestDataModel.getLimit(), requestDataModel.getStartIndex(),
                                requestDataModel.getSearch(), null, str3);
                partyTransactions.size();
                transactionItems.setItems(partyTransactions);
                // The total count uses the type and search but not the limit or start index, so it
                // counts every match rather than just this page.
                transactionItems.setTotalCount(BusinessRepository.getInstance()
                        .countAccounts(requestDataModel.getTypeId(), requestDataModel.getSearch(), null, str3));
                sendResponseData(str, this.gson.i(transactionItems), "1", null);
                return;
            }
            sendResponseData(str, "Error", "0", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    public final void getLedgers(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str3.equalsIgnoreCase(""))
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, str3);
            // A null ledger result is sent as an empty string with status "1", not as an error.
            if (requestDataModel != null) {
                TransactionWithLedgersList ledgerTransactions = BusinessRepository.getInstance().getLedgerTransactions(str2,
                        requestDataModel.getTypeId(), null, str4);
                if (ledgerTransactions == null)
                    sendResponseData(str, "", "1", null);
                else
                    sendResponseData(str, this.gson.i(ledgerTransactions), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }

    /**
     * Saves one data chunk. An empty body is refused with status "0" and the request id is stored.
     * A body that parses to null answers "false" with status "1".
     */
    public final void saveDataBlock(ResultCallback resultCallback, String str, String str2, String str3) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        boolean z = false;
        try {
            if (!str.equalsIgnoreCase("")) {
                BatchData batchData = (BatchData) this.gson.c(BatchData.class, str);
                Objects.toString(batchData);
                if (batchData != null) {
                    resultCallback.setEntityId(batchData.batchId);
                    z = businessRepository.saveDataChunk(batchData, resultCallback, str3);
                }
                sendResponseData(str2, String.valueOf(z), "1", null);
                return;
            }
            sendResponseData(str2, "Null Data Received", "0", null);
            storeValue(str3, resultCallback.getRequestId());
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the last value of z is sent with status "0". That value is false
            // unless the save returned true before the throw.
            sendResponseData(str2, String.valueOf(z), "0", null);
            storeValue(str3, resultCallback.getRequestId());
        }
    }

    /**
     * The file path comes from the business detail for str2. Every outcome, including a null path,
     * uses status "1", so the answer is in the message text.
     */
    public final void checkFileExists(String str, String str2, String businessId) {
        try {
            if (str2 != null) {
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                File file = null;
                String businessDetail = businessRepository.getBusinessDetail(str2, null, businessId);
                if (businessDetail != null) {
                    file = new File(businessDetail);
                }
                if (file != null) {
                    if (file.exists()) {
                        sendResponseData(str, "file exists", "1", null);
                    } else {
                        sendResponseData(str, "file not exists", "1", null);
                    }
                } else {
                    sendResponseData(str, "file not exists", "1", null);
                }
            } else {
                sendResponseData(str, "file path null", "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, str, "Error", "0");
        }
    }
}
