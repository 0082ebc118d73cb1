/*
 * Handles one posted RTC message. It parses the post body, attaches the streamed content for the
 * message id, stamps a request time and saves the request as a log item for its business. If the
 * business's request queue database is missing, or any step throws, a ResponseDataModel carrying
 * an error message is sent back for the same message id instead. After a successful save, the
 * business's PostRequestQueue is processed. invoke() runs the body directly with Unit as the
 * resume value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class RTCPostMessageCoroutine {
    public final RTCMessageHandler $handler;
    public final String $messageId;
    public final String $postBody;
    public final RTCForegroundService $service;

    public RTCPostMessageCoroutine(RTCMessageHandler handler, String messageId, String postBody, RTCForegroundService service) {
        this.$handler = handler;
        this.$messageId = messageId;
        this.$postBody = postBody;
        this.$service = service;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke() goes
        // through.
        ResultKt.throwOnFailure(obj);
        String messageId = this.$messageId;
        String postBody = this.$postBody;
        this.$handler.getClass();
        RTCForegroundService rTCForegroundService = this.$service;
        String dataString = null;
        RtcRequestRouter rtcRequestRouter;
        if (rTCForegroundService != null) {
            // The router comes from the service when there is one. A null service leaves it null,
            // and a new RtcRequestRouter is made when the stream is read.
            rtcRequestRouter = rTCForegroundService.connectionTracker;
        } else {
            rtcRequestRouter = null;
        }
        boolean saved = false;
        String businessId = null;
        try {
            Object c = new Gson().fromJson(postBody, PostDataModel.class);
            Intrinsics.checkNotNullExpressionValue(c, "Gson().fromJson(\n       \u2026:class.java\n            )");
            PostDataModel requestInfo = (PostDataModel) c;
            businessId = requestInfo.getBusinessId();
            // A missing businessId becomes an exception, so it takes the same error-response path
            // as any other failure below.
            if (businessId == null) {
                throw new RuntimeException("BusinessID in post data can't be null");
            }
            DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
            // The save path runs only when a request queue database exists for this business.
            if (databaseManager.getRequestQueueDatabase(businessId) != null) {
                requestInfo.setBusinessId(businessId);
                dataString = (rtcRequestRouter == null ? new RtcRequestRouter() : rtcRequestRouter).getActionHandler().readStreamContent(messageId);
                requestInfo.setDataString(dataString);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String format;
                try {
                    // Local time in the device's default locale, with milliseconds and no zone
                    // suffix.
                    format = simpleDateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "{\n            val curren\u2026at(currentTime)\n        }");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrown so that a formatting failure reaches the outer catch and produces
                    // an error response.
                    throw e;
                }
                requestInfo.setRequestTime(format);
                BusinessRepository.getInstance().saveLogItem(requestInfo);
                // Set only after saveLogItem returns, so the queue is processed only for a request
                // that was saved.
                saved = true;
            } else {
                // The error response reuses the fields parsed from the same post body and only
                // adds the error message.
                ResponseDataModel responseDataModel = new Gson().fromJson(postBody, ResponseDataModel.class);
                responseDataModel.setErrorMessage("Issue while opening requestQueue db");
                String json = new Gson().toJson(responseDataModel);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(responseDataModel)");
                RTCMessageHandler.sendResponseData(rTCForegroundService, messageId, json);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                // dataString is still null if the failure came before it was set, so the post body
                // is used then; that parse is inside this try, so its failure is only printed.
                ResponseDataModel responseDataModel2 = new Gson().fromJson(dataString != null ? dataString : postBody, ResponseDataModel.class);
                responseDataModel2.setErrorMessage(e2.getMessage());
                String json2 = new Gson().toJson(responseDataModel2);
                Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(responseDataModel)");
                RTCMessageHandler.sendResponseData(rTCForegroundService, messageId, json2);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        if (saved) {
            // This call is outside the try, so an exception from processing the queue does not
            // become an error response; it reaches the caller.
            PostRequestQueue.getInstance().process(businessId);
        }
        return Unit.INSTANCE;
    }

    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
