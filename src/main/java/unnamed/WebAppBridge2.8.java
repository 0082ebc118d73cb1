package unnamed;
import android.util.Log;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.AllTransactionList;
import com.bribebex.app.dbroom.itemmodels.DefaultDataListItem;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItems;
import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateItem;
import com.bribebex.app.dbroom.itemmodels.StateDialogItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionList;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;
import com.bribebex.app.dbroom.itemmodels.ValidCounterItemModel;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.connectionInfo.WebConnectionModel;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Bridge between a web caller and the local repositories. Each handler answers through
 * sendResponseData with a callBackId, a payload and a status, where "1" means handled and "0"
 * means rejected or failed. Handlers that take a LogEntry pass logEntry.getValue() to storeValue
 * on their failure paths.
 */
public final class WebAppBridge2 {

    public int state;

    public final String logTag = WebAppBridge2.class.getSimpleName();

    public Long baseId;

    /**
     * Shared filter map, passed as-is into getDailyReport, getDateSummary and getLedgerReport.
     * Whatever it holds when a request arrives affects those reports.
     */
    public HashMap<String, String> params = new HashMap<>();

    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();
    public HashMap<String, String> results = new HashMap<>();

    /**
     * Written by sendItemJson, keyed by callBackId. A later request with the same callBackId
     * replaces the earlier entry.
     */
    public final HashMap<String, String> prevGetResults = new HashMap<>();
    public final HashMap<String, String> prevSetResults = new HashMap<>();

    public final Gson gson;

    public final BridgeHelper dataService;


    /**
     * Status "1" is sent whenever the parsed model is non-null, even if no RTC client matches the
     * id. When connectionId is null, the "connectionId null " response is sent first and the "1"
     * response follows it.
     */
    public final void setConnectionType(String callBackId, String query) {
        try {
            // A null query throws here. The catch below turns that into an error report.
            if (!query.equalsIgnoreCase("")) {
                WebConnectionModel webConnectionModel = gson.c(WebConnectionModel.class, query);
                Objects.toString(webConnectionModel);
                if (Objects.nonNull(webConnectionModel)) {
                    if (Objects.nonNull(webConnectionModel.getConnectionId())) {
                        // The connection type is applied only to a client already held by the peer
                        // repository under this id.
                        RTCClient webRTCClientItem = RTCPeerRepository.getPeerRepository().getRTCClient(webConnectionModel.getConnectionId());
                        Objects.toString(webRTCClientItem);
                        if (Objects.nonNull(webRTCClientItem)) {
                            webRTCClientItem.setClientConnectionType(webConnectionModel.getConnectionType());
                        }
                    } else {
                        sendResponseData(callBackId, "connectionId null ", "0",null);
                    }
                }
                sendResponseData(callBackId, "", "1",null);
            } else {
                sendResponseData(callBackId, "", "0",null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, callBackId, "0", null);
        }
    }

    /**
     * Returns a page of ledger transactions together with the total count and two totals. The id
     * list decides which totals are queried.
     */
    public final void processGetTransactionsSummary(String callBackId, String query, String name) {
        try {
            Double saleTotal = 0.0;
            Double receiptTotal = 0.0;
            RequestDataModel listItems = null;
            if (!query.equalsIgnoreCase("")) {
                listItems = (gson.c(RequestDataModel.class, query));
            }
            if (listItems != null) {
                AllTransactionList itemList = BusinessRepository.getInstance().getAllTransactions(listItems.getLimit(), listItems.getStartIndex(),
                        listItems.getSearch(), null, name, listItems.getTransactionListId(), listItems.getExcludeTransactionListIds());
                new Gson().toJson(itemList);
                itemList.setTotalCount(BusinessRepository.getInstance().countLedgerRecords(listItems.getSearch(), null, name, listItems.getTransactionListId()));
                // With no id list, both totals are computed. With a list, each total is computed
                // only when the list's JSON form contains the matching text. Otherwise that total
                // stays 0.0.
                if (listItems.getTransactionListId() != null) {
                    // The match is a substring test on the serialized list, not an element
                    // comparison.
                    if (new Gson().toJson(listItems.getTransactionListId()).contains("10003")) {
                        saleTotal = BusinessRepository.getInstance().getAccountBalanceTotal(listItems.getSearch(), null, name);
                    }
                    if (new Gson().toJson(listItems.getTransactionListId()).contains("30001")) {
                        receiptTotal = BusinessRepository.getInstance().getBalanceTotal(listItems.getSearch(), null, name);
                    }
                } else {
                    saleTotal = BusinessRepository.getInstance().getAccountBalanceTotal(listItems.getSearch(), null, name);
                    receiptTotal = BusinessRepository.getInstance().getBalanceTotal(listItems.getSearch(), null, name);
                }
                itemList.setSaleTotal(saleTotal);
                itemList.setReceiptTotal(receiptTotal);
                sendResponseData(callBackId, gson.toJson(itemList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * Unlike most handlers, this one checks the query for null instead of calling equalsIgnoreCase
     * on it. Any failure sends "0.0" with status "0".
     */
    public final void processPartyAverageBalance(String callBackId, String query, String name) {
        try {
            if (query != null) {
                RequestDataModel requestDataModel = gson.c(RequestDataModel.class, query);
                if (requestDataModel != null) {
                    String accountId = requestDataModel.getAccountId();
                    Date dDate = requestDataModel.getEndDate();
                    Double averageBalance = BusinessRepository.getInstance().getAverageAmount(accountId, dDate, null, name);
                    gson.toJson(averageBalance);
                    // String.valueOf sends the text "null" if the repository returns no value.
                    sendResponseData(callBackId, String.valueOf(averageBalance), "1",null);
                } else {
                    sendResponseData(callBackId, "0.0", "0",null);
                }
            } else {
                sendResponseData(callBackId, "0.0", "0",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "0.0", "0",null);
        }
    }

    public final void processPartyTransactionDetails(String callBackId, String itemId, String name) {
        try {
            PartyTransactionItemModel partyTransactionDetails = BusinessRepository.getInstance().getTransactionDetail(itemId, null, name);
            sendResponseData(callBackId, gson.toJson(partyTransactionDetails), "1",null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }

    }

    /**
     * Saves default data only when the parsed item carries a default-data JSON. Each rejection or
     * error also stores the entry's value, but only when name is non-null.
     */
    public final void setDefaultData(LogEntry logEntry, String query, String callBackId, String name) {
        try {
            if (!query.equalsIgnoreCase("")) {
                DefaultDataListItem item = gson.c(DefaultDataListItem.class, query);
                if (item != null) {
                    if (item.getDefaultDataJson() != null) {
                        // The business id comes from the request item, not from the current
                        // session.
                        BusinessRepository.getInstance().saveDefaultData(item.getDefaultDataJson(), logEntry, item.getBusinessId());
                        sendResponseData(callBackId, String.valueOf(true), "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        if (name != null)
                            storeValue(name, logEntry.getValue());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    if (name != null)
                        storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                if (name != null)
                    storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            AppUtils.logMessage(ErrorLogger.buildErrorMessage(e).append(logTag).append(" postDefaultData error: ").append(Log.getStackTraceString(e)).toString());
            sendResponseData(callBackId, "Error", "0", e.getMessage());
            if (name != null)
                storeValue(name, logEntry.getValue());
        }
    }

    /**
     * Changes visibility for the listed transaction ids. A request without ids is rejected.
     */
    public final void saveRecords(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                RequestDataModel requestDataModel = gson.c(RequestDataModel.class, query);
                if (requestDataModel != null) {
                    if (requestDataModel.getTransactionIds() != null) {
                        repository.updateVisibility(requestDataModel.getMarkClear(), requestDataModel.getBusinessKey(), requestDataModel.getTransactionIds(), logEntry, name);
                        sendResponseData(callBackId, "", "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        storeValue(name, logEntry.getValue());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "", "0");
            // Throws when name is null, so in that case nothing is stored and the exception leaves
            // this method.
            Objects.requireNonNull(name);
            storeValue(name, logEntry.getValue());
        }
    }


    /**
     * Returns one page of items plus the total count for the same search and party. Paging comes
     * from limit and startIndex in the request.
     */
    public final void processAllTransactionList(String callBackId, String query, String name) {
        try {
            AllTransactionList transactionItemsList = new AllTransactionList();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.c(RequestDataModel.class, query));
            }
            if (requestDataModel != null) {
                List<AllTransactionItem> itemList = BusinessRepository.getInstance().getAllTransactionItems(requestDataModel.getLimit(), requestDataModel.getStartIndex(), requestDataModel.getSearch(), requestDataModel.getPartyId(), null, name);
                itemList.size();
                transactionItemsList.setItems(itemList);
                transactionItemsList.setTotalCount(BusinessRepository.getInstance().countProducts(requestDataModel.getSearch(), requestDataModel.getPartyId(), null, name));
                sendResponseData(callBackId, gson.toJson(transactionItemsList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }
    }

    public final void processAllLedgerInfo(String callBackId, String query, String name) {
        try {
            RequestDataModel listItems = null;
            if (!query.equalsIgnoreCase("")) {
                listItems = (gson.c(RequestDataModel.class, query));
            }
            if (listItems != null) {
                LedgerInfoList ledgerList = BusinessRepository.getInstance().getLedgerInfo(listItems.getLimit(), listItems.getStartIndex(), listItems.getSearch(), listItems.getGroupTypeId(), listItems.getSortByAmount(), null, name);
                Objects.toString(ledgerList);
                // A null ledger list is sent as a null payload while the status stays "1".
                sendResponseData(callBackId, ledgerList != null ? gson.toJson(ledgerList) : null, "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * Returns the states for the requested country. A null query, an empty query or an unparsable
     * filter all yield "Error" with status "0".
     */
    public final void processStateList(String callBackId, String query) {
        try {
            if (query != null) {
                if (!query.equalsIgnoreCase("")) {
                    DialogFilter filter = gson.c(DialogFilter.class, query);
                    if (filter != null) {
                        List<StateDialogItem> stateList = BusinessRepository.getInstance().getStateDialogList(filter.getCountryId());
                        sendResponseData(callBackId, gson.toJson(stateList), "1",null);
                    } else {
                        sendResponseData(callBackId, "Error", "0",null);
                    }
                } else {
                    sendResponseData(callBackId, "Error", "0",null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }

    }

    /**
     * An empty query is the only path here that stores the entry's value before answering. A null
     * parsed item still answers status "1" with payload "false".
     */
    public final void updateDocument(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                ExpenseCategoryRequest item = gson.c(ExpenseCategoryRequest.class, query);
                boolean updateResult = false;
                if (item != null) {
                    // The log entry is keyed by the expense category id before saving, so the
                    // saved record and the log entry share that key.
                    logEntry.setKey(item.getExpenseCategoryId());
                    updateResult = repository.saveDocument(item, logEntry, name);
                }
                sendResponseData(callBackId, String.valueOf(updateResult), "1",null);
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
            storeValue(name, logEntry.getValue());
        }
    }

    /**
     * Saves a print-template entity in chunks. Status "1" is sent even when parsing gives null and
     * nothing is saved.
     */
    public final void setValidCounterItem(LogEntry logEntry, String callBackId, String query, String dbName) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintTemplateEntity requestData = gson.c(PrintTemplateEntity.class, query);
                if (requestData != null) {
                    logEntry.setKey(requestData.templateId);
                    repository.saveRecordsWithChunk(requestData, logEntry, dbName);
                }
                sendResponseData(callBackId, "", "1",null);
            } else {
                sendResponseData(callBackId, "", "0",null);
                storeValue(dbName, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "", "0");
            storeValue(dbName, logEntry.getValue());
        }
    }

    /**
     * Serializes every row of the request-queue database selected by itemId. The JSON is cached in
     * prevGetResults before it is sent.
     */
    public final void sendItemJson(String callBackId, String itemId) {
        try {
            if (itemId != null && callBackId != null) {
                RequestQueueDatabase requestQueueDatabases = BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(itemId);
                QueryResult queryItemTypes = requestQueueDatabases.getQueryDao();
                ListWrapper queryResult = new ListWrapper();
                queryResult.setRows(queryItemTypes.getRows());
                String serialQueryItemTypes = gson.toJson(queryResult);
                prevGetResults.put(callBackId, serialQueryItemTypes);
                sendResponseData(callBackId, serialQueryItemTypes, "1",null);
            } else {
                sendResponseData(callBackId, "null data itemId = " + itemId + " or callBackId = " + callBackId, "0",null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, callBackId, "0", null);
        }
    }

    /**
     * A missing or empty filter is not an error here. An empty list with totalCount 0 is sent with
     * status "1".
     */
    public final void processAllDueList(String callBackId, String query, String name) {
        try {
            AccountFilter filter = null;
            if (!query.equalsIgnoreCase("")) {
                filter = (gson.c(AccountFilter.class, query));
            }
            if (filter != null) {
                DuePaymentList accountList = BusinessRepository.getInstance().getAccountRawList(filter.getAccountBookId(), filter, null, name);
                sendResponseData(callBackId, gson.toJson(accountList), "1",null);
            } else {
                DuePaymentList emptyResult = new DuePaymentList();
                emptyResult.setTotalCount(0);
                emptyResult.setItems(new ArrayList<>());
                sendResponseData(callBackId, gson.toJson(emptyResult), "1",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");

        }
    }

    /**
     * Only report id 102 produces data. Any other id, a null id (treated as 0) or a missing
     * request sends an empty string with status "1".
     */
    public final void processPartyTransactionList(String callBackId, String query, String name) {
        String data = "";
        try {
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.c(RequestDataModel.class, query));
            }
            if (requestDataModel != null) {
                int dataId = Objects.requireNonNullElse(requestDataModel.getReportId(), 0);
                if (dataId == 102) {
                    DataHolder4 dailyReports = BusinessRepository.getInstance().getDailyReport(requestDataModel.getEndDate(), params, requestDataModel.getCategoryId(),
                            requestDataModel.getBrandId(), null, name, requestDataModel.getGstRegistrationStatus());
                    data = gson.toJson(dailyReports);
                }
            }
            sendResponseData(callBackId, data, "1",null);
        } catch (Exception e) {
            // On failure, whatever data was built so far is passed on with status "1".
            ErrorLogger.logError(e, this, callBackId, data, "1");
        }

    }

    /**
     * Status "1" carries the repository's boolean result. It is "false" when the parsed item is
     * null.
     */
    public final void setBooleanStateItem(LogEntry logEntry, String callBackId, String query, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        boolean success = false;
        try {
            if (!query.equalsIgnoreCase("")) {
                BooleanRequest item = gson.c(BooleanRequest.class, query);
                if (item != null) {
                    logEntry.setKey(item.getId());
                    success = repository.saveOrUpdateState(item, logEntry, name);
                }
                sendResponseData(callBackId, String.valueOf(success), "1",null);
            } else {
                sendResponseData(callBackId, String.valueOf(false), "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, callBackId, "0", null);
            storeValue(name, logEntry.getValue());
        }
    }

    public final void updatePrintTemplate(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintTemplateItem requestData = gson.c(PrintTemplateItem.class, query);
                if (requestData != null) {
                    logEntry.setKey(requestData.getPrintTemplateId());
                    repository.savePrintTemplate(requestData, logEntry, name);
                    sendResponseData(callBackId, "template updated", "1",null);
                } else {
                    sendResponseData(callBackId, "template updated failed", "0",null);
                    storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "template updated failed", "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "template updated failed", "0");
            storeValue(name, logEntry.getValue());
        }

    }

    /**
     * The database comes from the current session's business id. itemId is used only to look up
     * the error log.
     */
    public final void sendBusinessItem(String callBackId, String itemId) {
        try {
            if (itemId != null && callBackId != null) {
                String businessId = AppUtils.getCurrentSession().getBusinessID();
                ErrorLog businessItem = BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(businessId).getQueryDao().findErrorLog(itemId);
                sendResponseData(callBackId, gson.toJson(businessItem), "1",null);
            } else {
                sendResponseData(callBackId, "null data itemId = " + itemId + " or callBackId = " + callBackId, "0",null);
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, callBackId, "1", null);
        }
    }

    /**
     * Any failure is printed and answered with "Error" and status "0". Unlike most handlers, it
     * does not go through ErrorLogger.
     */
    public final void processCashBook(String callBackId, String itemId, String query, String name) {
        try {
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.c(RequestDataModel.class, query));
            }
            if (requestDataModel != null) {
                LedgerSummary2 ledgerSummary = BusinessRepository.getInstance().getDateSummary(itemId, requestDataModel.getTransactionTypeFormId(), requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        params, requestDataModel.getIncludeOpening(), null, name);
                sendResponseData(callBackId, gson.toJson(ledgerSummary), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "Error", "0",null);
        }

    }

    public final void processAllItemsStockTransaction(String callBackId, String query, String name) {
        try {
            StockTransactionList itemTransactionList = new StockTransactionList();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.c(RequestDataModel.class, query));
            }
            if (requestDataModel != null) {
                List<StockTransactionItem> itemList = BusinessRepository.getInstance().getStockTransactions(requestDataModel.getLimit(), requestDataModel.getStartIndex(), requestDataModel.getProductId(), null, name);
                itemList.size();
                itemTransactionList.setItems(itemList);
                itemTransactionList.setTotalCount(BusinessRepository.getInstance().getTransactionCountById(requestDataModel.getProductId(), null, name));
                sendResponseData(callBackId, gson.toJson(itemTransactionList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }

    }

    /**
     * The log entry is keyed by the visibility key before the status update, so both share that
     * key.
     */
    public final void processSaveAutoItem(LogEntry logEntry, String callBackId, String query, String name) {
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintFieldVisibilityItem requestData = gson.c(PrintFieldVisibilityItem.class, query);
                if (requestData != null) {
                    logEntry.setKey(requestData.getVisibilityKey());
                    BusinessRepository.getInstance().updateStatus(requestData, logEntry, name);
                    sendResponseData(callBackId, String.valueOf(true), "1",null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
            storeValue(name, logEntry.getValue());
        }
    }

    /**
     * The item is dereferenced without a null check. An unparsable query ends in the outer catch,
     * which stores the value.
     */
    public final void updateTransactionNumber(LogEntry logEntry, String query, String callBackId, String name) {
        try {
            if (query != null) {
                if (!query.equalsIgnoreCase("")) {
                    TransactionNumberItem item = gson.c(TransactionNumberItem.class, query);
                    if (item.getTransactionNumberId() != null) {
                        logEntry.setKey(item.getTransactionNumberId());
                        String suffix = item.getSuffix();
                        String transactionNumberId = item.getTransactionNumberId();
                        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                        // A failed suffix update is only printed. The response below still reports
                        // true with status "1".
                        try {
                            databaseManager.getDatabase(name).getTransactionNumberDao().updateSuffix(transactionNumberId, suffix);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callBackId, String.valueOf(true), "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        storeValue(name, logEntry.getValue());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            ErrorReporter2.reportError(e, this, callBackId, "0", null);
            storeValue(name, logEntry.getValue());
        }
    }

    /**
     * No try block: if getValues() is empty, get(0) throws to the caller instead of sending a
     * response.
     */
    public final void sendDataServiceItem(String callBackId) {
        BridgeHelper dataService = this.dataService;
        if (dataService != null) {
            sendResponseData(callBackId, (String) dataService.getValues().get(0), "1",null);
        } else {
            sendResponseData(callBackId, "", "0",null);
        }
    }

    public final void processLedgerReport(String callBackId, String itemId, String query, String name) {
        try {
            LedgerReportItems ledgerReport = new LedgerReportItems();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.c(RequestDataModel.class, query));
            }
            if (requestDataModel != null) {
                ledgerReport = BusinessRepository.getInstance().getLedgerReport(itemId, null, name, requestDataModel.getStartDate(), requestDataModel.getEndDate(), params);
                sendResponseData(callBackId, gson.toJson(ledgerReport), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * Returns log entries for the named lists, measured against a counter. A query that parses to
     * null throws on getListName and is answered through ErrorLogger.
     */
    public final void processValidCounterList(String callBackId, String itemId, String query, String name) {
        try {
            RequestDataModel requestDataModel = gson.c(RequestDataModel.class, query);
            String listData = "[]";
            if (requestDataModel.getListName() != null && itemId != null) {
                // If the counter lookup fails, the model is null and the request is answered
                // "Invalid counter".
                int counter = requestDataModel.getCounter();
                String[] listNames = requestDataModel.getListName();
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                ValidCounterItemModel validCounterItemModel;
                try {
                    if (name != null) {
                        validCounterItemModel = databaseManager.getNamedDatabase(name).getLogDao().getValidCounter(counter, listNames);
                    } else {
                        validCounterItemModel = databaseManager.getDatabase(itemId).getLogDao().getValidCounter(counter, listNames);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    validCounterItemModel = null;
                }
                // With a non-zero counter, logs are returned only if the stored log id has reached
                // it. For example, counter 40 with stored id 45 returns the logs after 40, while
                // stored id 30 returns "[]".
                if (requestDataModel.getCounter() != 0) {
                    if (validCounterItemModel != null) {
                        if (validCounterItemModel.getLogId() >= requestDataModel.getCounter()) {
                            int logCounter = requestDataModel.getCounter();
                            String[] logListNames = requestDataModel.getListName();
                            DatabaseManager logDatabaseManager = BusinessRepository.getInstance().getDatabaseManager();
                            List<LogItemModel> itemList = null;
                            try {
                                // A named database takes precedence over the one selected by
                                // itemId. The same rule applies in the lookup above.
                                itemList = name != null
                                        ? logDatabaseManager.getNamedDatabase(name).getLogDao().getLogsAfter(logCounter, logListNames)
                                        : logDatabaseManager.getDatabase(itemId).getLogDao().getLogsAfter(logCounter, logListNames);
                                new Gson().toJson(itemList);
                                itemList = logDatabaseManager.createLogList(itemId, name, itemList, logCounter, logListNames);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If reading the logs threw, itemList is still null here and is
                            // serialized as JSON null with status "1".
                            sendResponseData(callBackId, gson.toJson(itemList), "1",null);
                        } else {
                            sendResponseData(callBackId, "[]", "1",null);
                        }
                    } else {
                        sendResponseData(callBackId, "Invalid counter", "0",null);
                    }
                } else {
                    // No counter sent: return the logs pending since the stored counter
                    if (validCounterItemModel != null) {
                        // The pending logs start from the stored log id, not from a value supplied
                        // by the request.
                        List<LogItemModel> itemList = BusinessRepository.getInstance().collectPendingLogs(validCounterItemModel.getLogId(), itemId, name, requestDataModel.getListName());
                        Objects.toString(itemList);
                        // A null list leaves listData as "[]", so the caller always gets a JSON
                        // array.
                        if (itemList != null) {
                            itemList.size();
                            listData = gson.toJson(itemList);
                        }
                        sendResponseData(callBackId, listData, "1",null);
                    } else {
                        sendResponseData(callBackId, "Invalid counter", "0",null);
                    }

                }
            } else {
                sendResponseData(callBackId, "[]", "0","listItem is null");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callBackId, "Error", "0");
        }
    }

    /**
     * On success, this method sends no response itself. ImportExcelUtils receives callBackId and
     * this bridge, together with the chunk, to answer for the import.
     */
    public final void processSaveAccount(LogEntry logEntry, String query, String callBackId, String name, String chunk) {
        try {
            if (query != null) {
                AccountRequest accountRequest = gson.c(AccountRequest.class, query);
                if (accountRequest != null) {
                    logEntry.setKey(logEntry.getKey());
                    ImportExcelUtils.importLedgerItemsFromJson(callBackId, chunk, name, accountRequest, logEntry, this, null, null);
                } else {
                    sendResponseData(callBackId, "", "0","data of account not accurate");
                    storeValue(name, logEntry.getValue());
                }
            } else {
                sendResponseData(callBackId, "", "0",  "data of account can't be null");
                storeValue(name, logEntry.getValue());
            }
        } catch (Exception e) {
            // The status "0" payload is the error prefix plus the full stack trace, with the
            // exception message passed separately.
            sendResponseData(callBackId, ErrorFormatter.buildErrorPrefix(e, "").append(Log.getStackTraceString(e)).toString(), "0", e.getMessage());
            storeValue(name, logEntry.getValue());
        }
    }

}
