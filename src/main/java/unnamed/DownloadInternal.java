package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Overwrite with a backup from the device while there is no network: the backup saved among the
 * databases takes the business's place on the device only (the server is not told, as
 * SupportTicketCoroutine does online); the business's own file is kept as "_old".
 */
public final class DownloadInternal implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SupportTicketActivity activity;
    private final FirebaseStoreUtils uploader;
    private final String key;
    private final String businessId;
    private final String savedName;

    public DownloadInternal(SupportTicketActivity activity, FirebaseStoreUtils uploader, String key, String businessId, String savedName) {
        this.activity = activity;
        this.uploader = uploader;
        this.key = key;
        this.businessId = businessId;
        this.savedName = savedName;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Object result;
        try {
            BusinessRepository.getInstance().closeDatabase(businessId);
            FirebaseStoreUtils.renameDatabase(activity, businessId, businessId + "_old");
            boolean restored = FirebaseStoreUtils.renameDatabase(activity, savedName, businessId);
            if (!restored) {
                FirebaseStoreUtils.renameDatabase(activity, businessId + "_old", businessId);
            }
            result = restored;
        } catch (Exception e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        new OverwriteBusinessCallback(activity, key).resumeWith(result);
        return Unit.INSTANCE;
    }
}
