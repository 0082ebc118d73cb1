package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The support page's data key (LogEncryptionKey, GetLocalKeyValue): with the user's ID token the
 * business's key name and value are asked of the server (TokenResultCallback, EncryptionKeyCoroutine),
 * which answers the page under the request's key.
 */
public final class SendNotificationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SupportTicketUploader uploader;
    private final String key;
    private final String request;

    public SendNotificationTask(SupportTicketUploader uploader, String key, String request, int kind) {
        this.uploader = uploader;
        this.key = key;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        try {
            Task<GetTokenResult> task = AppUtils.getIdTokenTask();
            if (task == null) {
                throw new IllegalStateException("nobody is signed in");
            }
            new TokenResultCallback(request, key, uploader, null, null).invoke(Tasks.await(task));
        } catch (Exception e) {
            uploader.statusMap.put(key, e.toString());
            uploader.postStatus(key, "0");
        }
        return Unit.INSTANCE;
    }
}
