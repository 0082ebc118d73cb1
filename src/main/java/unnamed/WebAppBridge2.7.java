package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AllTransactionList;
import com.bribebex.app.dbroom.itemmodels.BusinessListItem;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.SaleTimeList;
import com.bribebex.app.dbroom.itemmodels.UnitDataItems;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Bridge between a web page and the native repository layer. Every public handler answers through
 * sendResponseData with the caller's action as callback key, a payload string and a status flag,
 * "1" for success and "0" for failure, so the page can route each reply to its pending request.
 */
public final class WebAppBridge2 {
    public final String tag = WebAppBridge2.class.getSimpleName();
    public final java.util.HashMap<String, java.io.FileOutputStream> openStreams = new java.util.HashMap<>();
    public final com.google.gson.Gson gson;
    public int count;
    public java.util.HashMap<String, String> params = new java.util.HashMap<>();
    public java.util.HashMap<String, java.io.ByteArrayOutputStream> byteBuffers = new java.util.HashMap<>();
    public java.util.HashMap<String, String> pendingResults = new java.util.HashMap<>();
    public final java.util.HashMap<String, String> responseCache = new java.util.HashMap<>();

    /**
     * Parses overrideKey as a RequestDataModel and replies with the summary as JSON. An empty key
     * answers "error" with flag "0". A thrown exception also answers "error" but with flag "1", so
     * the page cannot tell a failure from a successful result by the flag alone.
     */
    public final void handleQuery(final String action, final String overrideKey, final String bid) {
        try {
            RequestDataModel requestData = null;
            // A null overrideKey throws here instead of being treated as empty, and the catch
            // below reports it with flag "1".
            if (!overrideKey.equalsIgnoreCase("")) {
                requestData = gson.c(RequestDataModel.class, overrideKey);
            }
            if (Objects.nonNull(requestData)) {
                ItemReport data = BusinessRepository.getInstance().getAtSummary(requestData, params, null, bid);
                String result=gson.toJson(data);
                sendResponseData(action,result,"1", null);
            }else{
                sendResponseData(action,"error","0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(action,"error","1", null);
        }
    }

    /**
     * Saves an account group parsed from data and tags the log entry with its group id before
     * saving, so the entry points at the saved record. Empty data or any exception records the
     * entry id against bid through storeValue so the entry is kept for a later pass.
     */
    public final void updateItem(LogEntry item, String data, String action,final String bid) {
        BusinessRepository sr = BusinessRepository.getInstance();
        try {
            AccountGroup ag = null;
            if (!data.equalsIgnoreCase("")) {
                ag = gson.c(AccountGroup.class, data);
            }
            if (Objects.nonNull(ag)) {
                // Must run before saveAccountGroup, which receives the same entry and sees the id
                // set here.
                item.setDataId(ag.getGroupId());
                boolean result = sr.saveAccountGroup(ag,item,bid);
                String result1=String.valueOf(result);
                sendResponseData(action,result1,"1", null);
            } else {
                String data1 = String.valueOf(false);
                sendResponseData(action,data1,"0", null);
                storeValue(bid,item.getEntryId());
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
            storeValue(bid,item.getEntryId());
        }
    }

    /**
     * Schedules the alarm described in reminderItem. The action is stored as the alarm's callback
     * id, so the reply is left to the scheduler, which receives this bridge. Nothing is sent from
     * here on success.
     */
    public final void scheduleAlarm(final String action, final String reminderItem) {
        try {
            if (Objects.nonNull(reminderItem) && !reminderItem.equalsIgnoreCase("")) {
                AlarmItem item = gson.c(AlarmItem.class, reminderItem);
                item.setCallbackId(action);
                AlarmScheduler alarmScheduler = new AlarmScheduler(Application.instance.getApplicationContext());
                alarmScheduler.schedule(item,null,this);
            }else{
                sendResponseData(action,"alarm data can't be null","0", null);
            }
        } catch (Exception e) {
            SdkHelpers.sendException(e,this,action,"0", null);
        }
    }

    /**
     * Replies with the stored alarm service JSON from "pref_alarm_service", or "{}" when nothing
     * is stored or reading fails. Both cases report flag "1", so a missing value looks the same as
     * an empty object.
     */
    public final void getAlarmService(final String action) {
        String result = null;
        try {
            Context context=Application.instance.getApplicationContext();
            SharedPreferences preferences = context.getSharedPreferences("pref_data",Context.MODE_PRIVATE);
            result = preferences.getString("pref_alarm_service",null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Objects.nonNull(result) ) {
                sendResponseData(action,result,"1", null);
            }else{
                sendResponseData(action,"{}","1", null);
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }
    /**
     * Replies with the last date matching the request's date filter. A missing request or a
     * missing filter both answer "Null Data Received" with flag "0".
     */
    public final void getLastDate(final String action, String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (Objects.nonNull(requestData) && !requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                if (Objects.nonNull(requestDataModel.getDateFilter())) {
                    Date data=BusinessRepository.getInstance().getLastDate(requestDataModel.getDateFilter(),null,bid);
                    String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
                } else {
                    String message="Null Data Received";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Null Data Received","0");
        }
    }

    /**
     * Same contract as getLastDate, but asks the repository for the first date instead of the
     * last.
     */
    public final void fetchDate(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (Objects.nonNull(requestData) && !requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                if (Objects.nonNull(requestDataModel.getDateFilter())) {
                    Date data=BusinessRepository.getInstance().getFirstDate(requestDataModel.getDateFilter(),null,bid);
                    String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
                } else {
                    String message="Null Data Received";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Null Data Received","0");
        }
    }

    /**
     * Replies with sale invoices of the requested type between the from and to dates. A null
     * result is sent as a null payload with flag "1", not as an error.
     */
    public final void getSaleInvoices(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            // A null requestData throws here and is reported through ErrorLogger, unlike
            // getLastDate, which checks for null first.
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                SaleInvoiceList data = BusinessRepository.getInstance().getSaleInvoices(requestDataModel.getInvoiceType(), requestDataModel.getFromDate(), requestDataModel.getToDate(), null,bid);
                Objects.toString(data);
                boolean ans = Objects.isNull(data);
                String result = null;
                if (!ans){
                    result = gson.toJson(data);
                }
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Same flow as updateItem, but for an add-on entity, using its add-on id as the log entry's
     * data id.
     */
    public final void applyRequest(LogEntry item, String data, String action, String bid){
        BusinessRepository sr = BusinessRepository.getInstance();
        try {
            AddOnsEntity ag = null;
            if (!data.equalsIgnoreCase("")) {
                ag = gson.c(AddOnsEntity.class, data);
            }
            if (Objects.nonNull(ag)) {
                item.setDataId(ag.getAddOnId());
                boolean result = sr.saveAddOn(ag,item,bid);
                String result1=String.valueOf(result);
                sendResponseData(action,result1,"1", null);
            } else {
                String data1 = String.valueOf(false);
                sendResponseData(action,data1,"0", null);
                storeValue(bid,item.getEntryId());
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
            storeValue(bid,item.getEntryId());
        }
    }

    /**
     * Replies with one page of transactions, from offset and limit, together with the total count.
     * The count ignores group type, offset and limit, so it is the size of the whole filtered set,
     * not of the page.
     */
    public final void getAllTransactions(final String action, final String requestData, final String bid) {
        try {
            AllTransactionList transactionList=new AllTransactionList();
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                // A missing group type becomes 0 before the query, so the repository never
                // receives null for it.
                if (Objects.isNull(requestDataModel.getGroupTypeId())) {
                    requestDataModel.setGroupTypeId(0);
                }
                    List items= BusinessRepository.getInstance().getAllTransactions(requestDataModel.getOffset(), requestDataModel.getLimit(),requestDataModel.getGroupTypeId(),requestDataModel.getSearchText(),requestDataModel.getFilterType(), null,bid);
                    items.size();
                    transactionList.setItems(items);
                    int count=BusinessRepository.getInstance().getTransactionCount(requestDataModel.getSearchText(),requestDataModel.getFilterType(),null,bid);
                    transactionList.setTotalCount(count);
                    String data=gson.toJson(transactionList);
                    sendResponseData(action,data,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Replies with invoices for each time range in the request. A missing range list or an empty
     * range list answers "Error" with flag "0" before the repository is called.
     */
    public final void getSaleInvoicesByRange(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                SaleTimeList list = requestDataModel.getSaleTimeList();
                if (Objects.isNull(list)) {
                    sendResponseData(action,"Error","0", null);
                    return;
                }
                List<SaleTimeItem> items=list.getRangeArray();
                if (Objects.isNull(items) || CollectionUtils.isEmpty(items)) {
                    sendResponseData(action,"Error","0", null);
                    return;
                }
                SaleInvoiceList data = BusinessRepository.getInstance().getSaleInvoicesByRange(null,bid,items);
                Objects.toString(data);
                boolean ans = Objects.isNull(data);
                String result = null;
                if (!ans){
                    result = gson.toJson(data);
                }
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Sets the FULL_BACKUP preference and always replies true with flag "1". A failure while
     * writing the preference is only printed, so the reply does not confirm that the write
     * happened.
     */
    public final void setFullBackup(final String action) {
        Context context=null;
        try {
            context = Application.instance.appContext;
            try {
                SharedPreferences preferences = context.getSharedPreferences("pref_data",Context.MODE_PRIVATE);
                preferences.edit().putBoolean("FULL_BACKUP", true).apply();
                preferences.getBoolean("FULL_BACKUP", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result=gson.toJson(true);
            sendResponseData(action,result,"1", null);
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }
    /**
     * Replies with Application.sharedData as it is. A null value is sent as an empty string.
     */
    public final void getApplicationValue(final String action) {
        String result="";
        try {
            result=Application.sharedData;
            gson.toJson(result);
            if (Objects.isNull(result)) {
                result="";
            }
            sendResponseData(action,result,"1", null);
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,result,"0");
        }
    }

    /**
     * Replies with expense categories filtered by the request's search text.
     */
    public final void getExpenseCategories(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                List<ExpenseCategoryItemModel> data = BusinessRepository.getInstance().getExpenseCategories(requestDataModel.getSearchText(), null, bid);

                String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
            } else {
                String error="Error";
                sendResponseData(action,error,"0", null);;
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Posts alarm data to the server, then schedules the alarm only if the server accepts it. The
     * same JSON is read twice: once as a generic payload to pull out an optional "token" field,
     * and once as an AlarmItem.
     */
    public final void postAlarmDataToServer(final String action, final String dataModel) {
        try {
        AppUtils.logDebug("postAlarmDataToServer dataModel received");
            if (Objects.nonNull(dataModel)) {
                JsonPayload tempObject = gson.c(JsonPayload.class, dataModel);
                String token="";
                if (tempObject.members.containsKey("token")){
                    token = tempObject.get("token").getAsString();
                }
                AlarmItem data= gson.c(AlarmItem.class, dataModel);
                String BusinessID= data.getBusinessId();
                // User id, device id and alarm id are all required to build the request. If any is
                // missing, the reply is "Service failed" without any network call.
                if (Objects.nonNull(data.getUserId()) && Objects.nonNull(data.getDeviceId()) && Objects.nonNull(data.getAlarmId())) {
                    AuthRequest authRequest=new AuthRequest(String.valueOf(data.getUserId()), data.getDeviceId(), String.valueOf(data.getAlarmId()));
                    Response response=BusinessRepository.getInstance().postAlarmData(BusinessID,token,authRequest);
                    if (Objects.isNull(response)){
                        String message="Service failed";
                        sendResponseData(action,message,"0", null);
                        return;
                    }
                    // On success, scheduleAlarm sends the final reply. Otherwise the parsed API
                    // error is returned as JSON with flag "0".
                    if (response.isSuccessful()) {
                        scheduleAlarm(action, dataModel);
                    } else {
                        APIError errorData = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                        Gson gson = new Gson();
                        String data2 = gson.toJson(errorData);
                        sendResponseData(action, data2, "0", null);
                    }
                }else{
                    String message="Service failed";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(action,e.getMessage(),"0",null);
            e.getMessage();
            ThrowableUtils.appendMessage(e, new StringBuilder("setDataDrive e.getMessage "));
        }
    }

    /**
     * The content of requestData is ignored. Only a non-null value is required, and the full party
     * list for bid is returned.
     */
    public final void getPartyList(final String action, final String requestData, final String bid) {
        try {
            if (Objects.nonNull(requestData)) {
                List<AccountPayload> items= BusinessRepository.getInstance().getPartyList(null, bid);
                String data=gson.toJson(items);
                sendResponseData(action,data,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Parses the same JSON both as a BusinessProfile and as a BusinessRecord, marks each with
     * status 1 and saves it. The reply is sent before the UI refresh, so a refresh failure never
     * changes the result the page receives.
     */
    public final void markAlarmActive(LogEntry logEntry, String alarmItem, final String action, final String bid) {
        try {
            if (!alarmItem.equalsIgnoreCase("")) {
                BusinessProfile businessProfile=gson.c(BusinessProfile.class, alarmItem);
                businessProfile.setStatus(1);
                BusinessRepository.getInstance().saveAccountTemplate(businessProfile,logEntry,bid);

                BusinessRecord data=gson.c(BusinessRecord.class,alarmItem);
                if(Objects.nonNull(data)){
                    data.setStatus(1);
                    BusinessRepository.getInstance().updateBusinessRecord(data);
                }
                sendResponseData(action,String.valueOf(true),"1", null);

                // Refreshes the visible master list screen on its UI thread when the activity,
                // fragment and handler all exist. Any failure here is only printed.
                try {
                    MasterListWebAppActivity activity=Application.instance.masterListActivity;
                    if (Objects.nonNull(activity)) {
                        WebBridge fragment = activity.actionFragment;
                        if (Objects.nonNull(fragment)) {
                            WebAppBridge actionHandler = fragment.getActionHandler();
                            if (Objects.nonNull(actionHandler)) {
                                UiRunnable2 runnable = new UiRunnable2(actionHandler, 5);
                                actionHandler.activity.runOnUiThread(runnable);
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                sendResponseData(action,String.valueOf(false),"0", null);
                // Empty input or an exception stores the entry id against bid for a later pass,
                // the same as in updateItem.
                storeValue(bid,logEntry.getEntryId());
            }
        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
            storeValue(bid,logEntry.getEntryId());
        }
    }

    /**
     * Sends a business update straight to the server. Any "BusinessID" field is taken out of the
     * body and used as the path id, so it is not also sent in the body. Without that field, bid
     * stays empty.
     */
    public final void updateBusinessDirect(final String action, final String dataModel) {
        try {
            if (Objects.nonNull(dataModel)) {
                String bid="";
                JsonPayload jsonObject=gson.c(JsonPayload.class,dataModel);
                if(Objects.nonNull(jsonObject)){
                    if (jsonObject.members.containsKey("BusinessID")){
                        bid=jsonObject.get("BusinessID").getAsString();
                        jsonObject.remove("BusinessID");
                    }
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The request body must be set before the service is created so that the new
                // service uses it. The service is also stored as the shared client's current
                // service.
                BusinessApiClient.setRequestBody(jsonObject);
                ServerBusinessServices service = BusinessApiClient.createBusinessServices();
                BusinessApiClient.businessServices = service;
                Response response=null;
                if (Objects.nonNull(service)) {
                    response=service.updateBusiness(bid,jsonObject).execute();
                }
                System.out.println("UpdateBusinessDirect :"+action+" response: "+response);
                if (Objects.nonNull(response)){
                    if (response.isSuccessful()){
                        JSONObject responseData=new JSONObject(new Gson().toJson(response.body()));
                        // The successful body is cached under the action before the reply is sent,
                        // and a later call with the same action overwrites it.
                        responseCache.put(action,responseData.toString());
                        sendResponseData(action,responseData.toString(),"1", null);

                        try {
                            // Follow-up work runs on a separate thread after the reply has been
                            // sent, so the page is not kept waiting for it.
                            new Thread(new TaskDispatcher(1,this,dataModel,bid)).start();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        try {
                            MasterListWebAppActivity activity=Application.instance.masterListActivity;
                            if (Objects.nonNull(activity)) {
                                WebBridge fragment = activity.actionFragment;
                                if (Objects.nonNull(fragment)) {
                                    WebAppBridge actionHandler = fragment.getActionHandler();
                                    if (Objects.nonNull(actionHandler)) {
                                        UiRunnable2 runnable = new UiRunnable2(actionHandler, 5);
                                        actionHandler.activity.runOnUiThread(runnable);
                                    }
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }else{
                        System.out.println("UpdateBusinessDirect :"+action+" error: "+response.errorBody());
                        APIError errorData = com.bribebex.app.repository.apierror.ErrorUtils.parseError(response,BusinessApiClient.getInstance().retrofit);
                        Gson gson = new Gson();
                        String data2 = gson.toJson(errorData);
                        sendResponseData(action, data2, "0", null);
                    }
                }else{
                    String message="Service failed";
                    sendResponseData(action, message, "0", null);
                    return;
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            SdkHelpers.sendException(e,this,action,"0", null);
        }
    }

    /**
     * Replies with the balance report for groupId between the request's dates, passing the shared
     * params map to the repository.
     */
    public final void getReportBalance(final String action, final String requestData,final String groupId,final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {
                DataHolder7 rec7= BusinessRepository.getInstance().getReportBalance(groupId,null,bid,requestDataModel.getFromDate(),requestDataModel.getToDate(),params);
                String result=gson.toJson(rec7);
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * An empty or unparsable request still succeeds, with an empty item list and a total of 0.
     * Only a null requestData ends in the error path.
     */
    public final void getUnitItems(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, requestData);
            }
            if (Objects.nonNull(requestDataModel)) {

                UnitDataItems data= BusinessRepository.getInstance().getUnitItems(requestDataModel.getSearchText(), null,bid);
                String data8=gson.toJson(data);

                sendResponseData(action,data8,"1", null);
            } else {
                UnitDataItems data=new UnitDataItems();
                data.setItems(new ArrayList<>());
                data.setTotalCount(0);
                String data8=new Gson().toJson(data);
                sendResponseData(action,data8,"1", null);
            }

        } catch (Exception e) {
            ErrorLogger.sendError(e,this,action,"Error","0");
        }
    }

    /**
     * Clears the request for logEntry and notifies listeners. Failures are only printed, and no
     * reply is sent.
     */
    public final void clearCurrentRequest(LogEntry logEntry) {
        gson.toJson(logEntry);
        try {
            BusinessRepository.getInstance().clearRequest(logEntry);
            AppUtils.notifyUpdate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies with the stored business list, adding the number of live RTC connections for the
     * peer named by tag and marking that peer's business as current.
     */
    public final void getAllBusiness(final String action, final String tag) {
        String data = "";
        try {
            BusinessListItem details = BusinessRepository.getInstance().getDatabaseManager().getDatabase().businessDao().getBusinessListItem();
            HashMap<String, RTCClient> rtcMap = null;
            RTCPeerRepository peerRepository = RTCPeerRepository.getPeerRepository();
            String targetTempBid = null;
            String targetServerUID = null;
            int activeConnectionsCount = 0;
            if (Objects.nonNull(peerRepository)) {
                rtcMap = peerRepository.getRtcClientMap();
                if (Objects.nonNull(rtcMap) && !rtcMap.isEmpty()) {
                    // The peer's temporary business id takes priority, with the regular business
                    // id used as a fallback. The server user id is used only when a business id
                    // was found.
                    if (rtcMap.containsKey(tag)) {
                        RTCClient targetClient = rtcMap.get(tag);
                        if (Objects.nonNull(targetClient)) {
                            String temp = targetClient.getTempBusinessId();
                            if (Objects.nonNull(temp) && !temp.equalsIgnoreCase("")) {
                                targetTempBid = targetClient.getTempBusinessId();
                            } else {
                                targetTempBid = targetClient.getBusinessId();
                            }
                            if (Objects.nonNull(targetTempBid) && Objects.nonNull(targetClient.getServerUserId())) {
                                targetServerUID = targetClient.getServerUserId();
                            }
                        }
                    }
                    // count connected clients of the same business and server user
                    for (Map.Entry<String, RTCClient> rtcClientEntry : rtcMap.entrySet()) {
                        RTCClient client1 = rtcClientEntry.getValue();
                        if (Objects.nonNull(client1.getBusinessId()) && Objects.nonNull(targetTempBid) && client1.getBusinessId().equals(targetTempBid) && Objects.nonNull(client1.getServerUserId()) && Objects.nonNull(targetServerUID) && client1.getServerUserId().equals(targetServerUID) && client1.isClientConnected()) {
                            ++activeConnectionsCount;
                        }
                        if (Objects.nonNull(client1.getTempBusinessId()) && Objects.nonNull(targetTempBid) && client1.getTempBusinessId().equals(targetTempBid) && Objects.nonNull(client1.getServerUserId()) && Objects.nonNull(targetServerUID) && client1.getServerUserId().equals(targetServerUID)) {
                            if (client1.isClientConnected()) {
                                ++activeConnectionsCount;
                            }
                        }
                    }
                }
            }
            if (Objects.nonNull(details)) {
                // Null becomes an empty string so that the equals call below cannot throw. A
                // business whose id is the empty string would match it.
                targetTempBid = Objects.isNull(targetTempBid) ? "" : targetTempBid;
                AppUtils.logDebug("RTCForegroundService onReceiveMessage getAllBusiness_fn details: " + gson.toJson(details));
                details.setActiveConnections(activeConnectionsCount);
                List<MasterBusinessItemModel> masterList = details.getBusinessList();
                gson.toJson(masterList);
                if (Objects.nonNull(masterList)) {
                    AppUtils.logDebug("RTCForegroundService onReceiveMessage getAllBusiness_fn masterList: " + gson.toJson(masterList));
                    for (MasterBusinessItemModel infoDataModel : masterList) {
                        // Logos are cleared before serializing, so they are never included in the
                        // reply.
                        infoDataModel.setBusinessLogo(null);

                        AppUtils.logDebug("RTCForegroundService onReceiveMessage getAllBusiness_fn infoDataModel: " + gson.toJson(infoDataModel));

                        if(Objects.isNull(infoDataModel.getIsActive())){
                            infoDataModel.setIsActive(0);
                        }
                        if (targetTempBid.equals(infoDataModel.getBusinessID())) {
                            CurrentBusinessItem item = BusinessRepository.getInstance().getBusinessItem(infoDataModel.getBusinessID(), tag);
                            if (Objects.nonNull(item)) {
                                item.setDataRestore(infoDataModel.getDataRestore());
                                item.setTemporaryBusiness(infoDataModel.getTemporaryBusiness());
                                details.setCurrentBusiness(item);
                                details.setOpeningDate(item.getOpeningDate());
                            }
                            // Only the first business whose id matches becomes current.
                            break;
                        }
                    }
                }
            } else {
                AppUtils.logDebug("RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness details are empty: ");
            }
            data = gson.toJson(details);
            AppUtils.logDebug("RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness data detailString: " + data);
            gson.toJson(details);
            sendResponseData(action, data, "1", null);
        } catch (Exception e) {
            AppUtils.logDebug(ThrowableUtils.messageBuilder(e, "RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness error: ").append(e.getMessage()).toString());
            // On failure, the reply carries whatever data had been serialized so far (empty if it
            // failed earlier) with the exception message.
            sendResponseData(action, data, "0", e.getMessage());
        }
    }


}
