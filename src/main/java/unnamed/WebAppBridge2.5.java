package unnamed;

import com.bribebex.app.Application;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;

public final class WebAppBridge2 {
    public final String logTag = WebAppBridge2.class.getSimpleName();
    /**
     * Both bytesWritten and baseId start at 0; the assignment sets baseId as a side effect.
     */
    public Long bytesWritten = baseId = 0L;
    /**
     * Keyed by string; streams stored here stay open until removed and closed elsewhere.
     */
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final Gson gson;
    /**
     * Shared by all report requests on this instance and passed to several repository and DAO
     * calls.
     */
    public HashMap<String, String> params = new HashMap<>();

    // Parses the JSON request and dispatches it by its request code; every branch answers through sendResponseData.
    public final void handleReportRequest(String requestId, String orgIds, String jsonRequest, String userId) {
        // Stays null for an empty body or a failed parse; the outer else then answers "0"/"Error".
        RequestDataModel requestDataModel = null;
        // An empty body skips parsing, leaving the model null so the request falls through to the
        // "Error" reply. A null jsonRequest would throw here before any reply is sent.
        if (!jsonRequest.equalsIgnoreCase(""))
            requestDataModel = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

        if (requestDataModel != null) {
            // A request with no code maps to 0, which no case handles, so no response is sent for
            // it; only a parse that yields null reaches the "Error" reply at the bottom.
            int code = Objects.requireNonNullElse(requestDataModel.getRequestCode(),0);
            switch (code) {
                case 11:
                    handleCode11Request(requestId, jsonRequest, userId);
                    break;

                case 101:
                    getAccountReport(requestId, orgIds, jsonRequest, userId);
                    break;
                case 102:
                    sendPartyTransactionDetail(requestId, jsonRequest, userId);
                    break;
                case 103:
                    getFilteredReport(requestId, jsonRequest, userId);
                    break;
                case 104:
                    getItemSummary(requestId, jsonRequest);
                    break;
                case 105:
                    getPartyReport(requestId, jsonRequest);
                    break;
                case 106:
                    getOiData(requestId, orgIds, jsonRequest, userId);
                    break;

                case 201:
                    sendCashBookItem(requestId, orgIds, jsonRequest, userId);
                    break;
                case 202:
                    getDetailedSummary(requestId, jsonRequest, userId);
                    break;

                case 203:
                    fetchDateRangeSummary(requestId, jsonRequest, userId);
                    break;

                case 301:
                    sendFilteredData(requestId, jsonRequest, userId);
                    break;
                case 302:
                    getItemDetails(requestId, jsonRequest, userId);
                    break;
                case 303:
                    getTransactionReport(requestId, jsonRequest, userId);
                    break;
                case 304:
                    createRecord(requestId, jsonRequest, userId);
                    break;
                case 305:
                    sendTransactionData(requestId, jsonRequest, userId);
                    break;
                case 308:
                    handleCode308Request(requestId, jsonRequest, userId);
                    break;
                case 401:
                    getProfitReport(requestId, jsonRequest, userId);
                    break;
                case 402:
                    getDataSet(requestId, jsonRequest, userId);
                    break;
                case 403:
                    getSalesReport(requestId, jsonRequest, userId);
                    break;
                case 404:
                    getStockReport(requestId, jsonRequest, userId);
                    break;
                case 405:
                    getItemReport(requestId, jsonRequest, userId);
                    break;
                case 406:
                    getBillData(requestId, jsonRequest, userId);
                    break;

                case 409:
                    getBillDetails(requestId, jsonRequest, userId);
                    break;
                case 410:
                    try {
                        // The empty DataResponse is kept only when the re-read code is not 410.
                        DataResponse dataResponse = new DataResponse();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            int responseCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            BusinessRepository businessRepository;
                            // The request is parsed a second time here, so this check always
                            // matches the 410 case that led here; dataResponse keeps its empty
                            // default only if the two codes ever differ.
                            if (responseCode == 410) {
                                businessRepository = BusinessRepository.getInstance();
                                Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                                // The shared params map is handed to the repository, so values set
                                // in it by earlier calls on this instance also reach this request.
                                dataResponse = businessRepository.fetchDataResponse(orgIds, request.getAccountId(),
                                        null, userId, minDate, maxDate, params);
                            }
                            // Status "1" is sent together with whatever object was produced, empty
                            // or filled.
                            String response = gson.i(dataResponse);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        sendResponseData(requestId, "Error", "0", null);
                    }
                    break;

                case 411:
                    try {
                        CustomerReport customerReport;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            String accountId = request.getAccountId();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                            // A non-null userId selects that user's database; otherwise the
                            // default one is opened with null. Cases 504 and 601 make the same
                            // choice.
                            if (userId != null) {
                                // params is shared across requests on this instance and passed
                                // unchanged to the DAO.
                                customerReport = databaseManager.openForUser(userId).reportDao().
                                        loadCustomerReport(accountId, minDate, maxDate, params);
                            } else {
                                customerReport = databaseManager.openDefault(null).reportDao().
                                        loadCustomerReport(accountId, minDate, maxDate, params);
                            }
                            String response = gson.i(customerReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // Failures in this and most later cases go through ErrorLogger with status
                        // "0"; cases 410, 505, 802 and 803 print the stack trace and reply
                        // directly instead.
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 412:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            String customerName = request.getCustomerName();
                            // The second argument is always passed as null here; every other
                            // repository call in this switch also passes null at its matching
                            // position.
                            DataWrapper3 dataWrapper3 = businessRepository.fetchDataWrapper3(null,
                                    userId, minDate, maxDate, customerName);
                            String response = gson.i(dataWrapper3);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 413:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository repo = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            UbDataContainer ubDataContainer = repo.fetchUbDataContainer(null,
                                    userId, minDate, maxDate, request.getCustomerName());
                            String response = gson.i(ubDataContainer);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 414:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository repo = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            ConfigResult configResult = repo.fetchConfigResult(null,
                                    userId, minDate, maxDate, request.getCustomerName());
                            String response = gson.i(configResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 503:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Integer contextId = request.getContextId();
                            Date maxDate = request.getMaxDate();
                            // Only the context id and the upper date bound are used; the request's
                            // minDate is ignored for this report.
                            Balance balance = businessRepository.fetchBalance(contextId, maxDate,
                                    null, userId);

                            Objects.toString(balance);
                            // A null balance is passed on as a null response with status "1", so
                            // callers must accept a success reply with no payload.
                            String response = (balance != null) ? gson.i(balance) : null;
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 504:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();

                            Integer contextId = request.getContextId();
                            Date maxDate = request.getMaxDate();
                            // minDays and msme come straight from the request; the request getters
                            // decide what happens when they are absent from the JSON.
                            int minDays = request.getMinDays();
                            boolean msme = request.isMsme();

                            DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                            StatusResult statusResult;
                            if (userId != null) {
                                statusResult = databaseManager.openForUser(userId).
                                        reportDao().loadStatusResult(contextId, maxDate, minDays, msme);
                            } else {
                                statusResult = databaseManager.openDefault(null).reportDao().
                                        loadStatusResult(contextId, maxDate, minDays, msme);

                            }

                            Objects.toString(statusResult);
                            // As with 503, a missing status result gives a null payload while
                            // still reporting status "1".
                            String response = (statusResult != null) ? gson.i(statusResult) : null;
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 505:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The whole parsed request is passed on, not single fields, together
                            // with the shared params map.
                            SyncResult2 syncResult2 = businessRepository.fetchSyncResult(orgIds,
                                    request, params, null, userId);

                            String response = gson.i(syncResult2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            // The lower-case "error" body here also differs from the "Error" text
                            // used by the other cases.
                            String response = "error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // This branch reports "1" with a lower-case "error" body, unlike the
                        // "0"/"Error" pair the other cases send, so callers of 505 see a different
                        // failure shape.
                        sendResponseData(requestId, "error", "1", null);
                    }
                    break;

                case 601:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            boolean openingBal = request.isOpeningBalance();
                            int gstStatus = request.getGstStatus();
                            SalesReport salesReport = null;
                            DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                            if (userId != null) {
                                salesReport = databaseManager.openForUser(userId).
                                        reportDao().loadSalesReport(minDate,maxDate,openingBal,gstStatus);
                            } else {
                                salesReport = databaseManager.openDefault(null).reportDao().
                                        loadSalesReport(minDate,maxDate,openingBal,gstStatus);
                            }

                            String response = gson.i(salesReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 602:
                    try {
                        // The empty SummaryReport2 is only replaced when the parse succeeds; the
                        // null-request path answers "Error" without using it.
                        SummaryReport2 summaryReport2 = new SummaryReport2();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            boolean openingBal = request.isOpeningBalance();
                            summaryReport2 = businessRepository.fetchSummaryReport(minDate, maxDate, openingBal,
                                    null, userId, request.getGstStatus());
                            String response = gson.i(summaryReport2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }

                        String response = gson.i(summaryReport2);
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 603:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            PeriodSummary periodSummary = businessRepository.fetchPeriodSummary(minDate,
                                    maxDate, null, userId, request.getGstStatus());
                            String response = gson.i(periodSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 604:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The filter type from the request selects the balance breakdown;
                            // dates are passed after userId in this signature.
                            BalanceResult balanceResult = businessRepository.fetchBalanceResult(request.getFilterType(),
                                    null, userId, request.getMinDate(), request.getMaxDate());
                            String response = gson.i(balanceResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 605:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // orgIds is forwarded as given; this case does not check it for null
                            // or empty.
                            StockReport stockReport = businessRepository.fetchStockReport(orgIds,
                                    null, userId, request.getMinDate(), request.getMaxDate());
                            String response = gson.i(stockReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 701:
                    try {
                        GstReport gstReport = new GstReport();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            int gstCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            BusinessRepository businessRepository;
                            // As with 410 and 2011, the code is re-read from the new parse, and a
                            // mismatch leaves the blank GstReport from above in the reply.
                            if (gstCode == 701) {
                                businessRepository = BusinessRepository.getInstance();
                                Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                                gstReport = businessRepository.fetchGstReport(null, userId, minDate,
                                        maxDate, params);
                            }

                            String response = gson.i(gstReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 801:
                    try {
                        DataWrapper2 dataWrapper2;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            dataWrapper2 = businessRepository.fetchDataWrapper2(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.i(dataWrapper2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 802:
                    try {
                        DataHolder2 dataHolder2;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            dataHolder2 = businessRepository.fetchDataHolder2(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.i(dataHolder2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // This case and 803 reply "0"/"Error" themselves rather than through
                        // ErrorLogger.
                        ex.printStackTrace();
                        String response = "Error";
                        sendResponseData(requestId, response, "0", null);
                    }
                    break;

                case 803:
                    try {
                        GstSummary gstSummary;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            gstSummary = businessRepository.fetchGstSummary(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.i(gstSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // Same direct "0"/"Error" reply on failure as in 802.
                        ex.printStackTrace();
                        String response = "Error";
                        sendResponseData(requestId, response, "0", null);
                    }
                    break;

                case 804:
                    try {
                        BalanceSummary balanceSummary;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            // The balance type is read from the request and passed between the
                            // date range and the null argument.
                            balanceSummary = businessRepository.fetchBalanceSummary(orgIds, minDate,
                                    maxDate, request.getBalanceType(), null, userId);
                            String response = gson.i(balanceSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 901:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The report option from the request is forwarded between the date
                            // range and userId.
                            OverviewReport overviewReport = businessRepository.fetchOverviewReport(request.getMinDate(),
                                    request.getMaxDate(), request.getReportOption(), null, userId);
                            String response = gson.i(overviewReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 2011:
                    try {
                        WbDataContainer wbResult = new WbDataContainer();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = (RequestDataModel) gson.c(RequestDataModel.class, jsonRequest);

                        if (request != null) {
                            // The 2011 check repeats the outer switch on a fresh parse; when it
                            // does not match, the empty WbDataContainer created above is
                            // serialized instead.
                            int waybillCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            if (waybillCode == 2011)
                                wbResult = BusinessRepository.getInstance().fetchWbData(orgIds,
                                        params,null, userId);

                            String response = gson.i(wbResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;
            }
        } else {
            // Reached for an empty body or a parse that yields null; status "0" marks the failure.
            String response = "Error";
            sendResponseData(requestId, response,"0", null);
        }
    }

    /**
     * Stores the trace id on the application session before posting, so listeners reading the
     * session see the new id.
     */
    public final void publishSession(String traceId) {
        try {
            // Must come before the post; posting first would let handlers observe the previous
            // trace id.
            Application.instance.session.traceId = traceId;
            EventChannel<SessionEvent> sessionEvents = ACM.getInstance().sessionEvents;
            AppStates.AppStateType stateType = AppStates.AppStateType.DEFAULT;
            SessionEvent event = new SessionEvent();
            // Every published event carries the DEFAULT state, whatever the trace id.
            event.stateType = stateType;
            sessionEvents.post(event);
        } catch (Exception ex) {
            // Failures are reported back using traceId in place of a request id, with status "0".
            ErrorLogger.handleError(ex,this, traceId, "Error", "0");
        }
    }

}
