package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AccountGroupDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductSummeryItems;
import com.bribebex.app.dbroom.itemmodels.TaxInvoiceItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Bridges web requests to the repository. Each handler answers through sendResponseData with
 * status "1" on success and "0" on error, keyed by the caller's callback id.
 */
public final class WebAppBridge2 {

    public final Gson gson;
    public final BridgeHelper dataService;
    /**
     * Output streams keyed by a string id and owned by this bridge; whoever removes an entry must
     * close its stream.
     */
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();
    public final HashMap<String, String> responseCache = new HashMap<>();

    public final void dispatchReport(
            String callbackId, String requestId, String json, String dbName) {
        RequestDataModel rdm = null;
        // An empty json skips parsing and leaves rdm null, which sends "Error" with status "0"
        // below.
        if (!json.equalsIgnoreCase("")) {
            rdm = (RequestDataModel) gson.c(RequestDataModel.class, json);
        }
        if (rdm != null) {
            // A null report type throws NullPointerException here, which escapes this method
            // because the switch has no surrounding catch.
            switch (Objects.requireNonNull(rdm.getReportType())) {
                case "GSTR2B2B":
                    // Some report types are handed to other methods with the raw json so they can
                    // parse their own fields.
                    sendGstr2B2bReport(callbackId, requestId, json, dbName);
                    break;
                case "GSTR2CDUNR":
                    try {
                        Cdunr2Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr2CdunrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1B2CL":
                    try {
                        DataPayload2 cp =
                                BusinessRepository.getInstance()
                                        .getGstr1B2clReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2B2BUR":
                    try {
                        B2bUrReport x =
                                BusinessRepository.getInstance()
                                        .getGstr2B2burReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1B2B":
                    sendGstr1B2bReport(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1B2CS":
                    try {
                        DataHolder3 x =
                                BusinessRepository.getInstance()
                                        .getGstr1B2csReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2HSN":
                    getOrderDetails(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1EXEMPT":
                    try {
                        ExemptReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr1ExemptReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1CDNR":
                    try {
                        CdnrReport x =
                                BusinessRepository.getInstance()
                                        .getGstr1CdnrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2IMPORTGOODS":
                    try {
                        ImportGoodsReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ImportGoodsReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2CDNR":
                    try {
                        Cdnr2Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr2CdnrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1DOCUMENT":
                    getEntryDetails(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1CDUNR":
                    try {
                        CdnurReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr1CdunrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31B":
                    try {
                        ReportResponse2 cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b31bReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        // Unlike the other cases, this one prints the trace and sends the error
                        // directly instead of going through ErrorLogger.
                        e.printStackTrace();
                        sendResponseData(callbackId, "Error", "0", null);
                    }
                    break;
                case "GSTR3B31D":
                    try {
                        // This report always reads from the current database, whatever dbName says
                        ReportDao dao =
                                BusinessRepository.getInstance()
                                        .getDatabaseManager()
                                        .getCurrentDatabase(null)
                                        .reportDao();
                        // The DAO call has its own inner catch, so a query failure still sends
                        // status "1" with an empty result rather than an error.
                        Gstr3b31dResult cp = new Gstr3b31dResult();
                        try {
                            cp.setRows(dao.getGstr3b31dRows(requestId, rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B32A":
                    try {
                        Gstr3b32aReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b32aReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B32B":
                    try {
                        Gstr3b32bReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b32bReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2IMPORTSERVICE":
                    try {
                        ImportServiceReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ImportServiceReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31C":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        // A null dbName falls back to the current database; otherwise the named
                        // database is opened.
                        BalanceResponse cp = dbName != null
                                ? manager.getDatabase(dbName).reportDao()
                                        .getGstr3b31cSummary(requestId, rdm.getFromDate(), rdm.getToDate())
                                : manager.getCurrentDatabase(null).reportDao()
                                        .getGstr3b31cSummary(requestId, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31A":
                    try {
                        Gstr3b31aReport cp = BusinessRepository.getInstance()
                                .getGstr3b31aReport(
                                        requestId,
                                        null,
                                        dbName,
                                        rdm.getFromDate(),
                                        rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A1":
                    try {
                        Gstr3b4a1Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b4a1Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A2":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        ReportDao dao = dbName != null
                                ? manager.getDatabase(dbName).reportDao()
                                : manager.getCurrentDatabase(null).reportDao();
                        Gstr3b4a2Result cp = new Gstr3b4a2Result();
                        try {
                            // A failing row query is swallowed here, so the caller gets status "1"
                            // and a result with no rows set instead of an error response.
                            cp.setRows(dao.getGstr3b4a2Rows(requestId, rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A3":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        ReportDao dao = dbName != null
                                ? manager.getDatabase(dbName).reportDao()
                                : manager.getCurrentDatabase(null).reportDao();
                        Gstr3b4a3Result cp = new Gstr3b4a3Result();
                        try {
                            // As with 4A2, a failing row query only prints the trace and the empty
                            // result is still sent with status "1".
                            cp.setRows(dao.getGstr3b4a3Rows(requestId, rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A5":
                    try {
                        Gstr3b4a5Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b4a5Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B5":
                    try {
                        Gstr3b5Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b5Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1EXPORT":
                    try {
                        DailySummaryData cp =
                                BusinessRepository.getInstance()
                                        .getGstr1ExportReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2EXEMPT":
                    try {
                        Gstr2ExemptReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ExemptReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.i(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1HSN":
                    getQuotation(callbackId, requestId, json, dbName);
                    break;
                // Unknown report types send no response at all, so the caller's callback is never
                // invoked.
                default:
                    break;
            }
        } else {
            sendResponseData(callbackId, "Error", "0", null);
        }
    }

    public final void getProductSummaries(String callbackId, String requestId, String json) {
        try {
            List<ProductSummeryItems> items =
                    BusinessRepository.getInstance().getProductSummaries(requestId, null, json);
            sendResponseData(callbackId, gson.i(items), "1", null);
        } catch (Exception e) {
            ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
        }
    }

    public final void removeBusiness(String callbackId, String json) {
        try {

            // A null result from parsing throws here and is reported through the catch below with
            // the exception message.
            RequestDataModel rdm = (RequestDataModel) gson.c(RequestDataModel.class, json);
            if (rdm.getBusinessId() != null) {
                // The repository delete runs before the file check, so the response can say
                // "failed file not found" even though deleteBusiness already ran.
                BusinessRepository.getInstance().deleteBusiness(rdm.getBusinessId());
                String path = Application.instance.context.getFilesDir().getPath();
                // Drops the last segment of the files directory to reach its parent, where the
                // "databases" folder sits next to "files".
                path = path.substring(0, path.lastIndexOf("/"));
                File databasesDir = new File(path + "/databases");
                File file = new File(path + "/databases/" + rdm.getBusinessId());
                if (isInsideFolder(databasesDir, file) && file.exists()) {
                    // The return value of delete() is ignored, so success is reported whenever the
                    // file existed.
                    file.delete();
                    sendResponseData(callbackId, "business removed", "1", null);
                } else {
                    sendResponseData(callbackId, "business removed failed file not found", "0", null);
                }

            } else {
                sendResponseData(callbackId, "businessId cant be null", "0", null);
            }

        } catch (Exception e) {
            sendResponseData(callbackId, ErrorMessages.begin(e, "Error ").append(e.getMessage()).toString(), "0", null);
        }
    }

    private static boolean isInsideFolder(File base, File file) throws IOException {
        // The trailing separator stops a sibling such as "databases2" from passing the prefix test
        // against "databases".
        String basePath = base.getCanonicalPath() + File.separator;
        // Canonical paths resolve ".." and symbolic links, so a businessId like "../x" cannot
        // point outside the databases folder.
        return file.getCanonicalPath().startsWith(basePath);
    }

    public final void getParty(String callbackId, String requestId, String json) {
        try {
            AccountGroupDetail item =
                    BusinessRepository.getInstance().getAccountGroupDetail(requestId, null, json);
            sendResponseData(callbackId, gson.i(item), "1", null);
        } catch (Exception e) {
            ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
        }
    }

    public final void getTaxInvoiceItem(String callbackId, String requestId, String json) {
        try {
            TaxInvoiceItemModel item = BusinessRepository.getInstance().getTaxInvoiceItem(requestId, AppUtils.getDefaultOptions(), json);
            sendResponseData(callbackId, gson.i(item), "1", null);
        } catch (Exception e) {
            ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
        }
    }

    public final void getFilteredReport(String callbackId, String requestId, String json) {
        String jsonStr = "";
        try {
            DetailReportResponse response = new DetailReportResponse();
            RequestDataModel rdm = null;
            // Here requestId, not json, carries the filter model; json is passed through to the
            // repository as is.
            if (!requestId.equalsIgnoreCase("")) {
                rdm = (RequestDataModel) gson.c(RequestDataModel.class, requestId);
            }
            if (rdm != null) {
                int num = Objects.requireNonNullElse(rdm.getReportId(), 0);
                // Only report id 103 is fetched; any other id, or a missing id (treated as 0),
                // returns an empty DetailReportResponse serialized with status "1".
                if (num == 103) {

                    response = BusinessRepository
                            .getInstance().getDetailReport(rdm.getFilterKey(), rdm.getFilterValue(), null, json,
                                    rdm.getFromDate(), rdm.getToDate(), this.params);
                }
                jsonStr = gson.i(response);
            }
            // When requestId is empty, rdm stays null and an empty string is sent with status "1".
            sendResponseData(callbackId, jsonStr, "1", null);
        } catch (Exception e) {
            // On failure this still reports status "1" and sends whatever jsonStr held, which is
            // the empty string unless serialization had already finished.
            ErrorLogger.logAndRespond(e, this, callbackId, jsonStr, "1");
        }
    }

    public final void writeBusinessItems(LogEntry logEntry, String requestId,
                                    String idPage, String itemId) {
        try {
            // idPage holds the request model JSON; requestId is used as the callback id for the
            // response.
            if (!Objects.isNull(idPage) && !idPage.equalsIgnoreCase("")) {
                RequestDataModel rdm = (RequestDataModel) gson.c(RequestDataModel.class, idPage);
                if (rdm != null) {
                    List<String> itemIds = rdm.getItemIds();
                    // Only a non-empty item list updates the items; every other path falls through
                    // to the error response and stores the content.
                    if (itemIds != null && !CollectionUtils.isEmpty(itemIds)) {
                        logEntry.setItemIds(itemIds.toString());
                        BusinessRepository
                                .getInstance().updateItems(itemIds, logEntry, itemId);
                        sendResponseData(requestId, String.valueOf(true), "1", null);
                        // Returning here skips storeValue, which runs only on the failure paths.
                        return;
                    }
                }
            }
            sendResponseData(requestId, "Error", "0", null);
            // The log content is kept under itemId whenever the update is not done, both here and
            // in the catch.
            storeValue(itemId, logEntry.getContent());
        } catch (Exception e) {
            ErrorLogger.logAndRespond(e, this, requestId, "Error", "0");
            storeValue(itemId, logEntry.getContent());
        }
    }

    public final void getAccountGroups(String callbackId, String requestId, String json) {
        try {
            // The filter model is read from requestId, so an empty or null value is rejected
            // before parsing.
            if (requestId == null || requestId.equalsIgnoreCase("")) {
                sendResponseData(callbackId, "Error", "0", null);
                return;
            }
            DialogFilter rdm =
                    (DialogFilter) gson.c(DialogFilter.class, requestId);
            // start and limit arrive as strings; a non-numeric value throws NumberFormatException
            // and ends in the catch. Missing values default to 0 and 50.
            int start = rdm.getStart() != null ? Integer.parseInt(rdm.getStart()) : 0;
            int limit = rdm.getLimit() != null ? Integer.parseInt(rdm.getLimit()) : 50;
            List<AccountGroupDialogItem> items =
                    BusinessRepository
                            .getInstance().getAccountGroupDialogItems(rdm.getSearchText(),
                                    rdm.getCategory(), rdm.getSubCategory(), null, json, start, limit);
            sendResponseData(callbackId, gson.i(items), "1", null);
        } catch (Exception e) {
            ErrorLogger.logAndRespond(e, this, callbackId, "Error", "0");
        }
    }

}
