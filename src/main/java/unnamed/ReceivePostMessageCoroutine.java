package unnamed;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that takes a posted request, checks its business and saves it to the request queue,
 * then syncs it. Any error is sent back to the same session as a response.
 */
@j00(c = "com.bribebex.app.rtcservice.RTCMessageHandler$onReceivePostMessage$1", f = "RTCMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class ReceivePostMessageCoroutine extends o53 implements nn0 {

    public final RTCMessageHandler handler;
    public final String sessionId;
    public final String payload;
    public final RTCForegroundService service;

    public ReceivePostMessageCoroutine(RTCMessageHandler rTCMessageHandler, String str, String str2, RTCForegroundService rTCForegroundService, zv<? super ReceivePostMessageCoroutine> continuation) {
        super(2, (zv) continuation);
        this.handler = rTCMessageHandler;
        this.sessionId = str;
        this.payload = str2;
        this.service = rTCForegroundService;
    }

    @Override
    public final zv<eg3> create(Object obj, zv<?> continuation) {
        return (zv<eg3>) (zv) new ReceivePostMessageCoroutine(this.handler, this.sessionId, this.payload, this.service, (zv) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceivePostMessageCoroutine) (Object) create((CoroutineScope) obj, (zv) obj2)).invokeSuspend(eg3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        iw suspended = iw.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        e63.M(obj);
        String sessionId = this.sessionId;
        String payload = this.payload;
        RTCForegroundService service = this.service;
        this.handler.getClass();
        boolean queued = false;
        String businessId = null;
        try {
            Object parsed = new Gson().c(RequestInfo.class, payload);
            RequestInfo requestInfo = (RequestInfo) parsed;
            businessId = requestInfo.getBusinessId();
            // The serialized result is discarded.
            new Gson().i(requestInfo);
            if (businessId != null) {
                // The request is queued only if the business exists locally; otherwise the caller
                // gets an error response and nothing is stored.
                if (BusinessRepository.getInstance().getDatabaseManager().getBusinessById(businessId) != null) {
                    requestInfo.setRequestQueueId(AppUtils.getRequestQueueId(businessId));
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    // The timestamp uses local time with milliseconds and no zone suffix. The two
                    // other formats are built but never used.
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
                    requestInfo.setTimestamp(timestamp);
                    new Gson().i(requestInfo);
                    businessRepository.saveLogItem(requestInfo);
                    queued = true;
                } else {
                    // The same payload is parsed again as a response model, so the reply keeps the
                    // request's fields with the message added.
                    ResponseDataModel responseDataModel = (ResponseDataModel) new Gson().c(ResponseDataModel.class, payload);
                    responseDataModel.setMessage("Issue while requestQueue db");
                    String responseJson = new Gson().i(responseDataModel);
                    RTCMessageHandler.sendResponseData(service, sessionId, responseJson);
                }
            } else {
                throw new RuntimeException("BusinessID in post data can't be null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The error reply is built from the payload as well. If the payload itself is what
                // failed to parse, this throws again and no reply is sent.
                ResponseDataModel responseDataModel2 = (ResponseDataModel) new Gson().c(ResponseDataModel.class, payload);
                responseDataModel2.setMessage(e.getMessage());
                String errorJson = new Gson().i(responseDataModel2);
                RTCMessageHandler.sendResponseData(service, sessionId, errorJson);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Sync runs only after a successful save and outside the try, so an exception in sync
        // reaches the caller.
        if (queued) {
            RequestQueueSync.getInstance().sync(businessId);
        }
        return eg3.a;
    }
}
