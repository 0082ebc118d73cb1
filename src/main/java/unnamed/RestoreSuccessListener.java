package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.auth.GetTokenResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * With the user's token (the data key is asked under it), the downloaded owner's database is
 * restored on the IO dispatcher (RestoreBusinessTask); the page gets "1" or the failure with "0".
 */
public final class RestoreSuccessListener {
    public final MasterListWebAppActivity activity;
    public final String reqCode;
    public final FileUploadRequest request;
    public final DataDownloadService service;
    public final String restoredFileName;

    public RestoreSuccessListener(MasterListWebAppActivity activity, String reqCode, FileUploadRequest request, DataDownloadService service, String restoredFileName) {
        this.activity = activity;
        this.reqCode = reqCode;
        this.request = request;
        this.service = service;
        this.restoredFileName = restoredFileName;
    }

    public final void invoke(Object result) {
        BusinessApiClient.token = ((GetTokenResult) result).getToken();
        RestoreBusinessTask task = new RestoreBusinessTask(request, service, activity, request.businessId, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> {
            WebAppBridge handler = activity.actionFragment.getActionHandler();
            try {
                task.invokeSuspend(kotlin.Unit.INSTANCE);
                handler.results.put(reqCode, restoredFileName);
                handler.respondOnUi(reqCode, "1");
            } catch (Throwable t) {
                handler.results.put(reqCode, "failed to restore: " + t);
                handler.respondOnUi(reqCode, "0");
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
