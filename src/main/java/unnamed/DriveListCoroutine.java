package unnamed;

import com.bribebex.app.webform.ArchivedChunksCallback;
import com.bribebex.app.webform.ComplexFilesListCallback;
import com.bribebex.app.webform.MasterListWebAppActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Lists a business's backups on Drive for the web form, on the IO dispatcher: kind 0 the archived
 * chunks (getArchivedChunks), kind 2 the complex business files (getComplexFilesList). The request
 * names the business folder by its businessId; the list, or the failure, goes to the matching
 * callback, which answers callbackId.
 */
public final class DriveListCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int kind;
    private final MasterListWebAppActivity activity;
    private final String requestJson;
    private final String callbackId;

    public DriveListCoroutine(int kind, MasterListWebAppActivity activity, String requestJson, String callbackId) {
        this.kind = kind;
        this.activity = activity;
        this.requestJson = requestJson;
        this.callbackId = callbackId;
    }

    /** The businessId of a JSON request, or the request itself when it is the bare id. */
    static String businessIdOf(String requestJson) {
        try {
            return new JSONObject(requestJson).optString("businessId", requestJson);
        } catch (Exception e) {
            return requestJson;
        }
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        String businessId = businessIdOf(requestJson);
        DriveServiceHelper helper = activity.accountManager;
        Object result;
        try {
            result = kind == 0
                    ? new ArchivedChunksLoader(helper, businessId, null).invokeSuspend(Unit.INSTANCE)
                    : new ComplexBusinessFileListLoader(helper, businessId, null).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (kind == 0) {
            new ArchivedChunksCallback(activity, callbackId).resumeWith(result);
        } else {
            new ComplexFilesListCallback(activity, callbackId).resumeWith(result);
        }
        return Unit.INSTANCE;
    }
}
