/*
 * Handles one posted request received by the RTC service: it parses the JSON payload, stores the
 * request in the business's queue with a fresh id and timestamp, and then starts queue processing
 * for that business. Any failure before that point, or a queue that cannot be opened, leads
 * instead to an error response built from the same payload and sent to the session through
 * RTCMessageHandler.sendResponseData, where that response can still be built. Processing runs only
 * after the try block ends, so its own exceptions reach the caller.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


@DebugMetadata(c = "com.bribebex.app.rtcservice.RTCMessageHandler$onReceivePostMessage$1", f = "RTCMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class ReceivePostMessageCoroutine {

    public final RTCMessageHandler handler;
    public final String sessionId;
    public final String payload;
    public final RTCForegroundService service;

    public ReceivePostMessageCoroutine(RTCMessageHandler rTCMessageHandler, String str, String str2, RTCForegroundService rTCForegroundService) {
        this.handler = rTCMessageHandler;
        this.sessionId = str;
        this.payload = str2;
        this.service = rTCForegroundService;
    }
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Kotlin Result; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        String sessionId = this.sessionId;
        String payload = this.payload;
        RTCForegroundService service = this.service;
        this.handler.getClass();
        boolean queued = false;
        String businessId = null;
        try {
            // Gson returns null for a null or empty payload, so getBusinessId then throws; the
            // catch below also gets null from fromJson, its own exception is only printed, and the
            // session gets no response.
            Object parsed = new Gson().fromJson(payload, PostDataModel.class);
            PostDataModel requestInfo = (PostDataModel) parsed;
            businessId = requestInfo.getBusinessId();
            new Gson().toJson(requestInfo);
            if (businessId != null) {
                // The request is queued only if the business's request queue opens; otherwise the
                // caller gets an error response and nothing is stored.
                if (BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(businessId) != null) {
                    requestInfo.setRequestQueueId(java.util.UUID.randomUUID().toString());
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    // Timestamp uses local time with milliseconds and no zone suffix, formatted in
                    // the device's default locale.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String timestamp;
                    try {
                        timestamp = dateFormat.format(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                    requestInfo.setRequestTime(timestamp);
                    new Gson().toJson(requestInfo);
                    // If saving throws, queued stays false, so the catch sends the error response
                    // and the queue is not processed.
                    businessRepository.saveLogItem(requestInfo);
                    queued = true;
                } else {
                    ResponseDataModel responseDataModel = new Gson().fromJson(payload, ResponseDataModel.class);
                    responseDataModel.setErrorMessage("Issue while requestQueue db");
                    String responseJson = new Gson().toJson(responseDataModel);
                    RTCMessageHandler.sendResponseData(service, sessionId, responseJson);
                }
            } else {
                // Thrown on purpose so that the catch below sends this message as the error
                // response.
                throw new RuntimeException("BusinessID in post data can't be null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The error response is the payload read again as ResponseDataModel with only the
                // message set, so same-named fields come back as the request sent them.
                ResponseDataModel responseDataModel2 = new Gson().fromJson(payload, ResponseDataModel.class);
                responseDataModel2.setErrorMessage(e.getMessage());
                String errorJson = new Gson().toJson(responseDataModel2);
                RTCMessageHandler.sendResponseData(service, sessionId, errorJson);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (queued) {
            // Outside the try, so an exception here is not turned into an error response.
            PostRequestQueue.getInstance().process(businessId);
        }
        return Unit.INSTANCE;
    }

    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
