package unnamed;

import com.google.firebase.auth.GetTokenResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The support page's RestoreBusinessFromLocal with the user's token: the backup that the page names
 * (a FileUploadRequest as JSON, taken from the device among the app's databases) is decrypted with
 * its data key and takes the business's place; the page gets "1", or "0" with the failure.
 */
public final class TokenResultBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RestoreBusinessSuccessListener listener;
    public final GetTokenResult result;
    public final String requestId;
    public final String data;

    public TokenResultBlock(RestoreBusinessSuccessListener listener, GetTokenResult result, String requestId, String data) {
        this.listener = listener;
        this.result = result;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SupportTicketUploader uploader = listener.host;
        try {
            FileUploadRequest request = uploader.gson.fromJson(data, FileUploadRequest.class);
            String fileName = request.fileName;
            String keyName = request.keyName != null ? request.keyName : fileName.substring(fileName.lastIndexOf("_") + 1);
            boolean restored = FirebaseStoreUtils.fetchKeyAndRestoreDatabase(uploader.activity, request, result.getToken(), keyName);
            uploader.statusMap.put(requestId, restored ? "restored" : "failed to restore");
            uploader.postStatus(requestId, restored ? "1" : "0");
        } catch (Exception e) {
            ErrorLogger.logError(e, uploader.statusMap, requestId);
            uploader.postStatus(requestId, "0");
        }
        return Unit.INSTANCE;
    }
}
